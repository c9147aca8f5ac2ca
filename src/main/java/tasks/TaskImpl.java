/*
 * Keeps pending ListenerEntry objects in a list guarded by the inherited lock, and hands them out
 * once the inherited complete flag is set. Every add method appends an entry under the lock and
 * then flushes. The overloads without an executor use the shared DirectExecutor, and each add
 * method returns this task.
 */
package tasks;

import app.tasks.CompletedTask;
import app.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * A task whose listeners wait in listeners, each told through TaskDispatcher on its executor once
 * the task completes; one added later is told at once.
 */
public class TaskImpl extends CompletedTask {
    /**
     * Guarded by lock; it holds only entries that have not been delivered yet.
     */
    public final ArrayList<ListenerEntry> listeners = new ArrayList<>();

    /** Delivers, and removes, every waiting listener if the task is complete. */
    @Override
    public void flushIfComplete() {
        ArrayList<ListenerEntry> entries;
        synchronized (lock) {
            // Before completion nothing is delivered; the entries stay in the list for a later
            // flush.
            if (!complete) {
                return;
            }
            // Copying and then clearing under the lock takes each entry out of the list exactly
            // once, so concurrent flushes cannot deliver it twice; deliver then runs outside the
            // lock, so listener code never holds it.
            entries = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ListenerEntry entry : entries) {
            entry.deliver(this);
        }
    }

    private Task add(int kind, Executor executor, Object listener) {
        synchronized (lock) {
            listeners.add(new ListenerEntry(kind, executor, listener));
        }
        // Flushing after every add is what delivers, straight away, a listener that is registered
        // on a task that is already complete.
        flushIfComplete();
        return this;
    }

    @Override
    public Task addOnCompleteListener(OnCompleteListener listener) {
        return add(17, DefaultExecutors.direct, listener);
    }

    @Override
    public Task addOnFailureListener(Executor executor, FailureListener listener) {
        return add(18, executor, listener);
    }

    @Override
    public Task addOnFailureListener(FailureListener listener) {
        return add(18, DefaultExecutors.direct, listener);
    }

    @Override
    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        return add(19, executor, listener);
    }

    @Override
    public Task addOnSuccessListener(SuccessListener listener) {
        return add(19, DefaultExecutors.direct, listener);
    }
}
