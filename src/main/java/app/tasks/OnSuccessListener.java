/*
 * A single-method contract that turns a Task into a returned value.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

/** Reads what a successfully completed task gives; throws what a failed one gives. */
public interface OnSuccessListener {
    Object getRegistrationId(Task task);
}
