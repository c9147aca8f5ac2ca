/*
 * Keeps a slider's labels in step with scrolling: once registered on a view tree observer, every
 * scroll it hears of is passed on to the slider.
 */
package com.google.android.material.slider;

import android.view.ViewTreeObserver;

/**
 * Calls updateLabelsOnScroll on the slider each time the view tree reports a scroll.
 */
public final class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
  public final BaseSlider slider;

  public ScrollChangedListener(BaseSlider slider) {
    this.slider = slider;
  }

  @Override
  public final void onScrollChanged() {
    this.slider.updateLabelsOnScroll();
  }
}
