/* Stand-in for kotlinx.coroutines' completion handler that resumes a waiting continuation when its
 * job completes: with Unit, or with the cause as a failure (kind 0, the only one the app uses). */
package pa;

import fa.f_2;
import kotlin.ResultKt;
import kotlin.Unit;
import x9.l_2;

public final class y_2 implements l_2 {
    private final f_2 continuation;

    public y_2(f_2 continuation, int kind) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        continuation.d(cause == null ? Unit.INSTANCE : ResultKt.createFailure((Throwable) cause));
        return Unit.INSTANCE;
    }
}
