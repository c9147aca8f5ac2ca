/*
 * A Runnable that unregisters a LocationListener from a LocationManager when it runs, logging any
 * Error from removeUpdates instead of letting it escape.
 */
package app.device.info;

import android.location.LocationListener;
import android.location.LocationManager;

import logging.AppLogger;

public final class LocationRemover implements Runnable {
    public final int kind;
    public final LocationManager locationManager;
    public final LocationListener listener;

    /**
     * The listener must be a LocationCaptureListener, but it is stored as a plain LocationListener
     * because removeUpdates needs only that type.
     */
    public LocationRemover(LocationManager locationManager, LocationCaptureListener locationCaptureListener, int kind) {
        this.kind = kind;
        this.locationManager = locationManager;
        this.listener = locationCaptureListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationListener locationListener = this.listener;
        LocationManager locationManager = this.locationManager;
        // Case 0 and the default branch remove the listener and log errors in the same way.
        switch (this.kind) {
            case 0:
                try {
                    locationManager.removeUpdates(locationListener);
                    return;
                } catch (Error e) {
                    AppLogger.error("location error", e);
                    return;
                }
            default:
                try {
                    locationManager.removeUpdates(locationListener);
                    return;
                } catch (Error e2) {
                    AppLogger.error("location error", e2);
                    return;
                }
        }
    }
}
