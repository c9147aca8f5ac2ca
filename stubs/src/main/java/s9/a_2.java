/* Stand-in for kotlin.coroutines.jvm.internal's BaseContinuationImpl: resuming runs the next step
 * j(result) and hands its outcome (a thrown error as a failure) to the completion f unless the step
 * suspended. e(receiver, completion) creates a fresh coroutine where a block supports it. */
package s9;

import kotlin.ResultKt;
import q9.e_2;

public abstract class a_2 implements e_2 {
    public final e_2 f;

    protected a_2(e_2 completion) {
        f = completion;
    }

    protected abstract Object j(Object result);

    @Override
    public void d(Object result) {
        Object outcome;
        try {
            outcome = j(result);
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        if (outcome != r9.a_2.COROUTINE_SUSPENDED && f != null) f.d(outcome);
    }

    public e_2 e(Object receiver, e_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
