/* Stand-in for ViewPager2's shrunk OnPageChangeCallback: a scroll state change (a), a scroll (b)
 * and a page selection (c). */
package androidx.viewpager2.widget;

public abstract class j_2 {
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }
}
