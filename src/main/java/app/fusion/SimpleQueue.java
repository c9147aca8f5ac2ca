/*
 * offer reports whether the value was accepted, and clear empties the queue.
 */
package app.fusion;

/** The queue operations the streams use; poll gives null when nothing is waiting. */
public interface SimpleQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
