/*
 * Detaches every label drawable of a BaseSlider from the slider's view overlay once a label
 * animation ends, so labels added to the overlay for that animation are no longer drawn there.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.p0_2;

import java.util.Iterator;

public final class LabelAnimatorEndListener extends AnimatorListenerAdapter {
  /**
   * The slider whose labels and overlay are read each time an animation ends; it is fixed in the
   * constructor.
   */
  public final BaseSlider slider;

  public LabelAnimatorEndListener(BaseSlider slider) {
    this.slider = slider;
  }

  @Override // android.animation.AnimatorListenerAdapter,
  // android.animation.Animator.AnimatorListener
  public final void onAnimationEnd(Animator animator) {
    super.onAnimationEnd(animator);
    BaseSlider slider = this.slider;
    Iterator<z5.a_2> it = slider.labels.iterator();
    p0_2 overlay = t4.b_2.getOverlay(slider);
    // When the animation ends, each drawable in labels is taken off the slider's overlay. The list
    // labels itself is left as it is.
    while (it.hasNext()) {
      overlay.viewOverlay.remove(it.next());
    }
  }
}
