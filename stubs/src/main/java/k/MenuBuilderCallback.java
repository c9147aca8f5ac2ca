/* Stand-in for appcompat's MenuBuilder.Callback. */
package k;

import android.view.MenuItem;

public interface MenuBuilderCallback {
    boolean onMenuItemSelected(p_2 menu, MenuItem item);

    void onMenuModeChange(p_2 menu);
}
