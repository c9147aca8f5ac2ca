/*
 * Holds one row of the events table as TaggedFunction reads it: the row id, backend name, payload
 * text and timestamp in milliseconds.
 */
package app.events;

/** A stored event waiting for upload. */
public final class LogEventRecord {
    public final long id;
    public final String backendName;
    public final String payload;
    public final long timestampMs;

    public LogEventRecord(long id, String backendName, String payload, long timestampMs) {
        this.id = id;
        this.backendName = backendName;
        this.payload = payload;
        this.timestampMs = timestampMs;
    }
}
