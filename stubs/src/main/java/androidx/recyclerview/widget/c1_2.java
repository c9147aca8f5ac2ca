/* Stand-in for recyclerview's Adapter (shrunk name c1_2): a framework BaseAdapter, g() telling the
 * bound list that the data changed. */
package androidx.recyclerview.widget;

import android.widget.BaseAdapter;

public abstract class c1_2 extends BaseAdapter {
    public final void g() {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
