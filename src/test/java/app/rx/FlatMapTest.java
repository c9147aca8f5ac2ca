/*
 * Exercises how FlatMapSubscriber merges inner publishers into one downstream recorder. It covers
 * direct emission versus per-inner queues under reentrancy, fused inner sources, empty inners, and
 * eager versus delayed error reporting. The held publisher captures the inner subscribers, so the
 * tests push values into them by hand. start() subscribes the parent and feeds it 1 and 2, so
 * every test has two inners, inners.get(0) and inners.get(1).
 */
package app.rx;

import static org.junit.Assert.*;

import app.disposable.Disposable;
import app.fusion.QueueSubscription;
import app.plugins.RxJavaPlugins;
import app.queue.SpscArrayQueue;
import app.reactive.Publisher;
import app.reactive.Subscriber;
import java.util.*;
import org.junit.After;
import org.junit.Test;

public class FlatMapTest {
    final List<Object> events = new ArrayList<>();
    final List<InnerSubscriber> inners = new ArrayList<>();
    Runnable onValue;

    final Subscriber recorder = new Subscriber() {
        public void onSubscribe(Disposable d) { events.add("sub"); }
        public void onNext(Object t) {
            events.add(t);
            // The hook is cleared before it runs, so it fires once, on the first value only. It
            // re-enters the flat-map while that value is still being emitted.
            Runnable r = onValue;
            onValue = null;
            if (r != null) r.run();
        }
        public void onError(Throwable t) { events.add("error " + t.getMessage()); }
        public void onComplete() { events.add("done"); }
    };

    /** Keeps each inner subscriber so that the test sends its values. */
    final Publisher held = s -> {
        s.onSubscribe(() -> { });
        // The cast holds because FlatMapSubscriber subscribes its inners as InnerSubscriber.
        inners.add((InnerSubscriber) s);
    };

    @After
    public void reset() {
        // The global error handler is static, so it is cleared to keep one test's capture from
        // leaking into the next.
        RxJavaPlugins.errorHandler = null;
    }

    static Publisher fused(int mode, Object... values) {
        // The mode number doubles as the value requestFusion returns. The values are placed in a
        // capacity-4 queue before onSubscribe.
        return s -> {
            SpscArrayQueue q = new SpscArrayQueue(4);
            for (Object v : values) q.offer(v);
            s.onSubscribe(new QueueSubscription() {
                public int requestFusion() { return mode; }
                public boolean offer(Object v) { return q.offer(v); }
                public Object poll() { return q.poll(); }
                public boolean isEmpty() { return q.isEmpty(); }
                public void clear() { q.clear(); }
                public void dispose() { }
            });
            // In mode 2 the source only signals: onNext(null) tells the inner to poll, and
            // onComplete ends it.
            if (mode == 2) {
                s.onNext(null);
                s.onComplete();
            }
        };
    }

    FlatMapSubscriber start(boolean delayErrors, java.util.function.Function<Object, Publisher> mapper) {
        FlatMapSubscriber parent = new FlatMapSubscriber(recorder, mapper, delayErrors, 2);
        parent.onSubscribe(() -> { });
        parent.onNext(1);
        parent.onNext(2);
        return parent;
    }

    @Test
    public void emptyFlowableCompletesAtOnce() {
        EmptyFlowable.INSTANCE.subscribe(recorder);
        assertEquals(Arrays.asList("sub", "done"), events);
    }

    @Test
    public void emitsDirectlyAndQueuesWhileEmitting() {
        FlatMapSubscriber parent = start(false, v -> held);
        // While a is being delivered, b arrives on inner 1. Because emission is already in
        // progress, b is queued on inner 1 and delivered afterwards.
        onValue = () -> inners.get(1).onNext("b");
        inners.get(0).onNext("a");
        // Inner 0 took the direct path and never allocated a queue.
        assertNull(inners.get(0).queue);
        assertNotNull(inners.get(1).queue);
        inners.get(0).onComplete();
        // done appears only after the parent and both inners have completed.
        parent.onComplete();
        inners.get(1).onComplete();
        assertEquals(Arrays.asList("sub", "a", "b", "done"), events);
    }

    @Test
    public void fusesSyncAndAsyncSourcesAndSkipsEmptyOnes() {
        FlatMapSubscriber parent = start(false, v -> v.equals(0) ? EmptyFlowable.INSTANCE : fused((Integer) v, v + "x", v + "y"));
        // 0 maps to EmptyFlowable, which adds nothing to the output.
        parent.onNext(0);
        parent.onComplete();
        assertEquals(Arrays.asList("sub", "1x", "1y", "2x", "2y", "done"), events);
    }

    @Test
    public void reportsTheFirstErrorOnceAndLateErrorsGlobally() {
        List<Throwable> global = new ArrayList<>();
        RxJavaPlugins.errorHandler = global::add;
        start(false, v -> held);
        inners.get(0).onError(new RuntimeException("first"));
        // Once the first error is out, the second goes to RxJavaPlugins.errorHandler and later
        // values are dropped.
        inners.get(1).onError(new RuntimeException("second"));
        inners.get(1).onNext("ignored");
        assertEquals(Arrays.asList("sub", "error first"), events);
        assertEquals("second", global.get(0).getMessage());
    }

    @Test
    public void delayedErrorsWaitForTheOtherSources() {
        FlatMapSubscriber parent = start(true, v -> held);
        inners.get(0).onError(new RuntimeException("first"));
        inners.get(1).onNext("still");
        // With delayErrors, inner 1 keeps emitting and the parent's completion does not yet report
        // the error. The error is sent only when the last inner completes.
        parent.onComplete();
        assertEquals(Arrays.asList("sub", "still"), events);
        inners.get(1).onComplete();
        assertEquals(Arrays.asList("sub", "still", "error first"), events);
    }
}
