/* Stand-in for a shrunk support helper: layout direction, a view's overlay, and the coroutine
 * debug probe (no debug agent is attached here, so a suspension is recorded nowhere). */
package t4;

import android.view.View;

import androidx.appcompat.app.p0_2;

public final class b_2 {
    public static boolean z(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static p0_2 getOverlay(View view) {
        return new p0_2(view.getOverlay());
    }

    public static void B(Object completion) {
    }
}
