/*
 * Tests TaskImpl completion and its listener entries through TaskDispatcher jobs: running a
 * callable into a task, notifying success, failure and completion listeners, and chaining
 * continuations that give a value, a task, or a task only on success. Continuations are attached
 * by adding a ListenerEntry to the source's listener list and calling flushIfComplete, so an
 * already finished source fires them at once; the direct executor runs everything inline, which
 * lets each test assert straight after completing a task.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import android.support.v4.media.TaskDispatcher;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.Test;

/** Task jobs of TaskDispatcher: callables (21), listeners (17-19), continuations (15, 16, 20). */
public class TaskJobsTest {
    private static TaskImpl run(Callable<Object> callable) {
        TaskImpl task = new TaskImpl();
        new TaskDispatcher(21, callable, task).run();
        return task;
    }

    @Test
    public void callableResultOrExceptionIsSetOnTask() {
        assertEquals("value", run(() -> "value").getResult());
        IOException failure = new IOException("io");
        // A checked exception is stored as it is, while an Error is wrapped in a RuntimeException
        // with the error as its cause.
        assertSame(failure, run(() -> { throw failure; }).getException());
        Exception wrapped = run(() -> { throw new AssertionError("err"); }).getException();
        assertEquals(RuntimeException.class, wrapped.getClass());
        assertTrue(wrapped.getCause() instanceof AssertionError);
    }

    @Test
    public void listenersAreToldByOutcomeWhileRegistered() {
        List<Object> seen = new ArrayList<>();
        TaskImpl task = new TaskImpl();
        task.addOnSuccessListener(value -> seen.add("success " + value));
        task.addOnFailureListener(e -> seen.add("failure"));
        task.addOnCompleteListener(t -> seen.add("complete"));
        task.setResult("r");
        task.addOnSuccessListener(value -> seen.add("late " + value));
        // Only listeners matching the outcome run, in registration order, and a listener added
        // after completion runs immediately.
        assertEquals(Arrays.asList("success r", "complete", "late r"), seen);

        seen.clear();
        TaskImpl failed = new TaskImpl();
        IOException failure = new IOException();
        failed.addOnSuccessListener(value -> seen.add("success"));
        failed.addOnFailureListener(seen::add);
        failed.setException(failure);
        assertEquals(Arrays.asList(failure), seen);

        ListenerEntry removed = new ListenerEntry(19, DefaultExecutors.direct, (SuccessListener) seen::add);
        // An entry whose listener has been cleared is skipped when dispatched, so the list still
        // holds only the earlier failure.
        removed.listener = null;
        new TaskDispatcher(19, removed, failed).run();
        assertEquals(1, seen.size());
    }

    private static TaskImpl continueWith(TaskImpl source, int kind, Continuation continuation) {
        TaskImpl result = new TaskImpl();
        source.listeners.add(new ListenerEntry(kind, DefaultExecutors.direct, new ContinuationListener(continuation, result)));
        source.flushIfComplete();
        return result;
    }

    @Test
    public void continuationGivesValueUnwrapsFailureAndFollowsCancel() {
        TaskImpl source = new TaskImpl();
        TaskImpl result = continueWith(source, 15, t -> ((String) t.getResult()).length());
        source.setResult("abc");
        assertEquals(3, result.getResult());

        TaskImpl failed = new TaskImpl();
        IOException failure = new IOException();
        failed.setException(failure);
        // When the continuation reads the result of a failed source, the result task carries the
        // source's own exception, not a wrapper; a canceled source cancels the result without
        // running the continuation.
        assertSame(failure, continueWith(failed, 15, t -> t.getResult()).getException());

        TaskImpl canceled = new TaskImpl();
        canceled.cancel();
        List<Object> ran = new ArrayList<>();
        TaskImpl canceledResult = continueWith(canceled, 15, ran::add);
        assertTrue(canceledResult.canceled);
        assertTrue(ran.isEmpty());
    }

    @Test
    public void continuationTaskIsChainedAndNullFails() {
        TaskImpl source = new TaskImpl();
        TaskImpl next = new TaskImpl();
        TaskImpl result = continueWith(source, 16, t -> next);
        source.setResult("s");
        // Kind 16 completes its result only when the task returned by the continuation completes,
        // taking that task's result; a null task fails it and a canceled one cancels it.
        assertTrue(!result.complete);
        next.setResult("n");
        assertEquals("n", result.getResult());

        TaskImpl done = new TaskImpl();
        done.setResult("s");
        Exception failure = continueWith(done, 16, t -> null).getException();
        assertEquals("Continuation returned null", failure.getMessage());

        TaskImpl canceledNext = new TaskImpl();
        canceledNext.cancel();
        assertTrue(continueWith(done, 16, t -> canceledNext).canceled);
    }

    private static TaskImpl onSuccess(TaskImpl source, ResultContinuation continuation) {
        TaskImpl result = new TaskImpl();
        source.listeners.add(new ListenerEntry(DefaultExecutors.direct, continuation, result));
        source.flushIfComplete();
        return result;
    }

    @Test
    public void successContinuationChainsAndPassesOnFailureAndCancel() {
        TaskImpl source = new TaskImpl();
        // The success continuation runs only for a successful source; a failure or cancel passes
        // to the result task unchanged.
        TaskImpl result = onSuccess(source, value -> {
            TaskImpl next = new TaskImpl();
            next.setResult(value + "!");
            return next;
        });
        source.setResult("x");
        assertEquals("x!", result.getResult());

        TaskImpl failed = new TaskImpl();
        IOException failure = new IOException();
        failed.setException(failure);
        assertSame(failure, onSuccess(failed, value -> new TaskImpl()).getException());

        TaskImpl canceled = new TaskImpl();
        canceled.cancel();
        assertTrue(onSuccess(canceled, value -> new TaskImpl()).canceled);
    }
}
