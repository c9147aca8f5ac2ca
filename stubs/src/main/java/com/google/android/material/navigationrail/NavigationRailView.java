/* Stand-in for Material's navigation rail: a FrameLayout with its fit-system-window flags for the
 * top (o), bottom (p) and start (q) sides; null leaves a side to fitsSystemWindows. */
package com.google.android.material.navigationrail;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    public Boolean o, p, q;

    public NavigationRailView(Context context) {
        super(context);
    }
}
