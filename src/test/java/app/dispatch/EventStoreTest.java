/*
 * Tests the SQLite-backed LogEventStore through TaggedCallback, whose kind selects the job. apply
 * groups metadata rows by event id; execute runs clean-up, reads and resets dropped counts, and
 * dispatches pending events. setUp opens the store with a clock fixed at 10 000 ms and a Config of
 * 3 000 ms, and tearDown closes it. event() inserts rows directly, each with one metadata row.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

import app.cct.CctTransportBackend;
import app.encoders.DataEncoder;
import app.metrics.LogEventDroppedCount;
import app.persistence.LogEvent;
import app.persistence.LogEventStore;
import app.scheduling.LogEventDispatchTask;
import app.scheduling.LogEventSender;
import app.scheduling.LogEventStoreHolder;
import app.time.Clock;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: the event store on SQLite through TaggedCallback's apply (default) and execute. */
@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private LogEventStore store;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // A fixed clock makes the cut-off exact: at 10 000 with an age of 3 000, the cut-off is 7
        // 000.
        Clock clock = new Clock() {
            @Override
            public long getTime() {
                return 10_000L;
            }
        };
        store = new LogEventStore(RuntimeEnvironment.getApplication(), "events.db", clock, new LogEventStore.Config(3_000L));
        db = store.getDatabase();
    }

    @After
    public void tearDown() {
        store.close();
    }

    /**
     * Writes straight into the tables and gives each event one metadata row, so the deletion of
     * metadata can be counted.
     */
    private long event(String payload, long time) {
        ContentValues values = new ContentValues();
        values.put("backend_name", "cct");
        values.put("payload", payload);
        values.put("timestamp_ms", time);
        long id = db.insert("events", null, values);
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (?, 'k', 'v')", new Object[] {id});
        return id;
    }

    @Test
    public void cursorRowsAreGroupedById() {
        // Rows for one id need not be adjacent: id 1 comes first and third, and both rows land in
        // the same set.
        MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
        cursor.addRow(new Object[] {1L, "a", "x"});
        cursor.addRow(new Object[] {2L, "b", "y"});
        cursor.addRow(new Object[] {1L, "c", "z"});
        Map<Long, Set<LogEvent>> map = new HashMap<>();
        // apply fills the map given to the constructor and returns null.
        assertNull(new TaggedCallback(0, map).apply(cursor));
        assertEquals(2, map.get(1L).size());
        LogEvent only = map.get(2L).iterator().next();
        assertEquals("b", only.name);
        assertEquals("y", only.value);
    }

    @Test
    public void eventsOlderThanTheCleanUpAgeAreDeleted() {
        // 6 999 falls before the 7 000 cut-off and is deleted, while 7 000 itself is kept; execute
        // returns the count of deleted events, and the deleted event's metadata goes with it.
        event("{}", 6_999L);
        long kept = event("{}", 7_000L);
        assertEquals(1, new TaggedCallback(3, store).execute());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "events"));
        assertEquals(kept, DatabaseUtils.longForQuery(db, "SELECT _id FROM events", null));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "event_metadata"));
    }

    @Test
    public void droppedCountsAreReadInATransactionAndReset() {
        // Two rows for app and one for sdk; the result maps the first column to a map from the
        // second column to the third.
        db.execSQL("INSERT INTO log_event_dropped VALUES ('app', 1, 3), ('app', 2, 4), ('sdk', 1, 5)");
        LogEventDroppedCount counts = (LogEventDroppedCount) new TaggedCallback(5, store).execute();
        assertEquals(Long.valueOf(4), counts.counts.get("app").get(2));
        assertEquals(Long.valueOf(5), counts.counts.get("sdk").get(1));
        assertEquals(2, counts.counts.get("app").size());
        // The read happens inside a transaction that has ended by the time execute returns.
        assertTrue(!db.inTransaction());

        // Kind 4 on a LogEventStoreHolder empties the dropped-count table.
        new TaggedCallback(4, new LogEventStoreHolder(store)).execute();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "log_event_dropped"));
    }

    @Test
    public void pendingEventsAreSentAndTakenOnesLeaveTheStore() throws Exception {
        List<String> received = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
            received.add(body);
            byte[] answer = "{}".getBytes();
            // Any body containing bad gets 503, so of the two events one is accepted and one
            // refused.
            exchange.sendResponseHeaders(body.contains("bad") ? 503 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            event("{\"n\":1}", 9_000L);
            long refused = event("{\"n\":\"bad\"}", 9_100L);
            URL url = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), server.getAddress().getPort(), "/log");
            LogEventSender sender = new LogEventSender(store, new CctTransportBackend(5000, new DataEncoder()), url, null);
            // Each pending event goes out as its own gzipped request in insertion order; the
            // accepted event and its metadata are removed, and the refused one stays with its
            // metadata row.
            new TaggedCallback(0, new LogEventDispatchTask(store, sender)).execute();
            assertEquals(List.of("{\"n\":1}", "{\"n\":\"bad\"}"), received);
            assertEquals(refused, DatabaseUtils.longForQuery(db, "SELECT _id FROM events", null));
            assertEquals(1, DatabaseUtils.queryNumEntries(db, "event_metadata"));
        } finally {
            server.stop(0);
        }
    }
}
