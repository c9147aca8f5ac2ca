package com.google.android.material.slider;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventSender implements Runnable {
  public final BaseSlider h;
  public int g;

  public AccessibilityEventSender(BaseSlider slider) {
    this.h = slider;
    // Stays -1 until a caller sets g. run passes it unchanged to
    // accessibilityHelper.sendEventForVirtualView along with TYPE_VIEW_SELECTED.
    this.g = -1;
  }

  @Override
  public final void run() {
    this.h.accessibilityHelper.sendEventForVirtualView(this.g, AccessibilityEvent.TYPE_VIEW_SELECTED);
  }
}
