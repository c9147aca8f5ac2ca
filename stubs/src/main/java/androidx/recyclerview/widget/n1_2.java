/* Stand-in for RecyclerView's shrunk layout manager over the recycler view a, whose children are
 * its items laid out from position 0: w() the child count, M(child) a child's position. */
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class n1_2 {
    public final ViewGroup a;

    public n1_2(ViewGroup recycler) {
        this.a = recycler;
    }

    public int w() {
        return a.getChildCount();
    }

    public static int M(View child) {
        return ((ViewGroup) child.getParent()).indexOfChild(child);
    }
}
