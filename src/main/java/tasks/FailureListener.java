/*
 * TaskImpl registers these as kind-18 entries, which are delivered only for a task that has an
 * exception and was not cancelled.
 */
package tasks;

/** Receives a task's exception when it fails. */
public interface FailureListener {
    void onFailure(Exception exception);
}
