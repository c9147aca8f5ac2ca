/*
 * Each upstream value goes through mapper, and the Publisher it returns gets a fresh
 * InnerSubscriber, which is added to inners before it is subscribed. Inner values never go
 * straight downstream: drainLoop polls every inner's queue, and all signals funnel through drain,
 * so one thread at a time runs that loop. The loop ends the stream in one of two ways. Normally it
 * ends once upstream is done and every inner has finished and emptied its queue. It ends earlier
 * through checkTerminate on dispose or on an eager error. The upstream reference is disposed both
 * by a failing mapper and by cancelAll.
 */
package app.rx;

import app.disposable.Disposable;
import app.fusion.Fuseable;
import app.fusion.SimpleQueue;
import app.plugins.RxJavaPlugins;
import app.reactive.Publisher;
import app.reactive.Subscriber;
import app.subscription.SubscriptionHelper;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * Maps each upstream value to a source and merges the values of all sources into downstream. The
 * atomic count is the work-in-progress counter: whoever raises it from zero emits, and every other
 * caller leaves its work for that one. Errors collect in errors; without delayErrors the first one
 * ends the stream at once, with it the stream ends after every source has finished.
 */
public final class FlatMapSubscriber extends AtomicInteger implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final Function<Object, Publisher> mapper;
    public final boolean delayErrors;
    public final int prefetch;
    public final Errors errors = new Errors();
    /**
     * CopyOnWriteArrayList lets drainLoop iterate a snapshot while onNext adds inners and
     * drainLoop removes them, with no ConcurrentModificationException.
     */
    final CopyOnWriteArrayList<InnerSubscriber> inners = new CopyOnWriteArrayList<>();
    final AtomicReference<Disposable> upstream = new AtomicReference<>();
    /**
     * Set by onError or onComplete; drainLoop reads it once at the start of each pass, before
     * scanning inners.
     */
    volatile boolean done;
    /**
     * Set by dispose, by checkTerminate on an eager error and just before the terminal signal;
     * once true, every later drainLoop pass only clears inners and returns.
     */
    volatile boolean cancelled;
    /**
     * Numbers inners in creation order; only onNext increments it, and the Subscriber contract
     * keeps onNext calls serial.
     */
    long uniqueId;

    public FlatMapSubscriber(Subscriber downstream, Function<Object, Publisher> mapper, boolean delayErrors, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.prefetch = prefetch;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce disposes any second subscription, so downstream receives this subscriber exactly
        // once.
        if (SubscriptionHelper.setOnce(upstream, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        Publisher p;
        try {
            p = mapper.apply(t);
        } catch (RuntimeException e) {
            // A throwing mapper cancels upstream before the error is reported, so no further
            // values arrive; only RuntimeException is caught here.
            SubscriptionHelper.dispose(upstream);
            onError(e);
            return;
        }
        // A source known to be empty is not subscribed at all.
        if (p instanceof Fuseable && ((Fuseable) p).call() == null) {
            return;
        }
        // The inner is added before subscribe, so values the source gives during subscribe find it
        // already in the list that drainLoop scans.
        InnerSubscriber inner = new InnerSubscriber(this, uniqueId++);
        inners.add(inner);
        p.subscribe(inner);
    }

    @Override
    public void onError(Throwable t) {
        // An error after done, or after errors was terminated, goes to RxJavaPlugins instead of
        // downstream, which may already have had its terminal signal.
        if (done || !errors.addThrowable(t)) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        // With delayErrors the inners keep running, and the error waits in errors until the last
        // inner has finished.
        if (!delayErrors) {
            cancelAll();
        }
        drain();
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            drain();
        }
    }

    @Override
    public void dispose() {
        // The flag makes a second dispose a no-op; the drain that follows lets the running or next
        // loop pass clear inners.
        if (!cancelled) {
            cancelled = true;
            cancelAll();
            drain();
        }
    }

    /** Disposes the upstream and every inner source. */
    public void cancelAll() {
        SubscriptionHelper.dispose(upstream);
        for (InnerSubscriber inner : inners) {
            SubscriptionHelper.dispose(inner);
        }
    }

    public void drain() {
        // Only the caller that moves the counter up from 0 runs drainLoop; every other caller just
        // leaves its increment behind as missed work.
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    public void drainLoop() {
        // missed holds the work this pass accounts for; it starts at 1 for the drain call that
        // entered the loop.
        int missed = 1;
        for (;;) {
            if (checkTerminate()) {
                return;
            }
            // done is read before the scan. Because onNext adds inners before onComplete can set
            // done, a true value here means every inner is already in the list.
            boolean upstreamDone = done;
            for (InnerSubscriber inner : inners) {
                SimpleQueue q = inner.queue;
                // innerDone is read before polling. Reading it afterwards could let a value queued
                // after the last poll be dropped along with the inner.
                boolean innerDone = inner.done;
                if (q != null) {
                    Object v;
                    while ((v = q.poll()) != null) {
                        downstream.onNext(v);
                        // Checked after every value, so a dispose or eager error raised from
                        // inside downstream.onNext stops emission at once.
                        if (checkTerminate()) {
                            return;
                        }
                    }
                }
                // A finished inner is removed only after its queue is drained; a null queue means
                // it never queued anything.
                if (innerDone && (q == null || q.isEmpty())) {
                    inners.remove(inner);
                }
            }
            if (upstreamDone && inners.isEmpty()) {
                // Setting cancelled first makes any later pass stop at checkTerminate, so
                // downstream never receives a second terminal signal.
                cancelled = true;
                Throwable ex = errors.terminate();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
                return;
            }
            // For example, a pass starts with missed 1 and two drains arrive meanwhile, so the
            // counter is 3. addAndGet(-1) leaves 2 and the loop runs again. The next pass
            // subtracts 2, reaches 0 and returns.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    boolean checkTerminate() {
        if (cancelled) {
            inners.clear();
            return true;
        }
        // In eager mode the first recorded error cancels everything and discards inners, and
        // reaches downstream even while inner values are still queued.
        if (!delayErrors && errors.get() != null) {
            cancelled = true;
            cancelAll();
            inners.clear();
            downstream.onError(errors.terminate());
            return true;
        }
        return false;
    }

    /** The errors so far; once terminated it takes none. */
    public static final class Errors extends AtomicReference<Throwable> {
        static final Throwable TERMINATED = new Throwable("No further exceptions");

        /**
         * CAS loop that rereads and retries on contention. A second error wraps the current one as
         * cause and the new one as suppressed: A then B gives RuntimeException(cause A, suppressed
         * B), and a third error wraps that again.
         */
        public boolean addThrowable(Throwable t) {
            for (;;) {
                Throwable current = get();
                if (current == TERMINATED) {
                    return false;
                }
                Throwable next = t;
                if (current != null) {
                    next = new RuntimeException("Multiple exceptions", current);
                    next.addSuppressed(t);
                }
                if (compareAndSet(current, next)) {
                    return true;
                }
            }
        }

        /**
         * Returns the gathered error, or null if none was added, and leaves TERMINATED behind.
         * Later calls then return null, and addThrowable refuses every new error.
         */
        public Throwable terminate() {
            Throwable current = get();
            return current == TERMINATED ? null : getAndSet(TERMINATED);
        }
    }
}
