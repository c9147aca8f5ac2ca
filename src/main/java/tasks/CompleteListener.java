/*
 * A single-method callback whose implementations receive the finished Task itself rather than its
 * result.
 */
package tasks;

import com.google.android.gms.tasks.Task;

/** Told once a task is complete, whatever its outcome. */
public interface CompleteListener {
    void onComplete(Task task);
}
