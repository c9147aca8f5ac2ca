package app.messaging;

import android.content.Intent;

import app.tasks.CompletedTask;

/** An intent handed to a service, with the task that completes once the service is done. */
public final class TaskHolder {
    public final Intent intent;
    public final CompletedTask taskSource = new CompletedTask();

    public TaskHolder(Intent intent) {
        this.intent = intent;
    }
}
