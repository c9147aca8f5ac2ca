/*
 * Adds to CompleteListener one callback that receives the finished task.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import tasks.CompleteListener;

/** Called once a task is complete, whatever its outcome. */
public interface OnCompleteListener extends CompleteListener {
    void onComplete(Task task);
}
