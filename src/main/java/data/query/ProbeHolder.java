/*
 * Backs a list view with a Cursor. Subclasses supply newView and bindView, and the base class
 * moves the cursor to each position before calling them. changeCursor is the only place the cursor
 * is replaced. It keeps the observer registered on the current cursor alone and keeps dataValid in
 * step. getCount, getItem and getView treat a null or invalid cursor as empty, null or an error,
 * in that order.
 */
package data.query;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * The cursor holder behind a list: holds the cursor, requeries it when its content changes (while
 * autoRequery is set) and records in dataValid whether it can be read. Its filter is a
 * ListFilter of kind 0.
 */
public abstract class ProbeHolder extends BaseAdapter implements Filterable, FilterClient {
    public final Context context;
    public boolean autoRequery = true;
    public boolean dataValid;
    public Cursor cursor;
    /**
     * Created as a field initializer, before the constructor body runs, so it already exists when
     * the constructor's changeCursor registers it.
     */
    public final ObserverDispatch observer = new ObserverDispatch(this);

    public ProbeHolder(Context context, Cursor cursor) {
        this.context = context;
        // Going through changeCursor means a non-null starting cursor is registered and marked
        // valid, while null leaves dataValid false and notifies that the data is invalidated.
        changeCursor(cursor);
    }

    /** Puts the new cursor in place and closes the old one. */
    @Override
    public void changeCursor(Cursor newCursor) {
        // Without this check, passing the current cursor again would close it below while it is
        // still in use.
        if (newCursor == cursor) {
            return;
        }
        Cursor old = cursor;
        if (old != null) {
            old.unregisterContentObserver(observer);
        }
        cursor = newCursor;
        if (newCursor != null) {
            newCursor.registerContentObserver(observer);
            dataValid = true;
            notifyDataSetChanged();
        } else {
            dataValid = false;
            notifyDataSetInvalidated();
        }
        // The old cursor is closed only after the list has been told of the new one, so a caller
        // must not keep using a cursor it has handed over.
        if (old != null) {
            old.close();
        }
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public int getCount() {
        // Zero when there is no valid cursor, so the list shows nothing instead of reading a
        // missing cursor.
        return dataValid && cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the shared cursor moved to that row, not a copy, so the next move changes what
        // the caller holds.
        if (dataValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever rows shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getItem, a position that cannot be reached throws here instead of giving null.
        if (!dataValid || cursor == null || !cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        // A recycled view is only rebound; newView is called only when there is none to reuse.
        View view = convertView != null ? convertView : newView(context, cursor, parent);
        bindView(view, context, cursor);
        return view;
    }

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public abstract void bindView(View view, Context context, Cursor cursor);

    @Override
    public Filter getFilter() {
        return new ListFilter(this);
    }
}
