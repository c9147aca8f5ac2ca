/*
 * Exercises the device query functions that startSdk registers, each called by numeric id with a
 * JSON argument array. Each one answers a "result" or an "error". Before each test the SDK is
 * started and the location and Wi-Fi-change permissions are granted. Each test then seeds
 * Robolectric shadows for Wi-Fi, connectivity, packages, properties, settings, location or
 * Bluetooth and checks what the functions read back. call unwraps the answer and throws on an
 * error, error returns the error text instead, and callWhile runs the call on another thread while
 * feeding events and advancing the main looper, for functions that wait on callbacks.
 */
package app.device.info;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.*;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.*;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.*;
import android.content.pm.*;
import android.location.*;
import android.net.*;
import android.net.wifi.*;
import android.os.*;
import android.provider.Settings;
import android.telephony.*;
import android.util.Base64;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** The engine calls each device query function by its id with a JSON array (jobs 1 to 5). */
@RunWith(RobolectricTestRunner.class)
public class DeviceQueryFunctionsTest {
    /**
     * A Base64 DER certificate used as the single signature of every package that install adds;
     * the signature listing and signer checks are compared against it.
     */
    static final String CERT = "MIIBNDCB3KADAgECAgkAhLU8EaQ2zDgwCgYIKoZIzj0EAwIwDjEMMAoGA1UEAxMDRGV2MCAXDTI2MTIxNTE5MTM1N1oYDzIxMjYx"
            + "MTIxMTkxMzU3WjAOMQwwCgYDVQQDEwNEZXYwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAARida47u8m0+IBuO7aE1PgIu//pMriZTiKfyq0Fuvil3fus"
            + "bGs04yx/PWRTYtgkX4VU0N1QO6xcgJMgMMWwbRnRoyEwHzAdBgNVHQ4EFgQUc2vRTKct31mgAotUi+z9okBNVnYwCgYIKoZIzj0EAwIDRwAwRAIgMOR+"
            + "4ssgxLg6EJgPash1ej/Mhkn+5WUfJBeFEJK+bt0CIE9HY3GSGeWAUwn4iA3YgIF8fiZ3RyJkfGZNqh+z4VwV";
    Application app;
    WifiManager wifi;

    @Before
    public void start() {
        // startSdk must run before any call, because call goes through ConstantsHolder.instance.
        app = RuntimeEnvironment.getApplication();
        SdkStartTest.startSdk();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Fine location is granted by default; wifiFunctions denies it later to test the empty
        // answers.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.CHANGE_WIFI_STATE");
    }

    /** The engine's call: the function's result, or its error as the failure. */
    static Object call(int id, Object... args) throws Exception {
        // The arguments go into the array in the order given.
        JSONObject answer = (JSONObject) ConstantsHolder.instance.callFunction(id, new JSONArray(Arrays.asList(args)), null);
        // A failing function still answers normally, so its error text is turned into an exception
        // here; that fails the test, or error catches it.
        if (answer.has("error")) {
            throw new IllegalStateException(answer.getString("error"));
        }
        return answer.get("result");
    }

    /** Calls off the main thread, running the main looper and step until the call ends. */
    static Object callWhile(Runnable step, int id, Object... args) throws Exception {
        // A fresh single-thread executor runs the call so that the main thread stays free to
        // deliver the callbacks the function waits on.
        Future<Object> result = Executors.newSingleThreadExecutor().submit((Callable<Object>) () -> call(id, args));
        while (!result.isDone()) {
            // step supplies the awaited event on each turn, such as a location update, a scan
            // result or a GATT connection.
            step.run();
            // Moves the clock that timed waits read
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Real sleep gives the worker thread time to run between turns.
            Thread.sleep(20);
        }
        // get rethrows a function's error wrapped in ExecutionException, which the location test
        // catches.
        return result.get();
    }

    /**
     * Success becomes text starting "no error: ", so a failed equality check shows the unexpected
     * result.
     */
    static String error(int id, Object... args) {
        try {
            return "no error: " + call(id, args);
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Sets the connected network, two scan results and a failing startScan. The results are a WPA2
     * "home" with the connected BSSID and an open "cafe". The functions still answer from these
     * results.
     */
    void connect(String ssid, String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("home", "aa:bb:cc:dd:ee:ff", "[WPA2-PSK-CCMP][ESS]", -40, 2412),
                ShadowScanResult.newInstance("cafe", "11:22:33:44:55:66", "[ESS]", -70, 5180)));
        shadowOf(wifi).setStartScanSucceeds(false);
    }

    @Test
    public void wifiFunctions() throws Exception {
        connect("home", "aa:bb:cc:dd:ee:ff");
        // Function 9 matches by SSID or by the BSSID of any scan result, and the match is
        // case-sensitive, so "Home" gives false.
        assertEquals(true, call(9, "home", null));
        assertEquals(true, call(9, null, "11:22:33:44:55:66"));
        assertEquals(false, call(9, "Home", null));
        // Function 132 lists the scan results in the order they were set.
        JSONArray scan = (JSONArray) call(132, false);
        assertEquals("cafe", scan.getJSONObject(1).getString("ssid"));
        // 130 and 56 answer the connected SSID and BSSID, and 182 answers the capability string of
        // the matching scan entry.
        assertEquals("home", call(130));
        assertEquals("aa:bb:cc:dd:ee:ff", call(56));
        assertEquals("[WPA2-PSK-CCMP][ESS]", call(182));
        assertEquals(true, call(284));
        DhcpInfo dhcp = new DhcpInfo();
        // The gateway int is read from its low byte up, so 0x0100A8C0 renders as 192.168.0.1.
        dhcp.gateway = 0x0100A8C0;
        dhcp.dns1 = 0x0808_0808;
        shadowOf(wifi).setDhcpInfo(dhcp);
        assertEquals("192.168.0.1", call(218));
        // With no link properties, 151 falls back to the DHCP gateway; once a default route
        // exists, it answers the route's gateway instead.
        assertEquals("192.168.0.1", call(151));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = new LinkProperties();
        link.addDnsServer(java.net.InetAddress.getByName("1.1.1.1"));
        link.addRoute(new RouteInfo(new IpPrefix("0.0.0.0/0"), java.net.InetAddress.getByName("192.168.0.254"), null));
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), link);
        assertEquals("192.168.0.254", call(151));
        // 152 answers the link's DNS servers, not the DHCP dns1 set earlier.
        assertEquals("[\"1.1.1.1\"]", call(152).toString());
        // A connected network of type 1, ConnectivityManager.TYPE_WIFI, makes 149 true.
        shadowOf(cm).setNetworkInfo(1, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(true, call(149));
        // 131 answers an empty string until the connection has an address.
        assertEquals("", call(131));
        shadowOf(wifi.getConnectionInfo()).setInetAddress(java.net.InetAddress.getByName("10.1.2.3"));
        assertEquals("10.1.2.3", call(131));
        assertEquals("00:00:00:00:00:00", call(349, "x"));
        // 196 reads the http.proxyHost and http.proxyPort system properties. They are cleared
        // again so later tests see no proxy, and with none set the port is -1.
        System.setProperty("http.proxyHost", "proxy.lan");
        System.setProperty("http.proxyPort", "3128");
        assertEquals("{\"host\":\"proxy.lan\",\"port\":3128}", call(196).toString());
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        assertEquals(-1, ((JSONObject) call(196)).getInt("port"));
        // Without location permission nothing nearby is seen.
        shadowOf(app).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
        assertEquals(false, call(9, "home", null));
        assertEquals(0, ((JSONArray) call(132, false)).length());
    }

    @Test
    public void wifiNetworksAreRegisteredOnlyWhenSavedAndRemovedBySsid() throws Exception {
        // With no saved configuration, 57 refuses, and the message names the SDK level.
        assertEquals("java.lang.RuntimeException: Cannot create network on " + Build.VERSION.SDK_INT + " without KNOX.", error(57, "office"));
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"office\"";
        saved.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_EAP);
        // Saving an EAP configuration for "office", stored with quotes around the SSID, lets 57
        // succeed.
        wifi.addNetwork(saved);
        assertEquals(true, call(57, "office"));
        connect("office", "00:11:22:33:44:55");
        // No scan result of the current SSID: its saved configuration decides.
        assertEquals("WPA-EAP", call(182));
        assertEquals(true, call(284));
        // 74 removes a network only on an exact SSID, so the prefix "offi" gives false.
        assertEquals(false, call(74, "offi"));
        assertEquals(true, call(74, "office"));
        // Once nothing is saved, 182 answers empty and 284 false.
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        assertEquals("", call(182));
        assertEquals(false, call(284));
    }

    /**
     * Adds a package with the given flags, install time and installer, version 2.1, a source path
     * under /data/app and CERT as its signature.
     */
    void install(String name, int flags, long installed, String installer) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "2.1";
        info.firstInstallTime = installed;
        info.signatures = new Signature[] {new Signature(Base64.decode(CERT, 0))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/" + name + ".apk";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setInstallSourceInfo(name, installer, installer);
    }

    @Test
    public void appInfo() throws Exception {
        long now = System.currentTimeMillis();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("00")};
        // Four packages: one from the store installer, a debuggable one with no installer, a
        // system one, and one with an old install time.
        install("com.store.app", 0, now, "com.android.vending");
        install("com.side.app", ApplicationInfo.FLAG_DEBUGGABLE, now, null);
        install("com.sys.app", ApplicationInfo.FLAG_SYSTEM, now, null);
        install("com.old.app", 0, 1330768000000L, null);
        // With false, 40 lists 2 entries; with true it lists all 5, the app itself plus the four
        // installed. The first regular entry carries CERT as its signature.
        JSONArray regular = (JSONArray) call(40, false);
        assertEquals(2, regular.length());
        assertEquals(CERT, regular.getJSONObject(0).getJSONArray("signatures").getString(0));
        JSONArray all = (JSONArray) call(40, true);
        assertEquals(true, all.getJSONObject(all.length() - 1).getBoolean("isSystemApp"));
        assertEquals(2 + 3, all.length());
        // 16 answers the package info when the version is "ANY" or matches. A different version,
        // or an unknown package, answers only isInstalled false.
        assertEquals("2.1", ((JSONObject) call(16, "com.store.app", "ANY")).getString("versionName"));
        assertEquals("{\"isInstalled\":false}", call(16, "com.store.app", "2.0").toString());
        assertEquals("{\"isInstalled\":false}", call(16, "com.none", null).toString());
        // Against the store installer list, 103 answers only com.side.app; adding com.store.app as
        // a second argument empties the answer.
        assertEquals("[\"com.side.app\"]", call(103, new JSONArray("[\"com.android.vending\"]")).toString());
        assertEquals("[]", call(103, new JSONArray("[\"com.android.vending\"]"), "com.store.app").toString());
        // 173 names the signer of CERT by its distinguished name.
        assertEquals("CN=Dev", call(173, "com.store.app"));
        assertEquals(true, call(269, "com.side.app"));
        assertEquals(false, call(269, "com.none"));
        // Changing the app's versionName after start still shows in 43.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.4";
        assertEquals("3.4", call(43));
        // 263 gives "zh-rTW" for Traditional Chinese in Taiwan but plain "zh" for Simplified
        // Chinese. The default locale is reset to US so later tests are unaffected.
        Locale.setDefault(Locale.forLanguageTag("zh-Hant-TW"));
        assertEquals("zh-rTW", call(263));
        Locale.setDefault(Locale.forLanguageTag("zh-Hans-CN"));
        assertEquals("zh", call(263));
        Locale.setDefault(Locale.US);
    }

    @Test
    public void systemAndDeviceInfo() throws Exception {
        // A symlink makes 3 true, while the real file it points to gives false.
        File dir = Files.createTempDirectory("q").toFile();
        File file = new File(dir, "f");
        file.createNewFile();
        Files.createSymbolicLink(new File(dir, "link").toPath(), file.toPath());
        assertEquals(true, call(3, dir + "/link"));
        assertEquals(false, call(3, file.getPath()));
        // With ro.crypto.state set to "encrypted", 98 answers false; with "unencrypted" it answers
        // true.
        ShadowSystemProperties.override("ro.crypto.state", "encrypted");
        ShadowSystemProperties.override("ro.product.model", "Model 7");
        assertEquals(false, call(98));
        // 17 reads any system property by name, and 125 reports the model under "devicemodel".
        assertEquals("Model 7", call(17, "ro.product.model"));
        assertEquals("Model 7", ((JSONObject) call(125)).getString("devicemodel"));
        ShadowSystemProperties.override("ro.crypto.state", "unencrypted");
        assertEquals(true, call(98));
        // 283 reports the public Downloads path, which downloads() computes the same way.
        assertEquals(downloads(), ((JSONObject) call(283)).getString("downloads"));
        // 73 reads Secure settings and 215 Global ones; a Global setting that is not set gives an
        // empty string.
        Settings.Secure.putString(app.getContentResolver(), "android_id", "abc");
        Settings.Global.putString(app.getContentResolver(), "adb_enabled", "1");
        assertEquals("abc", call(73, "android_id"));
        assertEquals("1", call(215, "adb_enabled"));
        assertEquals("", call(215, "unset_setting"));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 5;
        memory.totalMem = 9;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        assertEquals(9, ((JSONObject) call(260)).getLong("total"));
        DevicePolicyManager policy = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Two admins from the same package give one entry, so 39 lists each package once.
        shadowOf(policy).setActiveAdmin(new ComponentName("com.mdm", "com.mdm.A"));
        shadowOf(policy).setActiveAdmin(new ComponentName("com.mdm", "com.mdm.B"));
        assertEquals("[\"com.mdm\"]", call(39).toString());
        // One subscription, id 7 in slot 1, with a ready SIM there; 346 reports the state as 5,
        // TelephonyManager.SIM_STATE_READY.
        shadowOf((SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(1).buildSubscriptionInfo());
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(1, TelephonyManager.SIM_STATE_READY);
        assertEquals("[{\"slot\":1,\"id\":7,\"state\":5}]", call(346).toString());
        assertEquals(Runtime.getRuntime().availableProcessors(), call(18));
        // With no battery broadcast, 97 answers UNPLUGGED; a sticky ACTION_BATTERY_CHANGED with
        // plugged 2, BatteryManager.BATTERY_PLUGGED_USB, makes it USB.
        assertEquals("UNPLUGGED", call(97));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 2));
        assertEquals("USB", call(97));
        // 42 follows the pc feature, while 224 is true when either the pc feature is set or the
        // keyguard is secure.
        assertEquals(false, call(42));
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.pc", true);
        assertEquals(true, call(42));
        assertEquals(true, call(224));
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.type.pc", false);
        assertEquals(false, call(224));
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        assertEquals(true, call(224));
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.applicationInfo = new ApplicationInfo();
        receiver.activityInfo.applicationInfo.packageName = "com.listener";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.example.PING"), receiver);
        // 38 lists the packages whose receivers resolve the given action.
        assertEquals("[\"com.listener\"]", call(38, "com.example.PING").toString());
        AccessibilityServiceInfo service = new AccessibilityServiceInfo();
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = "com.reader";
        service.setResolveInfo(resolve);
        shadowOf((android.view.accessibility.AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .setEnabledAccessibilityServiceList(Collections.singletonList(service));
        // 332 lists the enabled accessibility services by package.
        assertEquals("com.reader", ((JSONArray) call(332)).getJSONObject(0).getString("packageName"));
        // 45 answers the release string and 47 the constant "Android".
        assertEquals(Build.VERSION.RELEASE, call(45));
        assertEquals("Android", call(47));
    }

    static String downloads() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    @Test
    public void location() throws Exception {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With GPS enabled but no fix, 137 fails; once a last known fix exists it answers that
        // fix, even when called with no arguments.
        assertEquals("java.lang.RuntimeException: No last location available", error(137, false));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2);
        fix.setLongitude(16.4);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        assertEquals(16.4, ((JSONObject) call(137)).getDouble("longitude"), 0);
        Location live = new Location(LocationManager.GPS_PROVIDER);
        live.setLatitude(1.5);
        // With true and a 5000 ms limit, 137 waits for a live update, which the step simulates on
        // every turn until the call returns.
        JSONObject single = (JSONObject) callWhile(() -> shadowOf(manager).simulateLocation(live), 137, true, 5000);
        assertEquals(1.5, single.getDouble("latitude"), 0);
        try {
            // With no update, the 300 ms limit runs out as idleFor advances the clock, and the
            // call fails.
            callWhile(() -> { }, 137, true, 300);
            throw new AssertionError("no timeout");
        } catch (ExecutionException e) {
            assertEquals("java.lang.RuntimeException: Could not obtain location", e.getCause().getMessage());
        }
        // Each Geocoder the function makes is a new one, which knows no address.
        assertEquals("java.lang.RuntimeException: geocode failed", error(297, new JSONObject("{\"latitude\":48.2,\"longitude\":16.4}")));
    }

    @Test
    public void enterpriseModeAnswersThroughKnoxDispatchAndHandlesAppInfo() throws Exception {
        // Once the SDK starts, each of these ids is served by KnoxDeviceDispatch.
        for (int id : new int[] {16, 38, 39, 40, 46, 103, 173, 269, 302, 332}) {
            assertTrue(Previously_2.h.get(id) instanceof KnoxDeviceDispatch);
        }
        // 46 answers the app's own package, and 302 answers false for com.mdm.
        assertEquals(app.getPackageName(), call(46));
        assertEquals(false, call(302, "com.mdm"));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("00")};
        // Besides ids, the engine answers named calls: DebugLog.NS plus "appinfo.get", given a
        // JSON string naming a package, returns a JSON string with that package.
        String info = ConstantsHolder.instance.call(DebugLog.NS + "appinfo.get", "{\"packageName\":\"" + app.getPackageName() + "\"}");
        assertEquals(app.getPackageName(), new JSONObject(info).getString("packageName"));
    }

    @Test
    public void bleScanAndGattWrite() throws Exception {
        // The device is given a name so that the scan answer can report it.
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(device).setName("Tag");
        String data = Base64.encodeToString(new byte[] {1, 2}, 0);
        // 277 scans and waits. On each turn the step hands a result for the device to every
        // registered callback, and the answer lists the device once, with address, name and type.
        JSONArray found = (JSONArray) callWhile(() -> {
            for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
                callback.onScanResult(1, new ScanResult(device, null, -50, 0));
            }
        }, 277, 76, data, data, 0);
        assertEquals("[{\"address\":\"00:11:22:AA:BB:CC\",\"name\":\"Tag\",\"type\":0}]", found.toString());
        UUID serviceId = UUID.randomUUID();
        UUID charId = UUID.randomUUID();
        BluetoothGattService service = new BluetoothGattService(serviceId, 0);
        service.addCharacteristic(new BluetoothGattCharacteristic(charId, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        // Gives each GATT client that has a callback and is not yet connected the service, then
        // reports the connection, so 278 can find the characteristic.
        Runnable connect = () -> {
            for (BluetoothGatt gatt : shadowOf(device).getBluetoothGatts().toArray(new BluetoothGatt[0])) {
                if (gatt != null && shadowOf(gatt).getGattCallback() != null && !shadowOf(gatt).isConnected()) {
                    shadowOf(gatt).addDiscoverableService(service);
                    shadowOf(gatt).notifyConnection(device.getAddress());
                }
            }
        };
        // The value 0x0102 is written as four little-endian bytes, 2, 1, 0, 0, and the client is
        // closed after the write.
        assertEquals(true, callWhile(connect, 278, device.getAddress(), serviceId.toString(), charId.toString(), 0x0102));
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        assertTrue(shadowOf(gatt).isClosed());
        assertEquals("[2, 1, 0, 0]", Arrays.toString(shadowOf(gatt).getLatestWrittenBytes()));
        // Passing the characteristic id as the service id finds no service, so 278 answers false.
        assertEquals(false, callWhile(connect, 278, device.getAddress(), charId.toString(), charId.toString(), 1));
    }
}
