/*
 * Collects Wi-Fi scan results into a list that the registering caller shares, then opens the
 * caller's ConditionVariable so it can stop waiting. The list, the condition and the WifiManager
 * all come from the constructor. On a non-empty result it appends the results, opens the
 * condition, and forwards the whole accumulated list through DeviceInfoFunctions.
 */
package androidx.thumb.excerpt.groove.passion.Previously;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.ConditionVariable;

import logging.AppLogger;

import java.util.ArrayList;

import app.device.info.DeviceInfoFunctions;

public final class ScanResultsReceiver extends BroadcastReceiver {
    public final DeviceInfoFunctions controller;
    public final ConditionVariable scanDone;
    public final ArrayList scanResults;
    public final WifiManager wifiManager;

    public ScanResultsReceiver(DeviceInfoFunctions controller, WifiManager wifiManager, ArrayList scanResults, ConditionVariable scanDone) {
        this.controller = controller;
        this.wifiManager = wifiManager;
        this.scanResults = scanResults;
        this.scanDone = scanDone;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // getScanResults is called up to three times here. A null or empty result leaves
            // scanDone closed and sends nothing.
            if (this.wifiManager.getScanResults() != null) {
                if (this.wifiManager.getScanResults().size() > 0) {
                    // addAll appends, so results from an earlier broadcast stay in the list ahead
                    // of the new ones.
                    this.scanResults.addAll(this.wifiManager.getScanResults());
                    // The condition opens before the list is sent, so the waiting caller can
                    // resume while sendWifiScanList is still running.
                    this.scanDone.open();
                    DeviceInfoFunctions.sendWifiScanList(this.scanResults);
                }
            }
        } catch (Exception e) {
            AppLogger.warn("getScanResults", e);
            DeviceInfoFunctions.logWifi("\tException: " + e);
            // Release the waiting caller even when the scan failed
            this.scanDone.open();
        }
    }
}
