package com.google.android.material.slider;

import android.view.ViewTreeObserver;

/**
 * Calls updateLabelsOnScroll on the slider each time the view tree reports a scroll.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
  public final BaseSlider a;

  public ScrollChangedListener(BaseSlider slider) {
    this.a = slider;
  }

  @Override
  public final void onScrollChanged() {
    BaseSlider slider = this.a;
    slider.updateLabelsOnScroll();
  }
}
