/*
 * A one-method contract for anything that accepts events; EventChannel is one such receiver.
 */
package dispatch;

import events.Event;

/** Takes events. */
public interface EventSink {
    void send(Event event);
}
