/* Stand-in for Material's collapsing toolbar layout: a FrameLayout keeping the last window
 * insets in G. */
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;

import r0.h2_2;

public class CollapsingToolbarLayout extends FrameLayout {
    public h2_2 G;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
