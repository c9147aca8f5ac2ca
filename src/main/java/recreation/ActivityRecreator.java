/*
 * Looks up the performStopActivity overloads on android.app.ActivityThread through reflection when
 * the class loads, keeping each one in a static field. Any failure in the lookup yields null
 * rather than an exception, so callers must check each field before invoking it.
 */
package recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The ActivityThread methods that stop an activity, looked up by reflection once: the variant with
 * a reason string and the older one without it; either is null where the platform lacks it.
 */
public final class ActivityRecreator {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    private ActivityRecreator() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            // setAccessible lets callers invoke a method that is not public; if access is refused,
            // the field ends up null.
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            // Throwable is caught, so even a linkage error leaves the field null instead of
            // failing class initialisation.
            return null;
        }
    }
}
