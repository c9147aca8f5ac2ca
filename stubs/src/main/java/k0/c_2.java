/* Stand-in for androidx.core's shrunk insets: left a, top b, right c, bottom d. */
package k0;

public class c_2 {
    public final int a, b, c, d;

    public c_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
