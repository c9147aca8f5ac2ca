/* Stand-in for appcompat's shrunk menu item hover listener. */
package androidx.appcompat.widget;

import android.view.MenuItem;

import k.p_2;
import k.r_2;

public interface t1_2 {
    void e(p_2 menu, r_2 item);

    void i(p_2 menu, MenuItem item);
}
