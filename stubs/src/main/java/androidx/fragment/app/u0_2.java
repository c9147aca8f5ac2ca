/* Stand-in for androidx.fragment's transition helper (shrunk name u0_2): sets the visibility of the
 * views a fragment transition hands over. */
package androidx.fragment.app;

import android.view.View;

import java.util.ArrayList;

public final class u0_2 {
    private u0_2() {
    }

    public static void a(int visibility, ArrayList views) {
        for (int index = views.size() - 1; index >= 0; index--) {
            ((View) views.get(index)).setVisibility(visibility);
        }
    }
}
