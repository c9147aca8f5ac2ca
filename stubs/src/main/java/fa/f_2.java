/* Stand-in for kotlinx.coroutines' CancellableContinuationImpl: n() gives the result when it came
 * before, else marks the wait and answers COROUTINE_SUSPENDED, and the later d(result) resumes the
 * delegate; b(cause) cancels it and runs the handler that q(handler) set. o() has no parent job to
 * attach to in these contexts. */
package fa;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import q9.e_2;
import q9.h_2;
import x9.l_2;

public final class f_2 implements e_2 {
    private static final Object PENDING = new Object();
    private final e_2 delegate;
    private Object state = PENDING;
    private boolean waiting;
    private l_2 handler;

    public f_2(e_2 delegate) {
        this.delegate = delegate;
    }

    public void o() {
    }

    public synchronized void q(l_2 handler) {
        this.handler = handler;
    }

    public Object n() {
        synchronized (this) {
            if (state == PENDING) {
                waiting = true;
                return r9.a_2.COROUTINE_SUSPENDED;
            }
        }
        ResultKt.throwOnFailure(state);
        return state;
    }

    @Override
    public h_2 c() {
        return delegate.c();
    }

    @Override
    public void d(Object result) {
        synchronized (this) {
            if (state != PENDING) return;
            state = result;
            if (!waiting) return;
        }
        delegate.d(result);
    }

    public void b(Throwable cause) {
        l_2 h;
        synchronized (this) {
            if (state != PENDING) return;
            h = handler;
        }
        d(ResultKt.createFailure(cause != null ? cause : new CancellationException()));
        if (h != null) h.invoke(cause);
    }
}
