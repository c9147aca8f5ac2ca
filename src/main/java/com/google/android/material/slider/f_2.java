package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class f_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel);

    // Fields are read in a fixed order: g, h, the list i, j, then a boolean array. The writer must
    // use the same order.
    sliderState.g = parcel.readFloat();
    sliderState.h = parcel.readFloat();
    sliderState.i = new ArrayList();
    parcel.readList(sliderState.i, Float.class.getClassLoader());
    sliderState.j = parcel.readFloat();
    // Only the first element of the boolean array is kept, so an empty array would throw.
    sliderState.k = parcel.createBooleanArray()[0];
    return sliderState;
  }

  @Override
  public final Object[] newArray(int i) {
    return new BaseSlider.SliderState[i];
  }
}
