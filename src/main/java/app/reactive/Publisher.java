/*
 * Sources implement subscribe to start delivering values to a subscriber.
 */
package app.reactive;

/** A source of values that hands them to each subscriber that subscribes. */
public interface Publisher {
    void subscribe(Subscriber s);
}
