/* Stand-in for Material's shrunk window insets listener with the view's relative padding. */
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.h1_2;

import r0.h2_2;

public interface g0_2 {
    h2_2 d(View view, h2_2 insets, h1_2 padding);
}
