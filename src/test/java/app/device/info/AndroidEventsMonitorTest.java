/*
 * Robolectric tests that Android connectivity events reach the engine in ConstantsHolder.instance
 * as named JSON events. Most tests start the SDK, then fire a wifi broadcast, a registered network
 * callback or a scan result, advance the main looper and read the first event that matches. The
 * handler tests instead call WifiCallback, NetworkLinkListener and SubscriptionListener directly
 * on a DebugLog monitor.
 */
package app.device.info;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.net.wifi.*;
import android.os.Looper;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import java.net.InetAddress;
import java.time.Duration;
import java.util.Collections;

import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Android events reach the engine through the events monitor that the SDK's start sets up (job 6). */
@RunWith(RobolectricTestRunner.class)
public class AndroidEventsMonitorTest {
    Context app = RuntimeEnvironment.getApplication();
    Previously_2 engine = ConstantsHolder.instance;

    /**
     * Advances main-looper time by millis so that delayed posts run, then returns the payload of
     * the first event with that name, or null. clearEvents runs only on a match, so events that
     * did not match stay for the next call.
     */
    String after(long millis, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        for (String[] event : engine.events()) {
            if (event[0].equals(name)) {
                engine.clearEvents();
                return event[1];
            }
        }
        return null;
    }

    /**
     * Sets the WifiManager's connection info to the given SSID and a fixed BSSID, then broadcasts
     * NETWORK_STATE_CHANGED_ACTION with both objects as extras.
     */
    void wifi(NetworkInfo.State state, String ssid) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf(wifiInfo).setBSSID("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra("networkInfo", info).putExtra("wifiInfo", wifiInfo));
    }

    /**
     * Finds the registered NetworkCallbackAdapter of the given kind, and fails the test with that
     * kind when none was registered.
     */
    NetworkCallbackAdapter callback(int kind) {
        for (ConnectivityManager.NetworkCallback callback : shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkCallbacks()) {
            if (callback instanceof NetworkCallbackAdapter && ((NetworkCallbackAdapter) callback).kind == kind) {
                return (NetworkCallbackAdapter) callback;
            }
        }
        throw new AssertionError(kind);
    }

    @Test
    public void wifiBroadcastsSendConnectedChangedAndDisconnectedOncePerSsid() {
        SdkStartTest.startSdk();
        // CONNECTING already counts as connected and sends the first event at once.
        wifi(NetworkInfo.State.CONNECTING, "home");
        assertEquals("{\"ssid\":\"home\",\"bssid\":\"aa:bb:cc:dd:ee:ff\"}", after(0, DebugLog.NS + "wifi.connected"));
        // A CONNECTED for the same SSID sends no second connected event within 1000 ms; the
        // changed event is read after a further 500 ms.
        wifi(NetworkInfo.State.CONNECTED, "home");
        assertNull(after(1000, DebugLog.NS + "wifi.connected"));
        assertEquals("{\"ssid\":\"home\",\"bssid\":\"aa:bb:cc:dd:ee:ff\"}", after(500, DebugLog.NS + "wifi.changed"));
        // The disconnected event carries the SSID that was connected, home, not the one in the
        // broadcast.
        wifi(NetworkInfo.State.DISCONNECTED, "other");
        assertEquals("{\"ssid\":\"home\"}", after(500, DebugLog.NS + "wifi.disconnected"));
        // A later CONNECTED for home after the disconnect sends connected again.
        wifi(NetworkInfo.State.CONNECTED, "home");
        assertEquals("{\"ssid\":\"home\",\"bssid\":\"aa:bb:cc:dd:ee:ff\"}", after(0, DebugLog.NS + "wifi.connected"));
    }

    @Test
    public void networkCallbacksUpdateTheMonitorAndNotifyTheEngine() throws Exception {
        SdkStartTest.startSdk();
        Network network = ShadowNetwork.newInstance(5);
        // Kinds 0 and 3 both report network.changed, and only kind 3 sets vpn to true.
        callback(0).onAvailable(network);
        assertEquals(false, new JSONObject(after(0, DebugLog.NS + "network.changed")).getBoolean("vpn"));
        callback(3).onAvailable(network);
        assertEquals(true, new JSONObject(after(0, DebugLog.NS + "network.changed")).getBoolean("vpn"));
        // A VPN drop followed by a quick return sends only the return.
        callback(2).onLost(network);
        callback(2).onAvailable(network);
        // The returned VPN sends an empty payload, and 3000 more ms pass without a disconnected
        // event.
        assertEquals("{}", after(1000, DebugLog.NS + "vpn.connected"));
        assertNull(after(3000, DebugLog.NS + "vpn.disconnected"));
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("tun0");
        link.addDnsServer(InetAddress.getByName("9.9.9.9"));
        // Kind 1 reports the interface name and the DNS addresses as strings.
        callback(1).onLinkPropertiesChanged(network, link);
        assertEquals("{\"interface\":\"tun0\",\"dns\":[\"9.9.9.9\"]}", after(0, DebugLog.NS + "network.link_changed"));
    }

    @Test
    public void handlesAnswerTheEngineFromTheMonitorState() throws Exception {
        DebugLog monitor = new DebugLog(app);
        // With wifiConnected false the handler sends nothing; once it is set, the handler sends
        // the stored ssid with a null bssid.
        new WifiCallback(monitor, 0).execute("{}", null);
        assertNull(after(0, DebugLog.NS + "wifi.connected"));
        monitor.wifiConnected = true;
        monitor.ssid = "home";
        new WifiCallback(monitor, 0).execute("{}", null);
        assertEquals("{\"ssid\":\"home\",\"bssid\":null}", after(0, DebugLog.NS + "wifi.connected"));
        // Kind 1 answers only when permission_type is LOCATION_PERMISSION_REQUIRED_ANDROID.
        new WifiCallback(monitor, 1).execute("{\"permission_type\":\"OTHER\"}", null);
        assertNull(after(0, DebugLog.NS + "wifi.connected"));
        new WifiCallback(monitor, 1).execute("{\"permission_type\":\"LOCATION_PERMISSION_REQUIRED_ANDROID\"}", null);
        assertEquals("{\"ssid\":\"home\",\"bssid\":null}", after(0, DebugLog.NS + "wifi.connected"));
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("wlan0");
        // Link properties on the first network feed the link_changed answer, and no DNS servers
        // give an empty array.
        shadowOf(connectivity).setLinkProperties(connectivity.getAllNetworks()[0], link);
        new NetworkLinkListener(monitor, app).execute("{}", null);
        assertEquals("{\"interface\":\"wlan0\",\"dns\":[]}", after(0, DebugLog.NS + "network.link_changed"));
        // One active subscription with id 3 must appear as the first entry of monitor.simInfo.
        shadowOf((android.telephony.SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(3).setSimSlotIndex(0).buildSubscriptionInfo());
        new SubscriptionListener(monitor).onSubscriptionsChanged();
        assertEquals(3, monitor.simInfo.getJSONObject(0).getInt("id"));
    }

    @Test
    public void scanResultsBroadcastFillsTheWaitingScanAndSendsTheList() throws Exception {
        SdkStartTest.startSdk();
        // Grants location and change-wifi permissions and makes startScan succeed, so a scan can
        // begin.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setStartScanSucceeds(true);
        shadowOf(wifi).setScanResults(Collections.singletonList(ShadowScanResult.newInstance("cafe", "11:22:33:44:55:66", "[ESS]", -70, 5180)));
        Runnable broadcast = () -> app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // callWhile is given the broadcast, 132 and true, and its answer must be the scan list
        // with the cafe entry.
        JSONArray scan = (JSONArray) DeviceQueryFunctionsTest.callWhile(broadcast, 132, true);
        assertEquals("cafe", scan.getJSONObject(0).getString("ssid"));
        // The regex keeps only the frequency digits from the event JSON, so the list event must
        // carry the scan's frequency, 5180.
        assertEquals("5180", engine.awaitEvent(DebugLog.NS + "hotspothelper.scanlist", 0).replaceAll(".*\"frequency\":(\\d+).*", "$1"));
    }
}
