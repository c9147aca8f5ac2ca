/*
 * Feeds analyst rows to a list view from shownItems, while allItems keeps the full set a filter
 * works from. The constructor copies the given list into shownItems, so both start equal but
 * separate; allItems is the caller's own list, not a copy. Each row joins name, recommendation and
 * action with vertical bars.
 */
package analysts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dortavel.dbsv.data.mo.AnalystsListItem;

import java.util.ArrayList;

import data.query.ListFilter;

/**
 * The analysts of a stock: allItems holds every one, shownItems those that the filter (a
 * ListFilter of kind 1) lets through, one text row each.
 */
public class AnalystsAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    public final ArrayList<AnalystsListItem> allItems;
    public final ArrayList<AnalystsListItem> shownItems;

    public AnalystsAdapter(Context context, ArrayList<AnalystsListItem> items) {
        this.context = context;
        this.allItems = items;
        this.shownItems = new ArrayList<>(items);
    }

    /**
     * After shownItems has been changed, this makes the list view read its count and rows again.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public Object getItem(int position) {
        return shownItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id names a different analyst once the shown list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any non-null recycled view is cast to TextView, so it must be one this adapter made.
        TextView row = convertView != null ? (TextView) convertView : new TextView(context);
        AnalystsListItem item = shownItems.get(position);
        row.setText(item.getAnalystName() + " | " + item.getRecommendation() + " | " + item.getAnalystAction());
        return row;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter bound to this adapter.
        return new ListFilter(this);
    }
}
