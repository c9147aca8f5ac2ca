/*
 * Tracks the system haptic feedback setting. The constructor registers an observer of kind 2 on
 * that setting's Settings.System URI, with callbacks on the main looper. It then calls the
 * observer once, so the first value is loaded without waiting for a change.
 */
package haptics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import data.query.ObserverDispatch;

/**
 * Whether the system's haptic feedback setting is on; an observer of kind 2 reloads it whenever
 * the setting changes.
 */
public final class HapticFeedbackSettings {
    public final Context context;
    public boolean hapticFeedbackEnabled;

    public HapticFeedbackSettings(Context context) {
        this.context = context;
        ObserverDispatch observer = new ObserverDispatch(this, new Handler(Looper.getMainLooper()), 2);
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, observer);
        observer.onChange(false);
    }
}
