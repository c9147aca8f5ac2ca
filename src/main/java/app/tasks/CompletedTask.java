/*
 * setResult, setException and cancel all go through finish, which flips complete under lock
 * exactly once. The first call wins and returns true, and every later call returns false without
 * changing anything. The public fields are written only under lock, and the getters read them
 * under lock.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

/**
 * A task that is completed once, with a result, an exception or a cancellation. Its subclass keeps
 * the listeners and tells them in flushIfComplete, which runs on the completing thread.
 */
public abstract class CompletedTask extends Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    public final boolean setResult(Object value) {
        return finish(value, null, false);
    }

    public final boolean setException(Exception failure) {
        return finish(null, failure, false);
    }

    public final boolean cancel() {
        return finish(null, null, true);
    }

    /** Delivers the waiting listeners if the task is complete. */
    public abstract void flushIfComplete();

    private boolean finish(Object value, Exception failure, boolean cancel) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
        }
        // Called after lock is released, so listener code run by the subclass never holds lock;
        // only the winning completion call reaches it.
        flushIfComplete();
        return true;
    }

    @Override
    public Exception getException() {
        // Null before completion, after a success and after a cancellation; only setException
        // makes it non-null.
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            // Checks run in this order: not complete, then canceled, then failure; only a
            // successful completion returns result, which may be null.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskRuntimeException(exception);
            }
            return result;
        }
    }
}
