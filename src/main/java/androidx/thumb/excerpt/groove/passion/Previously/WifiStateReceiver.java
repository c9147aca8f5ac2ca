/*
 * Reacts to Wi-Fi broadcasts by tracking the current SSID in the shared DebugLog and posting
 * messages to its handler. Message 1 carries a changed SSID at once, message 2 is posted with a
 * delay after connecting, and message 3 with a delay after disconnecting. For connection-state
 * changes, the SSID comes from the intent's WifiInfo extra, or from
 * DeviceInfoFunctions.getCurrentSsid when that extra is missing. Wi-Fi on/off changes are only
 * logged, and exceptions are logged rather than thrown.
 */
package androidx.thumb.excerpt.groove.passion.Previously;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import logging.AppLogger;

import app.device.info.DeviceInfoFunctions;
import app.device.info.DebugLog;

public final class WifiStateReceiver extends BroadcastReceiver {
    public final DebugLog monitor;

    public WifiStateReceiver(DebugLog debugLog) {
        this.monitor = debugLog;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            AppLogger.log(Log.INFO, "AndroidEvents", "AndroidEvents: mWifiReceiver - " + intent.getAction());
            // Returning on a null action keeps the equals calls below from throwing.
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("android.net.wifi.STATE_CHANGE")) {
                NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");
                // Without the networkInfo extra the state can't be read, so nothing is posted.
                if (networkInfo == null) {
                    return;
                }
                AppLogger.log(Log.INFO, "AndroidEvents", "\t: getState: " + networkInfo.getState());
                String ssid;
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    WifiInfo wifiInfo = intent.getParcelableExtra("wifiInfo");
                    if (wifiInfo != null) {
                        ssid = wifiInfo.getSSID();
                        AppLogger.log(Log.INFO, "AndroidEvents", "\tWifiInfo - " + ssid + " from intent");
                    } else {
                        ssid = DeviceInfoFunctions.getCurrentSsid(context);
                        AppLogger.log(Log.INFO, "AndroidEvents", "\tWifiInfo - " + ssid + " from WifiManager");
                    }
                    // Message 1 is sent only when the SSID differs from lastSsid. TextUtils.equals
                    // treats two nulls as equal, so a null SSID after a null lastSsid posts
                    // nothing.
                    if (!TextUtils.equals(this.monitor.lastSsid, ssid)) {
                        this.monitor.lastSsid = ssid;
                        this.monitor.handler.sendMessage(this.monitor.handler.obtainMessage(1, ssid));
                    }
                    // Pending 2 and 3 messages are dropped before a new 2 is posted for 1500 ms
                    // later. Repeated CONNECTED broadcasts therefore leave a single delayed 2
                    // carrying the latest SSID.
                    this.monitor.handler.removeMessages(3);
                    this.monitor.handler.removeMessages(2);
                    this.monitor.handler.sendMessageDelayed(this.monitor.handler.obtainMessage(2, ssid), 1500);
                } else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                    // The disconnect message carries lastSsid, which is not cleared here, and
                    // replaces any pending 2 or 3. A CONNECTED or CONNECTING broadcast within 500
                    // ms cancels it.
                    this.monitor.handler.removeMessages(3);
                    this.monitor.handler.removeMessages(2);
                    this.monitor.handler.sendMessageDelayed(this.monitor.handler.obtainMessage(3, this.monitor.lastSsid), 500);
                } else if (networkInfo.getState() == NetworkInfo.State.CONNECTING) {
                    WifiInfo wifiInfo = intent.getParcelableExtra("wifiInfo");
                    if (wifiInfo != null) {
                        ssid = wifiInfo.getSSID();
                        AppLogger.log(Log.INFO, "AndroidEvents", "\tWifiInfo - " + ssid + " from intent");
                    } else {
                        ssid = DeviceInfoFunctions.getCurrentSsid(context);
                        AppLogger.log(Log.INFO, "AndroidEvents", "\tWifiInfo - " + ssid + " from WifiManager");
                    }
                    // CONNECTING cancels a pending disconnect but posts no delayed 2. A pending 2
                    // is dropped only when the SSID changed.
                    this.monitor.handler.removeMessages(3);
                    if (!TextUtils.equals(this.monitor.lastSsid, ssid)) {
                        this.monitor.lastSsid = ssid;
                        this.monitor.handler.removeMessages(2);
                        this.monitor.handler.sendMessage(this.monitor.handler.obtainMessage(1, ssid));
                    }
                }
            } else if (intent.getAction().equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                // WIFI_STATE_UNKNOWN is logged when the extra is absent.
                AppLogger.log(Log.INFO, "AndroidEvents", "\t: Wifi State: " + intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_UNKNOWN));
            }
        } catch (Exception e) {
            AppLogger.error("AndroidEvents: mWifiReceiver", e);
        }
    }
}
