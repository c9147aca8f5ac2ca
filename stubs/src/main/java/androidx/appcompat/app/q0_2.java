/* Stand-in for appcompat's shrunk toolbar action bar: f its toolbar wrapper, g the window's
 * callback. */
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.l3_2;

public class q0_2 {
    public final l3_2 f;
    public final Window.Callback g;

    public q0_2(l3_2 toolbar, Window.Callback callback) {
        this.f = toolbar;
        this.g = callback;
    }
}
