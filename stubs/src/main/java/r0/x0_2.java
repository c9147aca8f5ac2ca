/* Stand-in for androidx.core's shrunk ViewCompat: the per-view property map that it keeps. */
package r0;

import android.view.View;

import java.util.WeakHashMap;

public class x0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
