/*
 * A list adapter over untyped items that renders each as one text row, reusing the given view when
 * it is already a TextView. The selected index starts at -1, so no row is activated until select
 * is called.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.c1_2;

import java.util.ArrayList;

/** The portfolios to choose from, one row each; the selected row is shown activated. */
public class PortfolioAdapter extends c1_2 {
    public ArrayList items = new ArrayList();
    public int selected = -1;

    /**
     * Only stores the index and redraws nothing itself; rows pick up the new state when getView
     * next runs for them.
     */
    public void select(int position) {
        selected = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view of any other type is dropped and a new TextView is made from the
        // parent's context.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // String.valueOf writes "null" for a null item instead of throwing.
        row.setText(String.valueOf(items.get(position)));
        row.setActivated(position == selected);
        return row;
    }
}
