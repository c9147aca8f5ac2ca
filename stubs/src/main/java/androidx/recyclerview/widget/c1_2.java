/* Stand-in for recyclerview's Adapter (shrunk name c1_2): a framework BaseAdapter. */
package androidx.recyclerview.widget;

import android.widget.BaseAdapter;

public abstract class c1_2 extends BaseAdapter {
    @Override
    public long getItemId(int position) {
        return position;
    }
}
