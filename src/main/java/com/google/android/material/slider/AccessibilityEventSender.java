/*
 * A Runnable that, when run, asks the slider's accessibilityHelper to announce a
 * TYPE_VIEW_SELECTED event for the virtual view numbered virtualViewId. A caller must set that
 * field first, otherwise -1 is sent.
 */
package com.google.android.material.slider;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventSender implements Runnable {
  public final BaseSlider slider;
  public int virtualViewId;

  public AccessibilityEventSender(BaseSlider slider) {
    this.slider = slider;
    // Stays -1 until a caller sets virtualViewId. run passes it unchanged to
    // accessibilityHelper.sendEventForVirtualView along with TYPE_VIEW_SELECTED.
    this.virtualViewId = -1;
  }

  @Override
  public final void run() {
    this.slider.accessibilityHelper.sendEventForVirtualView(this.virtualViewId, AccessibilityEvent.TYPE_VIEW_SELECTED);
  }
}
