/*
 * An immutable pair of a name and a data object of any type, which may be null.
 */
package events;

/** One event: its name and its data. */
public class Event {
    public final String name;
    public final Object data;

    public Event(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
