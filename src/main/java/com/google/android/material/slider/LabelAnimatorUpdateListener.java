/*
 * Drives a label animation on a slider frame by frame. Each update reads the animator's float
 * value, applies it as the X and Y scale of every label drawable, derives their text opacity from
 * it, and then asks the slider to redraw on the next frame.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.Iterator;

public final class LabelAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final BaseSlider slider;

  public LabelAnimatorUpdateListener(BaseSlider slider) {
    this.slider = slider;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animated value must be a Float, or the cast throws.
    float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
    BaseSlider slider = this.slider;
    Iterator<z5.a_2> it = slider.labels.iterator();
    while (it.hasNext()) {
      z5.a_2 label = it.next();
      // Every drawable in labels gets the same values on each frame, so all of them move together.
      label.pivotYFraction = 1.2f;
      label.scaleX = fraction;
      label.scaleY = fraction;
      // Text opacity is not the raw fraction like the scale is, but whatever z4.a_2.lerp returns
      // for it with the fixed arguments 0, 1, 0.19 and 1.
      label.textOpacity = z4.a_2.lerp(0.0f, 1.0f, 0.19f, 1.0f, fraction);
      // Each drawable asks for its own redraw after its fields change; the slider-wide request
      // below then covers the view itself.
      label.invalidateSelf();
    }
    // Schedules a redraw for the next frame so the updated drawables are shown.
    slider.postInvalidateOnAnimation();
  }
}
