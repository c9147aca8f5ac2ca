/*
 * A ConnectivityManager.NetworkCallback whose reaction is chosen by kind. Kinds 0 and 3 set
 * wifiConnected or vpnConnected on the DebugLog target and call notifyChanged. Kind 2 replaces
 * pending handler messages 4 and 5 with a delayed one, and kind 4 posts an r_2 to the main thread.
 * Any kind without its own case falls through to the superclass callbacks.
 */
package app.device.info;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.Handler;

import com.bumptech.glide.manager.r_2;

import threading.MainThread;

/**
 * One callback type serves several roles chosen by kind; kinds 0 to 3 treat target as a
 * DebugLog, and only kind 1 handles link property changes.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    /**
     * The target must be a DebugLog for kinds 0 to 3, or the casts throw. Kind 4 passes this, not
     * the target, to r_2.
     */
    public NetworkCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DebugLog.log("wifiNetworkCallback: onAvailable");
                DebugLog networkMonitor = (DebugLog) target;
                networkMonitor.wifiConnected = true;
                networkMonitor.notifyChanged();
                return;
            case 1:
            default:
                super.onAvailable(network);
                return;
            case 2:
                DebugLog.log("vpnNetworkCallback: onAvailable");
                DebugLog networkMonitor2 = (DebugLog) target;
                // Both pending messages are cleared before message 4 is queued for 1 second later.
                // For example, onLost followed by onAvailable within 3 seconds cancels the pending
                // message 5.
                networkMonitor2.handler.removeMessages(4);
                networkMonitor2.handler.removeMessages(5);
                Handler handler = networkMonitor2.handler;
                handler.sendMessageDelayed(handler.obtainMessage(4, ""), 1000L);
                return;
            case 3:
                DebugLog networkMonitor3 = (DebugLog) target;
                networkMonitor3.vpnConnected = true;
                networkMonitor3.notifyChanged();
                return;
            case 4:
                // Posts true for availability, while onLost posts false with the same constructor.
                MainThread.handler().post(new r_2(this, true, 0));
                return;
        }
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (this.kind) {
            case 1:
                ((DebugLog) this.target).getClass();
                DebugLog.handleLinkProperties(linkProperties);
                return;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                DebugLog.log("wifiNetworkCallback: onLost");
                DebugLog networkMonitor = (DebugLog) target;
                networkMonitor.wifiConnected = false;
                networkMonitor.notifyChanged();
                return;
            case 1:
            default:
                super.onLost(network);
                return;
            case 2:
                DebugLog.log("vpnNetworkCallback: onLost");
                DebugLog networkMonitor2 = (DebugLog) target;
                networkMonitor2.handler.removeMessages(4);
                networkMonitor2.handler.removeMessages(5);
                Handler handler = networkMonitor2.handler;
                // Loss waits 3 seconds against 1 for availability, so a drop and reconnect within
                // that window delivers only message 4.
                handler.sendMessageDelayed(handler.obtainMessage(5, ""), 3000L);
                return;
            case 3:
                DebugLog networkMonitor3 = (DebugLog) target;
                networkMonitor3.vpnConnected = false;
                networkMonitor3.notifyChanged();
                return;
            case 4:
                MainThread.handler().post(new r_2(this, false, 0));
                return;
        }
    }
}
