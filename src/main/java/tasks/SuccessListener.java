/*
 * TaskImpl registers these as kind-19 entries, which run only for a task that was not cancelled
 * and has no exception.
 */
package tasks;

/** Receives a task's result when it succeeds. */
public interface SuccessListener {
    void onSuccess(Object result);
}
