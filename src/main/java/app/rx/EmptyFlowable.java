/*
 * A shared Flowable that completes at once: each subscriber receives EmptySubscription.INSTANCE
 * and then onComplete, never onNext, and call() returns null.
 */
package app.rx;

import app.fusion.Fuseable;
import app.reactive.Flowable;
import app.reactive.Subscriber;
import app.subscription.EmptySubscription;

public final class EmptyFlowable extends Flowable implements Fuseable {
    public static final EmptyFlowable INSTANCE = new EmptyFlowable();

    @Override
    public final void subscribeActual(Subscriber s) {
        // The subscription is delivered before onComplete because the Reactive Streams protocol
        // requires onSubscribe to be the first signal.
        s.onSubscribe(EmptySubscription.INSTANCE);
        s.onComplete();
    }

    @Override
    public final Object call() {
        return null;
    }
}
