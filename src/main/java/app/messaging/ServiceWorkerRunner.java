/*
 * Carries only an immutable kind number that selects the worker's behavior.
 */
package app.messaging;

/** A worker chosen by kind; the event store hands kind 8 to its dropped-count mapper. */
public final class ServiceWorkerRunner {
    public final int kind;

    public ServiceWorkerRunner(int kind) {
        this.kind = kind;
    }
}
