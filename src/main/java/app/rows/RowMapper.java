/*
 * Folds a cursor from the log_event_dropped table into nested maps and wraps the result;
 * LogEventStore.queryWith closes the cursor afterwards.
 */
package app.rows;

import android.database.Cursor;

import app.metrics.LogEventDroppedCount;
import app.results.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps cursor rows chosen by kind. Kind 4: rows of (log_source, reason, events_dropped_count) go
 * into the map by source and reason, and the map is given back as a LogEventDroppedCount.
 */
public final class RowMapper implements ResultCallback {
    public final int kind;
    public final Object store;
    public final Map map;
    public final Object runner;

    public RowMapper(int kind, Object store, Map map, Object runner) {
        this.kind = kind;
        this.store = store;
        this.map = map;
        this.runner = runner;
    }

    @Override
    public Object apply(Object rows) {
        Cursor cursor = (Cursor) rows;
        while (cursor.moveToNext()) {
            // The cursor's columns must come in the order source, reason, count.
            Map<Integer, Long> bySource = (Map<Integer, Long>) map.get(cursor.getString(0));
            if (bySource == null) {
                bySource = new HashMap<>();
                map.put(cursor.getString(0), bySource);
            }
            // merge adds up counts when a source and reason repeat: the rows (a,1,3), (a,2,5) and
            // (a,1,2) give a mapped to {1:5, 2:5}.
            bySource.merge(cursor.getInt(1), cursor.getLong(2), Long::sum);
        }
        // The caller's map is filled in place, and that same map is the one wrapped.
        return new LogEventDroppedCount(map);
    }
}
