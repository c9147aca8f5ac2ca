/*
 * Queues sent events in an unbounded LinkedBlockingQueue, so send does not block and a reader on
 * another thread can take the events in arrival order.
 */
package dispatch;

import events.Event;

import java.util.concurrent.LinkedBlockingQueue;

/** A sink that queues the events it is sent, in order, for its reader. */
public class EventChannel implements EventSink {
    public final LinkedBlockingQueue<Event> events = new LinkedBlockingQueue<>();

    @Override
    public void send(Event event) {
        events.offer(event);
    }
}
