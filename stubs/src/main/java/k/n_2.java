/* Stand-in for appcompat's shrunk menu builder callback. */
package k;

import android.view.MenuItem;

public interface n_2 {
    boolean j(p_2 menu, MenuItem item);

    void w(p_2 menu);
}
