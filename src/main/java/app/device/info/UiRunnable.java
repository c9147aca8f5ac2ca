/*
 * Runs on the main thread so that requestSingleUpdate is called there and its single fix reaches
 * the listener, which then opens the condition the caller waits on.
 */
package app.device.info;

import android.location.LocationManager;
import android.os.ConditionVariable;
import android.os.Looper;

import logging.AppLogger;

/**
 * Posted to the main thread: requests the single location update there. A refused request opens
 * the condition so that the caller stops waiting and reports the failure.
 */
public final class UiRunnable implements Runnable {
    public final LocationManager locationManager;
    public final String provider;
    public final LocationCaptureListener listener;
    public final ConditionVariable done;
    public final int kind;

    public UiRunnable(LocationManager locationManager, String provider, LocationCaptureListener listener, ConditionVariable done, int kind) {
        this.locationManager = locationManager;
        this.provider = provider;
        this.listener = listener;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Passing the main looper makes onLocationChanged run on the main thread, not on the
            // caller that is blocked waiting.
            locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        } catch (RuntimeException e) {
            AppLogger.error("location error", e);
            done.open();
        }
    }
}
