/*
 * Routes a source task's outcome into result: success, failure and cancellation map one-to-one
 * onto setResult, setException and cancel. ListenerEntry extends this class to reuse these three
 * callbacks.
 */
package tasks;

/**
 * Runs a continuation when its source task completes (TaskDispatcher kind 15 for a value, 16 for a
 * task) and completes result with what it gives: a value, an exception or a cancellation.
 */
public class ContinuationListener implements SuccessListener, FailureListener, CancelListener {
    public final Continuation continuation;
    public final TaskImpl result;

    public ContinuationListener(Continuation continuation, TaskImpl result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }
}
