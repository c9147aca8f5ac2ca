/*
 * A shared, stateless singleton: poll always answers null and isEmpty always true, so a consumer
 * draining it sees no values, and dispose and clear do nothing.
 */
package app.subscription;

import app.fusion.QueueSubscription;

/** The subscription of a source that has nothing to send: an always empty, asynchronously fused queue. */
public final class EmptySubscription implements QueueSubscription {
    public static final EmptySubscription INSTANCE = new EmptySubscription();

    @Override
    public void dispose() {
    }

    @Override
    public int requestFusion() {
        return 2;
    }

    @Override
    public boolean offer(Object value) {
        // Nothing may ever be queued into this queue, so offer always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }
}
