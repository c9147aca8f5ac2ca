package com.google.android.material.slider;

public final class d_2 implements Runnable {
  public final BaseSlider h;
  public int g;

  public d_2(BaseSlider slider) {
    this.h = slider;
    // Stays -1 until a caller sets g. run passes it unchanged to n.y along with 4.
    this.g = -1;
  }

  @Override
  public final void run() {
    this.h.n.y(this.g, 4);
  }
}
