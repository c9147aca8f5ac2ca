/*
 * Pairs an intent with a new TaskImpl made for each holder, so every delivered intent has its own
 * completion.
 */
package app.messaging;

import android.content.Intent;

import tasks.TaskImpl;

/** An intent handed to a service, with the task that completes once the service is done. */
public final class TaskHolder {
    public final Intent intent;
    public final TaskImpl taskSource = new TaskImpl();

    public TaskHolder(Intent intent) {
        this.intent = intent;
    }
}
