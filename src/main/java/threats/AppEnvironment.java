/*
 * Carries a Context in a public static instance; handleJson does nothing but log the JSON it
 * receives, at level 4 under the ZThreatActions tag.
 */
package threats;

import android.content.Context;

import logging.AppLogger;

/**
 * The threat actions' shared state: the context the toggles act on. Actions without a device
 * policy to apply them are logged.
 */
public final class AppEnvironment {
    public static AppEnvironment instance;
    public Context context;

    public static void handleJson(String json) {
        AppLogger.log(4, "ZThreatActions", "action not supported on this device: " + json);
    }
}
