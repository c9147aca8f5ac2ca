/*
 * Pairs with UiRunnable: the runnable registers this listener for one update, and the caller
 * blocks on the shared ConditionVariable until onLocationChanged fills the shared JSONObject.
 */
package app.device.info;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.ConditionVariable;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

/**
 * Puts the first fix's latitude and longitude into result and opens the waiting caller's condition.
 */
public final class LocationCaptureListener implements LocationListener {
    public final JSONObject result;
    public final ConditionVariable done;

    public LocationCaptureListener(JSONObject result, ConditionVariable done) {
        this.result = result;
        this.done = done;
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            result.put("latitude", location.getLatitude());
            result.put("longitude", location.getLongitude());
        } catch (JSONException e) {
            AppLogger.error("location error", e);
        }
        // Opened even after a failed put, so the waiting caller is released with a partial or
        // empty result instead of staying blocked.
        done.open();
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
