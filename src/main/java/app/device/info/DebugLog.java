/*
 * Turns Wi-Fi and VPN messages, network link properties and SIM subscription lists into JSON
 * events and gives each, with its name, to NativeBridge.sendEvent after logging it. handleMessage
 * runs on the main looper's thread, so the Wi-Fi fields it writes are written from there. The
 * static helpers build and send their events on whatever thread calls them. updateSimInfo stores
 * the new SIM list in the monitor before notifyChanged reads it, so the network.changed event
 * always carries the list just read.
 */
package app.device.info;

import android.content.Context;
import android.net.LinkProperties;
import android.net.ProxyInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.net.InetAddress;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

/**
 * The Android events monitor (also reached as NetworkMonitor): keeps the Wi-Fi, VPN and SIM state
 * that the receivers and network callbacks report and sends the engine each change. Its handler
 * runs on the main thread: messages 1 to 3 are Wi-Fi connected, changed and disconnected with the
 * SSID, 4 and 5 are VPN up and down.
 */
public final class DebugLog implements Handler.Callback {
    /** The namespace of the SDK's event and handle names. */
    public static final String NS = "com.zimperium.";
    public final Context context;
    /**
     * Built with this object as its callback, so every message posted to it reaches handleMessage.
     */
    public final Handler handler;
    public String lastSsid;
    /**
     * These four fields are volatile so that a write on one thread is seen by readers on other
     * threads.
     */
    public volatile boolean wifiConnected;
    public volatile boolean vpnConnected;
    public volatile String ssid;
    public volatile String bssid;
    /**
     * Starts as an empty array, so a notifyChanged before any SIM read sends an empty sims list.
     */
    public JSONArray simInfo = new JSONArray();

    public DebugLog(Context context) {
        this.context = context;
        // The main looper ties message handling to the main thread whichever thread posts.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    public static void log(String message) {
        // Logs at level 4 under the AndroidEvents tag, with the prefix repeated in the text.
        AppLogger.log(4, "AndroidEvents", "AndroidEvents: " + message);
    }

    @Override
    public boolean handleMessage(Message message) {
        String name;
        JSONObject event = new JSONObject();
        try {
            // An unknown what returns false, which by the Handler.Callback contract lets the
            // handler's own handleMessage take the message.
            switch (message.what) {
                case 1:
                case 2:
                    // The broadcast's SSID comes quoted; the events carry it bare.
                    ssid = message.obj == null ? null : ((String) message.obj).replace("\"", "");
                    // The application context is used so the system service is not tied to a
                    // shorter-lived context.
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                    // bssid becomes null when there is no Wi-Fi manager or no connection info, and
                    // the event then sends it as JSON null.
                    bssid = wifiManager == null || wifiManager.getConnectionInfo() == null ? null : wifiManager.getConnectionInfo().getBSSID();
                    // For example what 1 gives the name with suffix wifi.connected and what 2 the
                    // one with wifi.changed.
                    name = message.what == 1 ? NS + "wifi.connected" : NS + "wifi.changed";
                    // JSONObject.NULL is needed because put with a null value removes the key
                    // instead of storing null.
                    event.put("ssid", ssid == null ? JSONObject.NULL : ssid);
                    event.put("bssid", bssid == null ? JSONObject.NULL : bssid);
                    break;
                case 3:
                    // The next connection sends the connected event again, even to the same SSID.
                    lastSsid = null;
                    name = NS + "wifi.disconnected";
                    // On disconnect the ssid field keeps its last value; only the event carries
                    // the SSID from the message.
                    event.put("ssid", message.obj == null ? JSONObject.NULL : ((String) message.obj).replace("\"", ""));
                    break;
                case 4:
                case 5:
                    // The VPN events carry no fields, so their payload is the empty object {}.
                    name = message.what == 4 ? NS + "vpn.connected" : NS + "vpn.disconnected";
                    break;
                default:
                    return false;
            }
            // The event is logged before sending, so the log shows it even when sendEvent fails.
            log(name + " " + event);
            NativeBridge.getInstance().sendEvent(name, event.toString());
        } catch (Exception e) {
            // Any failure, including a message object that is not a String, is logged here and the
            // message still counts as handled.
            AppLogger.error("AndroidEvents: handler", e);
        }
        return true;
    }

    /** Sends the engine the Wi-Fi, VPN and SIM state after a change. */
    public void notifyChanged() {
        JSONObject state = new JSONObject();
        try {
            state.put("wifi", wifiConnected);
            state.put("vpn", vpnConnected);
            // simInfo is put as the same array object, so its content at the time of toString is
            // what is sent.
            state.put("sims", simInfo);
        } catch (JSONException ignored) {
        }
        log("network changed " + state);
        NativeBridge.getInstance().sendEvent(NS + "network.changed", state.toString());
    }

    /** Sends the engine a network's interface, DNS servers and proxy; null (a lost network) is skipped. */
    public static void handleLinkProperties(LinkProperties linkProperties) {
        if (linkProperties == null) {
            return;
        }
        JSONObject link = new JSONObject();
        try {
            link.put("interface", linkProperties.getInterfaceName());
            JSONArray dns = new JSONArray();
            for (InetAddress address : linkProperties.getDnsServers()) {
                dns.put(address.getHostAddress());
            }
            link.put("dns", dns);
            ProxyInfo proxy = linkProperties.getHttpProxy();
            // The proxy keys appear only when the network has an HTTP proxy; otherwise the event
            // has just the interface and dns.
            if (proxy != null) {
                link.put("proxyHost", proxy.getHost());
                link.put("proxyPort", proxy.getPort());
            }
        } catch (JSONException ignored) {
        }
        log("link properties " + link);
        NativeBridge.getInstance().sendEvent(NS + "network.link_changed", link.toString());
    }

    /** Reads the active SIM subscriptions into the monitor and sends the new state. */
    public static void updateSimInfo(DebugLog monitor, int flags) throws JSONException {
        // A missing subscription service or a null subscription list both lead to an empty sims
        // array.
        SubscriptionManager subscriptionManager = (SubscriptionManager) monitor.context.getSystemService("telephony_subscription_service");
        JSONArray sims = new JSONArray();
        List<SubscriptionInfo> subscriptions = subscriptionManager == null ? null : subscriptionManager.getActiveSubscriptionInfoList();
        if (subscriptions != null) {
            for (SubscriptionInfo info : subscriptions) {
                JSONObject sim = new JSONObject();
                sim.put("slot", info.getSimSlotIndex());
                sim.put("id", info.getSubscriptionId());
                // String.valueOf turns the carrier name into text, so a missing name is sent as
                // the string null.
                sim.put("carrier", String.valueOf(info.getCarrierName()));
                sim.put("countryIso", info.getCountryIso());
                sims.put(sim);
            }
        }
        // The whole array is replaced rather than merged, so SIMs no longer active drop out.
        monitor.simInfo = sims;
        monitor.notifyChanged();
    }
}
