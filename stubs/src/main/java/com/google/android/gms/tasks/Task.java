/* Stand-in for Play services' Task: the pending or finished result of asynchronous work, with the
 * members that the app calls. */
package com.google.android.gms.tasks;

import app.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;

public abstract class Task {
    /** Calls the listener once the task is complete (successful, failed or cancelled). */
    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    /** Calls the listener on the executor with the exception if the task fails. */
    public abstract Task addOnFailureListener(Executor executor, FailureListener listener);

    /** Calls the listener with the exception if the task fails. */
    public abstract Task addOnFailureListener(FailureListener listener);

    /** Calls the listener on the executor with the result if the task succeeds. */
    public abstract Task addOnSuccessListener(Executor executor, SuccessListener listener);

    /** Calls the listener with the result if the task succeeds. */
    public abstract Task addOnSuccessListener(SuccessListener listener);

    /** The exception the task failed with, or null. */
    public abstract Exception getException();

    /** The result; throws if the task is not complete, was cancelled or failed. */
    public abstract Object getResult();
}
