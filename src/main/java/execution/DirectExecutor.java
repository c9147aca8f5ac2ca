/*
 * Adds no threading at all, so an exception thrown by a job reaches the caller of execute.
 */
package execution;

import java.util.concurrent.Executor;

/** Runs each job at once on the calling thread. */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable job) {
        job.run();
    }
}
