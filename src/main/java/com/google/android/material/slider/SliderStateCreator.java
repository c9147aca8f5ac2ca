/*
 * Rebuilds a BaseSlider.SliderState from a Parcel when saved view state is restored, and makes
 * typed arrays of that state for the Parcelable machinery.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SliderStateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    BaseSlider.SliderState sliderState = new BaseSlider.SliderState(parcel);

    // Fields are read in a fixed order: valueFrom, valueTo, the list values, stepSize, then a
    // boolean array. The writer must use the same order.
    sliderState.valueFrom = parcel.readFloat();
    sliderState.valueTo = parcel.readFloat();
    sliderState.values = new ArrayList();
    // values is created fresh just above because readList adds into an existing list; elements are
    // read with the Float class loader.
    parcel.readList(sliderState.values, Float.class.getClassLoader());
    sliderState.stepSize = parcel.readFloat();
    // Only the first element of the boolean array is kept, so an empty array would throw.
    sliderState.hasFocus = parcel.createBooleanArray()[0];
    return sliderState;
  }

  @Override
  public final Object[] newArray(int size) {
    // The array's elements start as null; the caller fills them.
    return new BaseSlider.SliderState[size];
  }
}
