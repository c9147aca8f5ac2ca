/* Stand-in for appcompat's shrunk menu item: a the framework item it stands for. */
package k;

import android.view.MenuItem;

public class r_2 {
    public final MenuItem a;

    public r_2(MenuItem item) {
        this.a = item;
    }
}
