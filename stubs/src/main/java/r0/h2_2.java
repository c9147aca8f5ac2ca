/* Stand-in for androidx.core's shrunk window insets: a its impl over the framework insets;
 * a(), b(), c() the system window's bottom, left and right insets. */
package r0;

import android.view.WindowInsets;

import java.util.Objects;

public class h2_2 {
    public final f2_2 a;

    public h2_2(WindowInsets insets) {
        this.a = new f2_2(insets);
    }

    public int a() {
        return a.a.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.a.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.a.getSystemWindowInsetRight();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h2_2 && Objects.equals(a.a, ((h2_2) o).a.a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a.a);
    }
}
