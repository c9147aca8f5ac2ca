/*
 * Turns every broadcast it receives, whatever its action or extras, into a proxy-changed task with
 * an empty JSON payload for the native bridge. A failure is logged, not thrown.
 */
package androidx.thumb.excerpt.groove.passion.Previously;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.AppLogger;

import app.device.info.NativeBridge;

public final class ProxyChangedReceiver extends BroadcastReceiver {
    public ProxyChangedReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            NativeBridge.getInstance().submitTask("com.zimperium.wifi.proxy_changed", "{}");
        } catch (Exception e) {
            AppLogger.error("AndroidEvents: mProxyReceiver", e);
        }
    }
}
