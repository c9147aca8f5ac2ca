/*
 * Serves as an Android Filter in one of two modes, fixed by the constructor through kind. Kind 0
 * runs a search-suggestions query for a SuggestionsAdapter and passes the resulting cursor back to
 * it. Kind 1 narrows an AnalystsAdapter's full item list by recommendation, analyst action and
 * star rank. Filter runs performFiltering on a worker thread and then publishResults on the UI
 * thread, which swaps the cursor in or fills, sorts and refreshes the shown list.
 */
package data.query;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import com.dortavel.dbsv.data.mo.AnalystsListItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import analysts.AnalystsAdapter;
import sorting.ItemComparator;

public final class ListFilter extends Filter {
    /**
     * Every method casts this to the type its kind expects without checking, so a mismatched type
     * fails with ClassCastException.
     */
    public final Object target;
    // selects which behaviour this shared filter implements
    public final int kind;

    /**
     * Besides FilterClient, the target must also be a SuggestionsAdapter and a ProbeHolder,
     * because the kind 0 branches cast it to both.
     */
    public ListFilter(FilterClient cursorFilter) {
        this.kind = 0;
        target = cursorFilter;
    }

    public ListFilter(AnalystsAdapter analystsAdapter) {
        this.kind = 1;
        target = analystsAdapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        switch (kind) {
            // Any other kind falls back to Filter's default conversion.
            case 0: return ((SuggestionsAdapter) target).convertToString((Cursor) resultValue);
            default: return super.convertResultToString(resultValue);
        }
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        switch (kind) {
            case 0: {
                SuggestionsAdapter adapter = (SuggestionsAdapter) target;
                // A null constraint is run as the empty query.
                String query = constraint == null ? "" : constraint.toString();
                // While the view or its window is hidden, no query runs and the results are empty.
                if (adapter.q.getVisibility() != View.VISIBLE || adapter.q.getWindowVisibility() != View.VISIBLE) {
                    cursor = null;
                } else {
                    try {
                        cursor = adapter.g(adapter.r, query);
                        if (cursor != null) {
                            // The count is read here so that any RuntimeException it raises is
                            // caught below and the cursor dropped before it is published.
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        // A failed query is only logged, and the result is empty rather than an
                        // error.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        cursor = null;
                    }
                }
                FilterResults results = new FilterResults();
                if (cursor != null) {
                    results.count = cursor.getCount();
                    // The cursor object itself is passed on, so publishResults can tell whether it
                    // differs from the one already shown.
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }
                return results;
            }
            default: {
                AnalystsAdapter adapter = (AnalystsAdapter) target;
                ArrayList arrayList = new ArrayList();
                // An empty or null constraint keeps every item, unfiltered.
                if (constraint == null || constraint.length() == 0) {
                    arrayList.addAll(adapter.allItems);
                } else {
                    // constraint is "recommendations*actions*ratings", each part a comma-separated list
                    String[] parts = constraint.toString().replace("*,", "*").split("\\*");
                    // The "*," replacement drops a comma that starts a part, and split discards
                    // trailing empty strings, so later parts may be missing; for example
                    // "Buy,Hold*Upgrade" gives recommendations "Buy,Hold", actions "Upgrade" and
                    // ratings "".
                    String recommendations = parts[0];
                    String actions = parts.length > 1 ? parts[1] : "";
                    String ratings = parts.length > 2 ? parts[2] : "";
                    // Each item is tested against every recommendation, action and rating
                    // combination, and it is added once for each combination it matches.
                    for (AnalystsListItem analystsListItem : adapter.allItems) {
                        // A part without commas becomes a one-element list, and an empty element
                        // sets no condition on that field.
                        String[] recommendationList = recommendations.contains(",") ? recommendations.split(",") : new String[]{recommendations};
                        for (String recommendation : recommendationList) {
                            String[] actionList = actions.contains(",") ? actions.split(",") : new String[]{actions};
                            for (String action : actionList) {
                                String[] ratingList = ratings.contains(",") ? ratings.split(",") : new String[]{ratings};
                                for (String compareString : ratingList) {
                                    // round the star score to a rank from 1 to 5
                                    int starRating;
                                    // For example "3.7" gives 4, "1.5" gives 1 because the first
                                    // test is inclusive, and a null score gives 0.
                                    if (analystsListItem.getNumOfStars() != null) {
                                        double stars = Float.parseFloat(analystsListItem.getNumOfStars());
                                        if (stars <= 1.5) {
                                            starRating = 1;
                                        } else if (stars >= 1.5 && stars < 2.5) {
                                            starRating = 2;
                                        } else if (stars >= 2.5 && stars < 3.5) {
                                            starRating = 3;
                                        } else if (stars >= 3.5 && stars < 4.5) {
                                            starRating = 4;
                                        } else if (stars >= 4.5) {
                                            starRating = 5;
                                        } else {
                                            starRating = 0;
                                        }
                                    } else {
                                        starRating = 0;
                                    }
                                    // A range such as "4-5" is matched by its lower bound "4".
                                    // "Not Ranked" compares as "0", which matches only rank 0, the
                                    // rank of an item with no stars.
                                    if (!compareString.equals("") && compareString.contains("-") && !compareString.equalsIgnoreCase("Not Ranked")) {
                                        compareString = compareString.split("-")[0];
                                    } else if (compareString.equalsIgnoreCase("Not Ranked")) {
                                        compareString = "0";
                                    }
                                    // A non-empty recommendation or action must equal the item's
                                    // value exactly, and a non-empty rating must appear in the
                                    // rank's digit string; empty fields are skipped. This branch
                                    // covers two or three set fields and the next covers a single
                                    // one, so with all three empty nothing is added.
                                    if ((!recommendation.isEmpty() && analystsListItem.getRecommendation().equals(recommendation) && !action.isEmpty() && analystsListItem.getAnalystAction().equals(action) && !compareString.isEmpty() && String.valueOf(starRating).contains(compareString)) || (!recommendation.isEmpty() && analystsListItem.getRecommendation().equals(recommendation) && !action.isEmpty() && analystsListItem.getAnalystAction().equals(action) && compareString.isEmpty()) || ((!recommendation.isEmpty() && analystsListItem.getRecommendation().equals(recommendation) && action.isEmpty() && !compareString.isEmpty() && String.valueOf(starRating).contains(compareString)) || (recommendation.isEmpty() && !action.isEmpty() && analystsListItem.getAnalystAction().equals(action) && !compareString.isEmpty() && String.valueOf(starRating).contains(compareString)))) {
                                        arrayList.add(analystsListItem);
                                    } else if ((!recommendation.isEmpty() && analystsListItem.getRecommendation().equals(recommendation) && action.isEmpty() && compareString.isEmpty()) || (recommendation.isEmpty() && !action.isEmpty() && analystsListItem.getAnalystAction().equals(action) && compareString.isEmpty()) || (recommendation.isEmpty() && action.isEmpty() && !compareString.isEmpty() && String.valueOf(starRating).contains(compareString))) {
                                        arrayList.add(analystsListItem);
                                    }
                                }
                            }
                        }
                        // Duplicates from several matching combinations are removed by the items'
                        // equals and hashCode, which loses list order; publishResults sorts the
                        // list again.
                        HashSet hashSet = new HashSet(arrayList);
                        arrayList.clear();
                        arrayList.addAll(hashSet);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = arrayList;
                return results;
            }
        }
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        switch (kind) {
            case 0: {
                FilterClient client = (FilterClient) target;
                Cursor cursor = ((ProbeHolder) client).cursor;
                Object values = results.values;
                // A null result, from a hidden view or a failed query, leaves the current cursor
                // in place, and the same cursor is not set twice.
                if (!(values == null || values == cursor)) {
                    ((SuggestionsAdapter) client).changeCursor((Cursor) values);
                }
                return;
            }
            default: {
                try {
                    // Without results the shown list keeps its old contents, but refresh still
                    // runs.
                    if (results != null && results.values != null) {
                        AnalystsAdapter adapter = (AnalystsAdapter) target;
                        adapter.shownItems.clear();
                        adapter.shownItems.addAll((List) results.values);
                        // Collections.sort is stable, so these three passes order by comparator 8
                        // first, ties by 9, then by 7.
                        Collections.sort(adapter.shownItems, new ItemComparator(7));
                        Collections.sort(adapter.shownItems, new ItemComparator(9));
                        Collections.sort(adapter.shownItems, new ItemComparator(8));
                    }
                    ((AnalystsAdapter) target).refresh();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
