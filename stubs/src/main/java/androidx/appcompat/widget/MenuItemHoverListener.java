/* Stand-in for appcompat's MenuItemHoverListener. */
package androidx.appcompat.widget;

import android.view.MenuItem;

import k.p_2;
import k.r_2;

public interface MenuItemHoverListener {
    void onItemHoverEnter(p_2 menu, r_2 item);

    void onItemHoverExit(p_2 menu, MenuItem item);
}
