package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.Iterator;

public final class LabelAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BaseSlider a;

  public LabelAnimatorUpdateListener(BaseSlider slider) {
    this.a = slider;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animated value must be a Float, or the cast throws.
    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    BaseSlider slider = this.a;
    Iterator<z5.a_2> it = slider.labels.iterator();
    while (it.hasNext()) {
      z5.a_2 next = it.next();
      // Every drawable in labels gets the same values on each frame, so all of them move together.
      next.pivotYFraction = 1.2f;
      next.scaleX = floatValue;
      next.scaleY = floatValue;
      next.textOpacity = z4.a_2.lerp(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
      next.invalidateSelf();
    }
    // Schedules a redraw for the next frame so the updated drawables are shown.
    slider.postInvalidateOnAnimation();
  }
}
