/*
 * Wraps the task's exception as its cause and adds no state or behaviour beyond
 * TaskExecutionException.
 */
package app.tasks;

import tasks.TaskExecutionException;

/** Thrown when the result of a failed task is read; the cause is the task's exception. */
public class TaskRuntimeException extends TaskExecutionException {
    public TaskRuntimeException(Exception cause) {
        super(cause);
    }
}
