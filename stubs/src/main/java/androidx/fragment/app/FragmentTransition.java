/* Stand-in for androidx.fragment's transition helper: sets the visibility of the
 * views a fragment transition hands over. */
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class FragmentTransition {
    private FragmentTransition() {
    }

    public static void setViewVisibility(int visibility, ArrayList views) {
        for (int index = views.size() - 1; index >= 0; index--) {
            ((View) views.get(index)).setVisibility(visibility);
        }
    }
}
