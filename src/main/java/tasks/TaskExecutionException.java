/*
 * An unchecked wrapper whose constructor keeps the failure reachable through getCause.
 */
package tasks;

/** Wraps the exception of a failed task when its result is read. */
public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
