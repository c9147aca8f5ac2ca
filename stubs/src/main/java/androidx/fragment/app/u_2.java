/* Stand-in for androidx.fragment's Fragment (shrunk name u_2): the framework Fragment, with the
 * shrunk members the app calls. */
package androidx.fragment.app;

import android.app.Fragment;
import android.os.Bundle;

public class u_2 extends Fragment {
    /** Whether the fragment is added to its activity. */
    public final boolean G() {
        return isAdded();
    }

    /** Sets the fragment's arguments. */
    public final void g0(Bundle args) {
        setArguments(args);
    }

    /** Shows or hides the fragment's menu items. */
    public final void h0(boolean visible) {
        setMenuVisibility(visible);
    }

    /** The string of the resource id. */
    public final String C(int resId) {
        return getString(resId);
    }
}
