/*
 * Carries one store reference, typed as Object and fixed at construction, with no behaviour of its
 * own.
 */
package app.scheduling;

/** Holds the event store whose reported dropped counts TaggedCallback kind 4 resets. */
public final class LogEventStoreHolder {
    /** An app.persistence.LogEventStore. */
    public final Object eventStore;

    public LogEventStoreHolder(Object eventStore) {
        this.eventStore = eventStore;
    }
}
