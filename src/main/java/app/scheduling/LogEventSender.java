/*
 * send builds a BackendRequest from the record's payload parsed as JSON, the fixed url and apiKey,
 * and passes it through a TaggedCallback of kind 2 over backend. The store is never read, only
 * deleted from.
 */
package app.scheduling;

import app.cct.BackendRequest;
import app.cct.BackendResponse;
import app.cct.CctTransportBackend;
import app.dispatch.TaggedCallback;
import app.events.LogEventRecord;
import app.persistence.LogEventStore;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads one stored event (its JSON payload) to the backend; an event the backend takes (200)
 * leaves the store, any other answer keeps it for a later try.
 */
public final class LogEventSender {
    public final LogEventStore store;
    public final CctTransportBackend backend;
    public final URL url;
    public final String apiKey;

    public LogEventSender(LogEventStore store, CctTransportBackend backend, URL url, String apiKey) {
        this.store = store;
        this.backend = backend;
        this.url = url;
        this.apiKey = apiKey;
    }

    /** attempt numbers the try, from 1; force is not used by this sender. */
    public BackendResponse send(LogEventRecord record, int attempt, boolean force) {
        BackendResponse response;
        try {
            response = (BackendResponse) new TaggedCallback(2, backend).apply(new BackendRequest(url, new JSONObject(record.payload), apiKey));
        } catch (JSONException e) {
            // A payload that is not valid JSON is answered locally with 400, so it stays stored
            // like any other refused event and never reaches the backend.
            response = new BackendResponse(400, null, 0L);
        }
        if (response.code == 200) {
            String[] id = {String.valueOf(record.id)};
            // The event_metadata rows go before the events row that shares the same id; both
            // deletes bind the record id as the argument.
            store.getDatabase().delete("event_metadata", "event_id = ?", id);
            store.getDatabase().delete("events", "_id = ?", id);
        }
        return response;
    }
}
