/* Stand-in for RecyclerView's shrunk ViewHolder: the item's view. */
package androidx.recyclerview.widget;

import android.view.View;

public class f2_2 {
    public final View itemView;

    public f2_2(View itemView) {
        this.itemView = itemView;
    }
}
