/*
 * A single-method callback whose then may throw any checked Exception; ContinuationListener keeps
 * one beside the task it completes.
 */
package tasks;

import com.google.android.gms.tasks.Task;

/** Makes the next value, or the next task, from a completed task. */
public interface Continuation {
    Object then(Task task) throws Exception;
}
