/*
 * Feeds the values of one inner source into a shared parent that emits them downstream, either
 * directly or through a queue the parent drains later. onSubscribe tries queue fusion first; in a
 * fused mode the source's own queue is kept and each signal only triggers parent.drain(). Without
 * fusion, the parent's atomic counter acts as a work-in-progress guard. onNext emits straight
 * downstream when it wins the change from 0 to 1, and otherwise queues the value and leaves it to
 * whichever thread is draining. Errors go to the parent's shared error collector, and done tells
 * the drain that this source has finished.
 */
package app.rx;

import app.disposable.Disposable;
import app.fusion.QueueSubscription;
import app.fusion.SimpleQueue;
import app.plugins.RxJavaPlugins;
import app.queue.SpscArrayQueue;
import app.reactive.Subscriber;
import app.subscription.SubscriptionHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicReference value is the upstream handed to onSubscribe and stored through
 * SubscriptionHelper.setOnce; when setOnce rejects it, the rest of onSubscribe is skipped.
 */
public final class InnerSubscriber extends AtomicReference implements Subscriber {

    public final long index;

    public final FlatMapSubscriber parent;

    public volatile boolean done;
    /**
     * Null until fusion supplies the source's queue or a value that cannot be emitted directly
     * creates an SpscArrayQueue sized by the parent's prefetch.
     */
    public volatile SimpleQueue queue;

    /**
     * 0 without fusion (the default), 1 for synchronous and 2 for asynchronous fusion, as set in
     * onSubscribe.
     */
    public int sourceMode;

    public InnerSubscriber(FlatMapSubscriber parent, long index) {
        this.index = index;
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (SubscriptionHelper.setOnce(this, d)) {
            if (d instanceof QueueSubscription) {
                QueueSubscription qs = (QueueSubscription)d;

                int m = qs.requestFusion();
                // synchronous fusion: all values are already in the queue
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    // done is set before draining so the drain treats the emptied queue as the end
                    // of this source.
                    done = true;
                    parent.drain();
                    return;
                } else
                // asynchronous fusion: values arrive in the queue later
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;
                }
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        // In either fused mode, t itself is ignored and the call only asks the parent to drain.
        if (sourceMode != 0) {
            parent.drain();
        } else {

            FlatMapSubscriber p = parent;
            // emit directly when no drain is in progress, otherwise queue the value
            if (p.get() == 0 && p.compareAndSet(0, 1)) {

                p.downstream.onNext(t);

                // If other calls bumped the counter during the emit, execution falls through to
                // drainLoop to handle their work. For example, a concurrent onNext raises the
                // counter from 1 to 2, the decrement leaves 1, and this thread drains.
                if (p.decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue q = queue;
                if (q == null) {
                    q = new SpscArrayQueue(p.prefetch);
                    queue = q;
                }
                q.offer(t);
                // Only the call that moves the counter from 0 enters drainLoop; other calls leave
                // the queued value for the thread already draining.
                if (p.getAndIncrement() != 0) {
                    return;
                }
            }
            p.drainLoop();
        }
    }

    @Override
    public final void onError(Throwable t) {
        FlatMapSubscriber p = parent;
        // An accepted error cancels the other sources unless errors are delayed, and the drain
        // then delivers it; a rejected error goes to the global RxJavaPlugins handler.
        if (p.errors.addThrowable(t)) {
            if (!p.delayErrors) {
                p.cancelAll();
            }
            done = true;
            p.drain();
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        // done tells the parent's drain that no further values will arrive from this source.
        done = true;
        parent.drain();
    }

}
