package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * A task that is completed once, with a result, an exception or a cancellation. Listeners added
 * before completion run on the completing thread; those added after run at once.
 */
public class CompletedTask extends Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    public final boolean setResult(Object value) {
        return finish(value, null, false);
    }

    public final boolean setException(Exception failure) {
        return finish(null, failure, false);
    }

    public final boolean cancel() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception failure, boolean cancel) {
        ArrayList<Runnable> run;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private Task whenComplete(Runnable r) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(r);
                return this;
            }
        }
        r.run();
        return this;
    }

    @Override
    public Task a(OnCompleteListener listener) {
        return whenComplete(() -> listener.onComplete(this));
    }

    @Override
    public Task b(Executor executor, FailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    @Override
    public Task c(FailureListener listener) {
        return b(Runnable::run, listener);
    }

    @Override
    public Task d(Executor executor, SuccessListener listener) {
        return whenComplete(() -> {
            if (!canceled && exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    @Override
    public Task e(SuccessListener listener) {
        return d(Runnable::run, listener);
    }

    @Override
    public Exception f() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object g() {
        synchronized (lock) {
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
