/*
 * A ThreadFactory whose threads all run a TaskDispatcher of kind 9 holding this factory and the
 * job, so every thread reads preventNetwork and throwableStrategy from the one shared factory.
 */
package worker;

import android.support.v4.media.TaskDispatcher;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of a pool: each runs its job under TaskDispatcher kind 9, with network
 * access forbidden when preventNetwork is set and every Throwable handed to throwableStrategy.
 */
public class HandlerTask implements ThreadFactory {
    public final String name;
    public final boolean preventNetwork;
    public final ThrowableStrategy throwableStrategy;

    public HandlerTask(String name, boolean preventNetwork, ThrowableStrategy throwableStrategy) {
        this.name = name;
        this.preventNetwork = preventNetwork;
        this.throwableStrategy = throwableStrategy;
    }

    @Override
    public Thread newThread(Runnable job) {
        // Every thread gets the same name; the thread is returned without being started.
        return new Thread(new TaskDispatcher(9, this, job), name);
    }
}
