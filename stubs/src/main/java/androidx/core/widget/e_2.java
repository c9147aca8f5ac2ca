/* Stand-in for androidx.core's shrunk edge-effect helper before API 31: the framework pull. */
package androidx.core.widget;

import android.widget.EdgeEffect;

public final class e_2 {
    public static void a(EdgeEffect edge, float deltaDistance, float displacement) {
        edge.onPull(deltaDistance, displacement);
    }
}
