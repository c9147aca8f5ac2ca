package app.tasks;

import com.google.android.gms.tasks.Task;

/** Called once a task is complete, whatever its outcome. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
