/* Stand-in for kotlinx.coroutines' cancellation handler that cancels a job with the cause (kind 0,
 * the only one the app uses). */
package pa;

import kotlin.Unit;
import x9.l_2;

public final class x_2 implements l_2 {
    private final i_2 job;

    public x_2(i_2 job, int kind) {
        this.job = job;
    }

    @Override
    public Object invoke(Object cause) {
        job.a((Throwable) cause);
        return Unit.INSTANCE;
    }
}
