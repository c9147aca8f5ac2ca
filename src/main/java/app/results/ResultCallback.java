/*
 * Used with LogEventStore for transaction work and for mapping cursors.
 */
package app.results;

/** Maps one value, such as a request or a cursor, to its result. */
public interface ResultCallback {
    Object apply(Object value);
}
