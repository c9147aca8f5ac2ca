/*
 * Subclasses supply subscribeActual, and the final subscribe stays the single public entry point.
 */
package app.reactive;

/** Base of the sources: subscribe hands the subscriber to the source's own subscribeActual. */
public abstract class Flowable implements Publisher {
    @Override
    public final void subscribe(Subscriber s) {
        subscribeActual(s);
    }

    public abstract void subscribeActual(Subscriber s);
}
