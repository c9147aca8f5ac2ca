/*
 * Creates the three tables on first open and runs store functions against the writable database.
 * inTransaction wraps a ResultCallback such as EventCleanUp, StoreFunction or TaggedFunction in
 * one transaction, and queryWith feeds a cursor to a row mapper such as RowMapper and closes it
 * afterwards.
 */
package app.persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.results.ResultCallback;

/**
 * The log events waiting for upload, their metadata and the counts of dropped events, on the
 * framework's SQLite.
 */
public final class LogEventStore extends SQLiteOpenHelper {
    /** How long events are kept: eventCleanUpAge, in the clock's unit. */
    public static final class Config {
        public final long eventCleanUpAge;

        public Config(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
        }
    }

    /** An app.time.Clock. */
    public final Object clock;
    public final Config config;

    public LogEventStore(Context context, String name, Object clock, Config config) {
        // Schema version 1 with the default cursor factory; the first getWritableDatabase on a new
        // file runs onCreate.
        super(context, name, null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, payload TEXT, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT)");
        // The primary key allows only one row for each pair of log source and reason.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Runs the function on the database in one transaction, committed only if it returns. */
    public Object inTransaction(ResultCallback function) {
        SQLiteDatabase db = getDatabase();
        // If apply throws, setTransactionSuccessful is skipped, so endTransaction rolls every
        // change back and the exception reaches the caller.
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Maps the cursor's rows and closes it. */
    public static Object queryWith(Cursor cursor, ResultCallback mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            // The cursor is closed even when the mapper throws, so a mapper must not keep it
            // beyond apply.
            cursor.close();
        }
    }
}
