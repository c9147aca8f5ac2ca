/*
 * Holds the shared fallback executor that TaskImpl's executor-less add methods pass in.
 */
package tasks;

import execution.DirectExecutor;

/** The executors tasks use when none is given. */
public final class DefaultExecutors {
    public static final DirectExecutor direct = new DirectExecutor();

    private DefaultExecutors() {
    }
}
