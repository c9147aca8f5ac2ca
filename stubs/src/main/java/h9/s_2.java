/* Stand-in for kotlinx.coroutines' task that resumes a continuation with an exception. */
package h9;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class s_2 implements Runnable {
    private final Throwable exception;
    private final Continuation<?> continuation;

    public s_2(Throwable exception, Continuation<?> continuation) {
        this.exception = exception;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeWith(ResultKt.createFailure(exception));
    }
}
