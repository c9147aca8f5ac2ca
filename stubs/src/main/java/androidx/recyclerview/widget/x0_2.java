/* Stand-in for RecyclerView's shrunk orientation helper along one axis of the layout manager's
 * view: e(child) and b(child) the child's start and end, k() the start after padding, l() the
 * space between the paddings. */
package androidx.recyclerview.widget;

import android.view.View;

public class x0_2 {
    public final n1_2 a;
    public final boolean b;

    public x0_2(n1_2 layoutManager, boolean vertical) {
        this.a = layoutManager;
        this.b = vertical;
    }

    /**
     * Raw view edges, without the margins and item decorations that RecyclerView's
     * OrientationHelper adds.
     */
    public int e(View child) {
        return b ? child.getTop() : child.getLeft();
    }

    public int b(View child) {
        return b ? child.getBottom() : child.getRight();
    }

    public int k() {
        return b ? a.a.getPaddingTop() : a.a.getPaddingLeft();
    }

    public int l() {
        View v = a.a;
        return b ? v.getHeight() - v.getPaddingTop() - v.getPaddingBottom() : v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
    }
}
