/*
 * Removes expired events with their metadata rows from the database passed to apply, and returns
 * the count of deleted events as an Integer.
 */
package app.persistence;

import android.database.sqlite.SQLiteDatabase;

import app.results.ResultCallback;

/** Deletes the events older than the cutoff, with their metadata; gives how many went. */
public final class EventCleanUp implements ResultCallback {
    public final LogEventStore store;
    public final long cutoff;

    public EventCleanUp(LogEventStore store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        String[] args = {String.valueOf(cutoff)};
        // Metadata goes first because its subquery finds the events by timestamp; deleting the
        // events first would leave their metadata behind.
        db.delete("event_metadata", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", args);
        // The comparison is strict: with cutoff 1000, an event at 999 is deleted and one at 1000
        // stays.
        return db.delete("events", "timestamp_ms < ?", args);
    }
}
