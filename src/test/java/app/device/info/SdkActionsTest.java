/*
 * Starts the SDK afresh before each test through SdkStartTest.startSdk. The tests then call named
 * handles on the returned engine with JSON arguments and check the effects on Robolectric's shadow
 * services: started activities, Wi‑Fi and Bluetooth state, telephony values and DeviceStatus
 * listeners. Some tests call handler objects such as StatusHandler and SdkRedirectHandler directly
 * instead of going through the engine. DeviceStatus.listeners is static, so it is emptied after
 * every test.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import app.init.StatusHandler;
import status.DeviceStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The engine calls the action handles that the SDK's start creates. */
@RunWith(RobolectricTestRunner.class)
public class SdkActionsTest {
    Application app;
    Previously_2 engine;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        engine = SdkStartTest.startSdk();
    }

    @After
    public void clear() {
        // The listener list is static, so without clearing it a listener added here would still
        // receive updates in the next test.
        DeviceStatus.listeners.clear();
    }

    void assertOpened(String url) {
        // Takes the next started activity from the shadow's queue, so each call consumes one
        // start; if the handler opened nothing, the intent is null.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void urlsOpen() {
        // Handle names are DebugLog.NS plus a suffix; open_url opens the url field of its JSON
        // argument, and the rule field is not checked here.
        engine.call(DebugLog.NS + "open_url", "{\"url\":\"https://example.org/a\",\"rule\":\"r1\"}");
        assertOpened("https://example.org/a");
        // REDIRECT_URL reads the address from responseArgument rather than url.
        engine.call(DebugLog.NS + "sdkresponse.REDIRECT_URL", "{\"responseArgument\":\"https://example.org/b\"}");
        assertOpened("https://example.org/b");
        // Without responseArgument nothing opens and nothing is thrown.
        assertNull(engine.call(DebugLog.NS + "sdkresponse.REDIRECT_URL", "{}"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wifiTogglesBelowAndroid10Only() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // At the runner's default SDK level the disable call leaves Wi‑Fi on.
        engine.call(DebugLog.NS + "action.wifi.disable", "{}");
        assertEquals(true, wifi.isWifiEnabled());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field read when the handler runs, so setting it to 28 sends the
        // handler down its other branch; the finally block restores the real value for later
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            engine.call(DebugLog.NS + "action.wifi.disable", "{}");
            assertEquals(false, wifi.isWifiEnabled());
            engine.call(DebugLog.NS + "action.wifi.enable", "{}");
            assertEquals(true, wifi.isWifiEnabled());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void bluetoothToggles() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        engine.call(DebugLog.NS + "action.bluetooth.enable", "{}");
        assertEquals(true, adapter.isEnabled());
        engine.call(DebugLog.NS + "action.bluetooth.disable", "{}");
        assertEquals(false, adapter.isEnabled());
    }

    @Test
    public void carrierInfo() throws Exception {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The country ISO is given in lower case and comes back upper case; operator 310260 is
        // answered as country code 310 and network code 260.
        shadowOf(telephony).setSimOperatorName("Acme");
        shadowOf(telephony).setSimCountryIso("us");
        shadowOf(telephony).setSimOperator("310260");
        JSONObject info = new JSONObject(engine.call(DebugLog.NS + "device.carrier_info", "{}"));
        assertEquals("Acme", info.getString("carrierName"));
        assertEquals("US", info.getString("carrierCountry"));
        assertEquals("310", info.getString("carrierMobileCountryCode"));
        assertEquals("US", info.getString("carrierISOCountryCode"));
        assertEquals("260", info.getString("carrierMobileNetworkCode"));
    }

    @Test
    public void deviceStatusReachesListeners() throws Exception {
        // Resetting current lets the next assertion show that an update with no listener stores
        // nothing.
        DeviceStatus.current = null;
        // With no listener the update is dropped.
        new StatusHandler(6).execute("{\"a\":1}", null);
        assertNull(DeviceStatus.current);
        List<DeviceStatus> heard = new ArrayList<>();
        DeviceStatus.listeners.add((DeviceStatus.Listener) heard::add);
        // The second update merges into the first, replacing b and keeping a, which gives
        // {"a":1,"b":3}; both accepted updates reach the listener and the malformed one does not,
        // so two arrive.
        new StatusHandler(6).execute("{\"a\":1,\"b\":2}", null);
        new StatusHandler(6).execute("{\"b\":3}", null);
        // A malformed update keeps the current status.
        new StatusHandler(6).execute("{", null);
        assertEquals(2, heard.size());
        // The listener receives the same object that is stored in current.
        assertSame(DeviceStatus.current, heard.get(1));
        assertEquals("{\"a\":1,\"b\":3}", DeviceStatus.current.values.toString());
    }

    @Test
    public void debugBuildStatusReachesEngine() throws Exception {
        // Sets bit 2 of the application's flags before the handler reads them; the handler then
        // sends status true on the updateBetaDebugBuild.status event.
        app.getApplicationInfo().flags |= 2;
        new SdkRedirectHandler(app, 2).execute("{}", null);
        assertEquals("{\"status\":true}", engine.awaitEvent(DebugLog.NS + "updateBetaDebugBuild.status", 0));
    }
}
