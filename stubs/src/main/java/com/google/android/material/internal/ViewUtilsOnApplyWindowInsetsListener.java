/* Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener: a window insets listener that is
 * also given the view's initial relative padding. */
package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.h1_2;

import r0.h2_2;

public interface ViewUtilsOnApplyWindowInsetsListener {
    h2_2 onApplyWindowInsets(View view, h2_2 insets, h1_2 initialPadding);
}
