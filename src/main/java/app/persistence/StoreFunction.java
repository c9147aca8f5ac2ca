/*
 * Clears the dropped-event counts table of the database passed to apply and returns null.
 */
package app.persistence;

import android.database.sqlite.SQLiteDatabase;

import app.results.ResultCallback;

/** A write on the store chosen by kind. Kind 0: the dropped counts are reset once reported. */
public final class StoreFunction implements ResultCallback {
    public final LogEventStore store;
    public final int kind;

    public StoreFunction(LogEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        ((SQLiteDatabase) database).delete("log_event_dropped", null, null);
        return null;
    }
}
