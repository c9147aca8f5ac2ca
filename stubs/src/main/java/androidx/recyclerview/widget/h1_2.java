/* Stand-in for Material's shrunk relative padding: start a, top b, end c, bottom d. */
package androidx.recyclerview.widget;

public class h1_2 {
    public int a, b, c, d;

    public h1_2(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
