/* Stand-in for appcompat's SuggestionsAdapter: the search view's suggestion list, queried from
 * the searchable's suggestion provider; one text row per suggestion. */
package androidx.appcompat.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import data.query.ProbeHolder;

public class SuggestionsAdapter extends ProbeHolder {
    /** The search view, and what it searches. */
    public final View q;
    public final SearchableInfo r;

    public SuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        super(context, null);
        q = searchView;
        r = searchable;
    }

    /** Queries the searchable's suggestion provider for the query text. */
    public Cursor g(SearchableInfo searchable, String query) {
        String authority = searchable == null ? null : searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme("content").authority(authority).query("").fragment("");
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] args = null;
        if (selection != null) {
            args = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        uri.appendQueryParameter("limit", "50");
        return context.getContentResolver().query(uri.build(), null, selection, args, null);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
        // Falls back to text1 whenever the query column is missing, where appcompat does so only
        // when the searchable asks to rewrite the query from text.
        if (column < 0) {
            column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
        }
        return column < 0 ? null : cursor.getString(column);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // A bare TextView, where appcompat inflates a row with icons and a second text line.
        return new TextView(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view).setText(convertToString(cursor));
    }
}
