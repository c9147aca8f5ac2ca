/*
 * ProbeHolder implements this and passes itself to the ListFilter it creates.
 */
package data.query;

import android.database.Cursor;

/** What a cursor filter needs from its adapter: the cursor's text and the swap to a new cursor. */
public interface FilterClient {
    CharSequence convertToString(Cursor cursor);

    void changeCursor(Cursor cursor);
}
