/*
 * Holds one metadata name and value pair, matching a row of event_metadata.
 */
package app.persistence;

/** One metadata entry of a stored event. */
public final class LogEvent {
    public final String name;
    public final String value;

    public LogEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
