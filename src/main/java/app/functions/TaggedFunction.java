/*
 * Reads the whole events table of the SQLiteDatabase handed to apply into a list of
 * LogEventRecord, one for each row.
 */
package app.functions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.events.LogEventRecord;
import app.results.ResultCallback;

import java.util.ArrayList;

/** A read of the event store chosen by kind. Kind 9: every pending event, oldest first. */
public final class TaggedFunction implements ResultCallback {
    public final int kind;

    public TaggedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object database) {
        ArrayList<LogEventRecord> records = new ArrayList<>();
        // The column order fixes the getter indexes below: 0 id, 1 backend name, 2 payload, 3
        // timestamp; ORDER BY _id returns the rows by rising id.
        Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT _id, backend_name, payload, timestamp_ms FROM events ORDER BY _id", new String[0]);
        try {
            while (cursor.moveToNext()) {
                records.add(new LogEventRecord(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        } finally {
            // Closing in finally frees the cursor even if a getter throws; an empty table gives an
            // empty list.
            cursor.close();
        }
        return records;
    }
}
