/*
 * Pairs a listener with its executor and a kind code, and on deliver decides from the finished
 * task whether that kind should be told at all. Cancellation entries (kind 0) run a locked call to
 * the CancelListener on the executor. Every other kind is wrapped in a TaskDispatcher job, which
 * gets the raw listener for kinds below 17 and the entry itself otherwise. TaskImpl builds entries
 * in its add methods and calls deliver once for each entry after completion.
 */
package tasks;

import android.support.v4.media.TaskDispatcher;

import java.util.concurrent.Executor;

/**
 * One listener registered on a task, with the executor it runs on. Its kind says when and how it
 * is told: 17 on completion, 18 on failure, 19 on success (each locking callback, so a cleared
 * listener is skipped), 15 and 16 a ContinuationListener on completion, 20 a ResultContinuation
 * (callback) whose task completes result, 0 a CancelListener on cancellation. Like a
 * ContinuationListener, it completes result with the outcome that it is told.
 */
public class ListenerEntry extends ContinuationListener {
    public final int kind;
    public final Executor executor;
    public final Object callback;
    /**
     * Unlike the other fields this one is not final; cancel reads it under the callback lock and
     * does nothing when it is null.
     */
    public Object listener;

    private ListenerEntry(int kind, Executor executor, Object callback, Object listener, TaskImpl result) {
        super(null, result);
        this.kind = kind;
        this.executor = executor;
        this.callback = callback;
        this.listener = listener;
    }

    public ListenerEntry(int kind, Executor executor, Object listener) {
        // A fresh Object becomes the lock that cancel synchronizes on, so every such entry has its
        // own lock; result is null, so these entries have no task of their own to complete.
        this(kind, executor, new Object(), listener, null);
    }

    public ListenerEntry(Executor executor, CancelListener listener) {
        this(0, executor, listener);
    }

    public ListenerEntry(Executor executor, ResultContinuation continuation, TaskImpl result) {
        // The continuation is stored as callback, so a kind-20 entry locks on the continuation
        // object itself, and listener starts out null.
        this(20, executor, continuation, null, result);
    }

    /** Hands the completed task to the listener on its executor when the outcome is its kind's. */
    public void deliver(TaskImpl task) {
        // A cancelled task counts as neither failed nor succeeded, whatever its exception field
        // holds.
        boolean failed = !task.canceled && task.exception != null;
        boolean succeeded = !task.canceled && task.exception == null;
        // Kind 0 needs cancellation, 18 needs failure and 19 needs success; every other kind, such
        // as 17 or 20, passes for any outcome. Example: a cancelled task gives succeeded false, so
        // a kind-19 entry returns here without running.
        if (kind == 0 ? !task.canceled : kind == 18 ? !failed : kind == 19 && !succeeded) {
            return;
        }
        // Kinds 15 and 16 hand the dispatcher the stored listener; kinds 17 and above hand it this
        // entry instead.
        executor.execute(kind == 0 ? this::cancel : new TaskDispatcher(kind, kind < 17 ? listener : this, task));
    }

    private void cancel() {
        // Reading listener while holding callback means a listener that is set to null under the
        // same lock is never called afterwards.
        synchronized (callback) {
            if (listener != null) {
                ((CancelListener) listener).onCanceled();
            }
        }
    }
}
