/*
 * Every upstream handle the helper manages ends in DISPOSED once dispose has run.
 */
package app.subscription;

import app.disposable.Disposable;
import app.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

/** Keeps an upstream subscription in an AtomicReference: set once, disposed once. */
public final class SubscriptionHelper {
    /** Marks a reference whose subscription was disposed. */
    public static final Disposable DISPOSED = () -> { };

    private SubscriptionHelper() {
    }

    public static boolean setOnce(AtomicReference ref, Disposable d) {
        // Only the first subscription is stored; a later one is disposed at once. It is reported
        // as an error unless the reference was already disposed, so a late arrival after
        // cancellation stays silent.
        if (ref.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        if (ref.get() != DISPOSED) {
            RxJavaPlugins.onError(new IllegalStateException("Subscription already set!"));
        }
        return false;
    }

    public static void dispose(AtomicReference ref) {
        // getAndSet makes only the first caller see the real subscription and dispose it; repeated
        // calls find DISPOSED and do nothing.
        Object current = ref.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            ((Disposable) current).dispose();
        }
    }
}
