/*
 * Holds the sink it was built with; the sink is fixed for the object's lifetime.
 */
package events;

import dispatch.EventSink;

/** Produces events for its sink. */
public class EventSource {
    public final EventSink sink;

    public EventSource(EventSink sink) {
        this.sink = sink;
    }
}
