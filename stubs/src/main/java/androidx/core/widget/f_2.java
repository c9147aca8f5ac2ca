/* Stand-in for androidx.core's shrunk edge-effect helper from API 31: the framework EdgeEffect's
 * pull distance (b) and pull by distance (c). */
package androidx.core.widget;

import android.widget.EdgeEffect;

public final class f_2 {
    public static float b(EdgeEffect edge) {
        return edge.getDistance();
    }

    public static float c(EdgeEffect edge, float deltaDistance, float displacement) {
        return edge.onPullDistance(deltaDistance, displacement);
    }
}
