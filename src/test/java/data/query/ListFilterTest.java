/*
 * Checks ListFilter, which filters an adapter. Its analyst list is narrowed with a star-separated
 * constraint of recommendation, action and rating, each taking comma-separated options. Its search
 * suggestions are only queried while the search view and its window are visible, and a new cursor
 * is swapped in only when a query gives one. Both tests call performFiltering and then
 * publishResults on the calling thread, skipping the background thread of Filter.filter, so each
 * filter's results can be read straight after the call.
 */
package data.query;

import static org.junit.Assert.*;

import android.app.*;
import android.database.*;
import android.view.View;
import androidx.appcompat.widget.SuggestionsAdapter;
import analysts.AnalystsAdapter;
import com.dortavel.dbsv.data.mo.AnalystsListItem;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ListFilterTest {
    final AnalystsListItem ann = new AnalystsListItem("Ann", "Buy", "Upgrade", "4.6", "2024-01-02");
    final AnalystsListItem bob = new AnalystsListItem("Bob", "Buy", "Maintain", "1.5", "2024-01-03");
    final AnalystsListItem cid = new AnalystsListItem("Cid", "Sell", "Upgrade", null, "2024-01-01");
    final AnalystsListItem abe = new AnalystsListItem("Abe", "Buy", "Upgrade", "3.6", "2024-01-02");
    /**
     * The first argument is null, and the items are given out of order so that sorting can be seen
     * in the results.
     */
    final AnalystsAdapter analysts = new AnalystsAdapter(null, new ArrayList<>(Arrays.asList(cid, abe, bob, ann)));

    List<AnalystsListItem> filter(String constraint) {
        ListFilter filter = (ListFilter) analysts.getFilter();
        filter.publishResults(constraint, filter.performFiltering(constraint));
        // shownItems is the list publishResults leaves in the adapter, so each call reflects only
        // its own constraint.
        return analysts.shownItems;
    }

    @Test
    public void narrowsAnalystsByRecommendationActionAndRating() {
        // newest first, then the higher score
        assertEquals(Arrays.asList(ann, abe), filter("Buy*Upgrade*"));
        // An empty field matches everything; several recommendations separated by commas match any
        // of them, and a repeated option gives no duplicate items.
        assertEquals(Arrays.asList(bob, ann, abe, cid), filter("Buy,Sell**"));
        assertEquals(Arrays.asList(bob, ann, abe), filter("Buy,Buy**"));
        // A null rating matches only "Not Ranked".
        assertEquals(Arrays.asList(cid), filter("**Not Ranked"));
        assertEquals(Arrays.asList(abe), filter("**4-5"));
        assertEquals(Arrays.asList(bob), filter("Buy**1"));
        assertEquals(Arrays.asList(bob), filter("**1"));
        assertEquals(Arrays.asList(cid), filter("*Upgrade*Not Ranked"));
        // An empty constraint keeps every item and still sorts them.
        assertEquals(Arrays.asList(bob, ann, abe, cid), filter(""));
    }

    static class Suggestions extends SuggestionsAdapter {
        Cursor result;
        int queries;

        /**
         * The third argument to the super constructor is null.
         */
        Suggestions(Activity activity, View searchView) {
            super(activity, searchView, null);
        }

        @Override
        public Cursor g(SearchableInfo searchable, String query) {
            // Counts every query that reaches the provider, so skipped queries can be told apart
            // from failed ones.
            queries++;
            // Throws when no result is set, standing for a provider that fails.
            if (result == null) throw new IllegalStateException("provider gone");
            return result;
        }
    }

    @Test
    public void runsSuggestionQueriesOnlyWhileVisibleAndSwapsNewCursors() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Held in a one-element array so the overridden getWindowVisibility can read the value the
        // test changes.
        int[] window = {View.VISIBLE};
        View searchView = new View(activity) {
            public int getWindowVisibility() { return window[0]; }
        };
        Suggestions adapter = new Suggestions(activity, searchView);
        ListFilter filter = (ListFilter) adapter.getFilter();
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", SearchManager.SUGGEST_COLUMN_TEXT_1});
        cursor.addRow(new Object[] {1, "DBS"});
        adapter.result = cursor;
        filter.publishResults("D", filter.performFiltering("D"));
        // The first successful query swaps its cursor into the adapter.
        assertSame(cursor, adapter.cursor);
        assertEquals(1, adapter.getCount());
        cursor.moveToFirst();
        // Turns a row into text by reading the SUGGEST_COLUMN_TEXT_1 column.
        assertEquals("DBS", filter.convertResultToString(cursor));
        // a throwing query gives empty results, which keep the cursor
        adapter.result = null;
        filter.publishResults("D", filter.performFiltering("D"));
        assertSame(cursor, adapter.cursor);
        // no query while the view or its window is hidden
        adapter.result = new MatrixCursor(new String[] {"_id"});
        searchView.setVisibility(View.GONE);
        filter.publishResults("D", filter.performFiltering("D"));
        searchView.setVisibility(View.VISIBLE);
        window[0] = View.INVISIBLE;
        filter.publishResults("D", filter.performFiltering("D"));
        assertSame(cursor, adapter.cursor);
        // Only the first query and the failing one reached the provider; the two hidden cases sent
        // no query at all.
        assertEquals(2, adapter.queries);
    }
}
