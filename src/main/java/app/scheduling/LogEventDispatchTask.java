/*
 * Holds its two collaborators as final Object references set in the constructor; it has no
 * methods, so readers cast them to their documented types.
 */
package app.scheduling;

/** Sends every pending event of the store through the sender (TaggedCallback's default kind). */
public final class LogEventDispatchTask {
    /** An app.persistence.LogEventStore. */
    public final Object eventStore;
    /** A LogEventSender. */
    public final Object sender;

    public LogEventDispatchTask(Object eventStore, Object sender) {
        this.eventStore = eventStore;
        this.sender = sender;
    }
}
