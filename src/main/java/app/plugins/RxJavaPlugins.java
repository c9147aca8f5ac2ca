/*
 * Its one static method, onError, delivers each undeliverable error to exactly one receiver.
 */
package app.plugins;

import java.util.function.Consumer;

/**
 * Takes the errors that no subscriber can receive any more. They go to errorHandler when one is
 * set, otherwise to the current thread's uncaught exception handler.
 */
public final class RxJavaPlugins {
    public static volatile Consumer<Throwable> errorHandler;

    private RxJavaPlugins() {
    }

    public static void onError(Throwable error) {
        // Reading the volatile field once means a concurrent reset to null cannot strike between
        // the check and the call.
        Consumer<Throwable> handler = errorHandler;
        if (handler != null) {
            handler.accept(error);
            return;
        }
        Thread thread = Thread.currentThread();
        // Without an explicitly set handler, Thread returns its thread group, so this call still
        // has a receiver.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
