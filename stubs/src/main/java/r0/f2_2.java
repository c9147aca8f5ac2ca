/* Stand-in for androidx.core's shrunk window insets impl: f(types) the insets of those types,
 * c() the insets with the system window insets consumed. */
package r0;

import android.graphics.Insets;
import android.view.WindowInsets;

public class f2_2 {
    public final WindowInsets a;

    public f2_2(WindowInsets insets) {
        this.a = insets;
    }

    public k0.c_2 f(int types) {
        Insets insets = a.getInsets(types);
        return new k0.c_2(insets.left, insets.top, insets.right, insets.bottom);
    }

    public h2_2 c() {
        return new h2_2(a.consumeSystemWindowInsets());
    }
}
