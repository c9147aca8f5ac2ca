/* Stand-in for kotlinx.coroutines' default dispatcher: the JVM's shared fork-join pool. */
package fa;

import java.util.concurrent.ForkJoinPool;

public final class z_2 {
    public static final p_2 a = new p_2() {
        @Override
        public void p(Object context, Runnable block) {
            // This uses the common pool, not kotlinx's own scheduler.
            ForkJoinPool.commonPool().execute(block);
        }
    };
}
