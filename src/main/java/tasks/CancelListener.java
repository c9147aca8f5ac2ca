/*
 * A single-method callback; ListenerEntry calls it for kind-0 entries, under the entry's lock,
 * only when the task was cancelled.
 */
package tasks;

/** Told when a task is cancelled. */
public interface CancelListener {
    void onCanceled();
}
