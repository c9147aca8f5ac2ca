/*
 * Collects device, package, Wi-Fi, Bluetooth, location, telephony and settings data on request and
 * returns it as JSON values, strings or booleans. One class serves several roles, chosen by the
 * int mode fixed at construction. registerHandlers uses mode to pick which ids go to
 * ThreatScheduler, each paired with a dispatcher that holds this instance and an index. Each
 * public query method then switches on mode again to choose its branch, reading arguments by
 * position from a JSONArray. The inherited field h is cast to Context for platform calls and to
 * List when list operations are built, so h must hold the type that the chosen branch casts to.
 */
package app.device.info;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.accessibility.AccessibilityManager;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cache.CacheKey;
import app.cache.ConfigKey;
import app.cache.SizeArrayKey;
import app.cache.SizeConfigKey;
import base.BaseCanvasView;
import logging.AppLogger;
import operations.BasicListOperation;
import operations.CompactListOperation;
import operations.GenericListOperation;
import operations.IndexedListOperation;
import operations.ListOperation;
import operations.SimpleListOperation;

/**
 * Every query method is a switch on mode, so one method name does unrelated work in different
 * modes. Before changing a branch, check which mode the dispatcher's instance was built with and
 * which index it passes.
 */
public final class DeviceInfoFunctions extends BaseCanvasView {
    /**
     * Set once by each constructor and never changed. registerHandlers, createHandler,
     * createFetcher and every query method read it to pick their branch.
     */
    public final int mode;

    /**
     * Passes 6 to the base constructor and supplies neither a list nor a context.
     */
    public DeviceInfoFunctions(final int mode) {
        super(6);
        this.mode = mode;
    }

    /**
     * Hands the list to the base constructor with 5. createHandler later reads h as a List.
     */
    public DeviceInfoFunctions(final int mode, final List list) {
        super(5, list);
        this.mode = mode;
    }

    /**
     * Hands the context to the base constructor with 3. Branches that cast h to Context rely on
     * this form.
     */
    public DeviceInfoFunctions(final Context context, final int mode) {
        super(3, context);
        this.mode = mode;
    }

    /**
     * Modes map to routines as follows: 1 system integrity, 2 signature, 3 device info, 4
     * enterprise dispatch, 5 device admin. Mode 0 and any unlisted value fall through to the
     * app-info set. registerFunctionHandlers is not one of the routines chosen here, so it runs
     * only when called directly.
     */
    public void registerHandlers() {
        switch (mode) {
            case 1: {
                registerSystemIntegrityFunctionHandlers();
            } break;
            case 2: {
                registerSignatureFunctionHandlers();
            } break;
            case 3: {
                registerDeviceInfoFunctions();
            } break;
            case 5: {
                registerDeviceAdminFunctionHandler();
            } break;
            case 4: {
                registerEnterpriseDeviceFunctionHandlers();
            } break;
            default: {
                registerAppInfoFunctionHandlers();
            } break;
        }
    }

    /**
     * Registers three ids, each with a JsonFunctionDispatcher bound to this instance and indices 0
     * to 2. Every registration in this class passes the same 100 as its third argument.
     */
    private void registerDeviceAdminFunctionHandler() {
        ThreatScheduler.register(43,
                new JsonFunctionDispatcher(this,
                        0), 100);
        ThreatScheduler.register(45,
                new JsonFunctionDispatcher(this,
                        1), 100);
        ThreatScheduler.register(47,
                new JsonFunctionDispatcher(this,
                        2), 100);
    }

    /**
     * Registers ten ids, each with a dispatcher bound to this instance and an index from 0 to 9.
     * It then sets up a named native handle whose callback is a JsonTaskHandler built with 2 and
     * this instance.
     */
    private void registerEnterpriseDeviceFunctionHandlers() {
        ThreatScheduler.register(16, new KnoxDeviceDispatch(this, 0), 100);
        ThreatScheduler.register(38, new KnoxDeviceDispatch(this, 1), 100);
        ThreatScheduler.register(39, new KnoxDeviceDispatch(this, 2), 100);
        ThreatScheduler.register(40, new KnoxDeviceDispatch(this, 3), 100);
        ThreatScheduler.register(46, new KnoxDeviceDispatch(this, 4), 100);
        ThreatScheduler.register(103, new KnoxDeviceDispatch(this, 5), 100);
        ThreatScheduler.register(173, new KnoxDeviceDispatch(this,
                6), 100);
        ThreatScheduler.register(269, new KnoxDeviceDispatch(this,
                7), 100);
        ThreatScheduler.register(302, new KnoxDeviceDispatch(this,
                8), 100);
        ThreatScheduler.register(332, new KnoxDeviceDispatch(this, 9), 100);
        // The instance returned here is not kept. The following createHandle call goes through the
        // class name, and getInstance is called before it.
        NativeBridge.getInstance();
        final JsonTaskHandler callback = new JsonTaskHandler(2, this);
        NativeBridge.createHandle("com.zimperium.appinfo.get", callback);
    }

    /**
     * Two app-info ids map to JsonFunctionDispatcher indices 0 and 1, both bound to this instance.
     */
    private void registerAppInfoFunctionHandlers() {
        ThreatScheduler.register(277,
                new JsonFunctionDispatcher(this,
                        0), 100);
        ThreatScheduler.register(278,
                new JsonFunctionDispatcher(this, 1),
                100);
    }

    /**
     * Two signature ids map to dispatcher indices 0 and 1, both bound to this instance.
     */
    private void registerSignatureFunctionHandlers() {
        ThreatScheduler.register(137,
                new JsonFunctionDispatcher(this, 0), 100);
        ThreatScheduler.register(297,
                new JsonFunctionDispatcher(this, 1), 100);
    }

    /**
     * Three ids map to dispatcher indices 0, 1 and 2 on this instance.
     */
    private void registerSystemIntegrityFunctionHandlers() {
        ThreatScheduler.register(3, new JsonFunctionDispatcher
                (this, 0), 100);
        ThreatScheduler.register(98, new JsonFunctionDispatcher
                (this, 1), 100);
        ThreatScheduler.register(283, new JsonFunctionDispatcher
                (this, 2), 100);
    }

    /**
     * Indices 0 to 12 each appear once, but the ids are not registered in index order. For
     * example, 260, 263 and 346 map to indices 1 to 3, while 18 maps to index 4.
     */
    private void registerDeviceInfoFunctions() {
        ThreatScheduler.register(17, new NetworkInfoDispatcher(this, 0), 100);
        ThreatScheduler.register(18, new NetworkInfoDispatcher(this, 4), 100);
        ThreatScheduler.register(73, new NetworkInfoDispatcher(this, 5), 100);
        ThreatScheduler.register(97, new NetworkInfoDispatcher(this, 6), 100);
        ThreatScheduler.register(42, new NetworkInfoDispatcher(this, 7), 100);
        ThreatScheduler.register(125, new NetworkInfoDispatcher(this, 
        8), 100);
        ThreatScheduler.register(215, new NetworkInfoDispatcher(this, 
        9), 100);
        ThreatScheduler.register(224, new NetworkInfoDispatcher(this, 
        10), 100);
        ThreatScheduler.register(246, new NetworkInfoDispatcher(this,
                11), 100);
        ThreatScheduler.register(254, new NetworkInfoDispatcher(this, 
        12), 100);
        ThreatScheduler.register(260, new NetworkInfoDispatcher(this, 
                1), 100);
        ThreatScheduler.register(263, new NetworkInfoDispatcher(this,
                2), 100);
        ThreatScheduler.register(346, new NetworkInfoDispatcher(this, 
                3), 100);
    }

    /**
     * Registers fifteen ids with NetworkInfoDispatcher indices 0 to 14. This is a different id set
     * from registerDeviceInfoFunctions, even though both use the same dispatcher class on this
     * instance.
     */
    public void registerFunctionHandlers() {
        ThreatScheduler.register(9, new NetworkInfoDispatcher(this, 0), 100);
        ThreatScheduler.register(56, new NetworkInfoDispatcher(this, 6), 100);
        ThreatScheduler.register(57, new NetworkInfoDispatcher(this, 7), 100);
        ThreatScheduler.register(74, new NetworkInfoDispatcher(this, 8), 100);
        ThreatScheduler.register(130, new NetworkInfoDispatcher(this, 9), 100);
        ThreatScheduler.register(131, new NetworkInfoDispatcher(this, 10), 100);
        ThreatScheduler.register(132, new NetworkInfoDispatcher(this, 11), 100);
        ThreatScheduler.register(149, new NetworkInfoDispatcher(this, 12), 100);
        ThreatScheduler.register(151, new NetworkInfoDispatcher(this, 13), 100);
        ThreatScheduler.register(152, new NetworkInfoDispatcher(this, 14), 100);
        ThreatScheduler.register(182, new NetworkInfoDispatcher(this, 1), 100);
        ThreatScheduler.register(196, new NetworkInfoDispatcher(this, 2), 100);
        ThreatScheduler.register(218, new NetworkInfoDispatcher(this, 3), 100);
        ThreatScheduler.register(284, new NetworkInfoDispatcher(this, 4), 100);
        ThreatScheduler.register(349, new NetworkInfoDispatcher(this, 5), 100);
    }

    /**
     * Every branch casts h to List. Modes 1, 3 and 4 share IndexedListOperation and differ only in
     * its first argument: 0, 1 and 2 respectively. Mode 6 and any value not listed get
     * GenericListOperation.
     */
    @Override
    public ListOperation createHandler() {
        switch (this.mode) {
            case 0: {
                return new BasicListOperation((List) h);
            }
            case 1: {
                return new IndexedListOperation(0, (List) h);
            }
            case 2: {
                return new SimpleListOperation((List) h);
            }
            case 3: {
                return new IndexedListOperation(1,
                        (List) h);
            }
            case 4: {
                return new IndexedListOperation(2, (List) h);
            }
            case 5: {
                return new CompactListOperation((List) h);
            }
            default: {
                return new GenericListOperation((List) h);
            }
        }
    }

    /**
     * Mode 0 builds a ConfigKey and mode 1 a SizeArrayKey. Every other mode, including negative
     * values, builds a SizeConfigKey. Each is constructed with this instance.
     */
    public CacheKey createFetcher() {
        switch (this.mode) {
            case 0: {
                return new ConfigKey(this);
            }
            case 1: {
                return new SizeArrayKey(this);
            }
            default: {
                return new SizeConfigKey(this);
            }
        }
    }

    /**
     * On Android 9 either fine or coarse location is enough. On every other API level fine
     * location is required. CHANGE_WIFI_STATE is needed in both cases. For example, on API 29 with
     * only coarse location and CHANGE_WIFI_STATE granted, the result is false.
     */
    public boolean hasWifiScanPermissions() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return (this.hasPermission("android.permission.ACCESS_FINE_LOCATION") || this.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) && this.hasPermission("android.permission.CHANGE_WIFI_STATE");
        }
        return this.hasPermission("android.permission.ACCESS_FINE_LOCATION") && this.hasPermission("android.permission.CHANGE_WIFI_STATE");
    }

    /**
     * Casts h to Context, so a non-Context h makes every permission check throw ClassCastException
     * before any permission is tested.
     */
    public boolean hasPermission(final String permission) {
        return ((Context)this.h).checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Mode picks the query: 0 nearby Wi-Fi match, 1 symbolic-link test, 2 location, 3 system
     * property, 4 package info, 5 this app's version name. Any other mode runs a Bluetooth LE
     * scan. Each isNull test turns a JSON null into a Java null, so it is not passed on as text.
     */
    public Object runQuery(final JSONArray jsonArray) throws PackageManager.NameNotFoundException, ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException, JSONException {
        switch (this.mode) {
            default: {
                final int manufacturerId = jsonArray.optInt(0);
                final String manufacturerData = jsonArray.isNull(1) ? null : jsonArray.optString(1);
                final String manufacturerMask = jsonArray.isNull(2) ? null : jsonArray.optString(2);
                jsonArray.optInt(3);
                // The single filter matches only advertisements whose manufacturer-specific data
                // for the given id matches the decoded data under the decoded mask. Both strings
                // from positions 1 and 2 are base64 decoded with the DEFAULT flag first.
                final List<ScanFilter> filters = Collections.singletonList(new ScanFilter.Builder().setManufacturerData(manufacturerId, Base64.decode(manufacturerData, Base64.DEFAULT), Base64.decode(manufacturerMask, Base64.DEFAULT)).
                        build());
                final ScanSettings settings = new ScanSettings.Builder().build();
                // The set and the state counter are handed to BleScanCallback. Nothing else in
                // this method writes to them. The HashSet keeps one entry per equal device, and -1
                // is the value the wait loop treats as still pending.
                final HashSet<BluetoothDevice> devices = new HashSet<>();
                final AtomicInteger scanState = new AtomicInteger(-1);
                final BleScanCallback bleScanCallback = new BleScanCallback(devices, scanState);
                final BluetoothLeScanner bluetoothLeScanner = ((BluetoothManager)((Context)this.h).getSystemService("bluetooth")).getAdapter().getBluetoothLeScanner();
                bluetoothLeScanner.startScan(filters, settings, bleScanCallback);
                // Polls every 4 s. checks is tested after each sleep, and the loop breaks once it
                // reaches 5, so the wait is at most six sleeps, about 24 s. The loop ends earlier
                // once scanState leaves -1.
                int checks = 0;
                while (scanState.get() == -1) {
                    Thread.sleep(4000L);
                    if (checks++ >= 5) {
                        break;
                    }
                }
                // The scan is stopped on both the timeout and the early exit before the collected
                // devices are turned into JSON.
                bluetoothLeScanner.stopScan(bleScanCallback);
                final JSONArray result = new JSONArray();
                for (final BluetoothDevice bluetoothDevice : devices) {
                    // A null address is stored as JSON null. A null name is stored as an empty
                    // string, so both keys are always present for a device.
                    Object address = bluetoothDevice.getAddress();
                    final JSONObject entry = new JSONObject();
                    try {
                        if (address == null) {
                            address = JSONObject.NULL;
                        }
                        entry.put("address", address);
                    }
                    catch (JSONException ex2) {}
                    Object name;
                    if (bluetoothDevice.getName() == null) {
                        name = "";
                    }
                    else {
                        name = bluetoothDevice.getName();
                    }
                    try {
                        if (name == null) {
                            name = JSONObject.NULL;
                        }
                        entry.put("name", name);
                    }
                    catch (JSONException ex3) {}
                    // getType is the platform's integer device type and is stored unchanged.
                    final int type = bluetoothDevice.getType();
                    try {
                        entry.put("type", type);
                    }
                    catch (JSONException ex4) {}
                    // Each put failure above is swallowed, so an entry may lack a key but is still
                    // added to the result.
                    result.put(entry);
                }
                return result;
            }
            case 0: {
                // Returns true as soon as a cached scan result matches the SSID or the BSSID
                // exactly, with case counted. Either argument may be null to skip that comparison.
                // A missing WifiManager throws. Missing scan permissions are logged and return
                // false rather than throwing.
                final String ssid = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                final String bssid = jsonArray.isNull(1) ? null : jsonArray.optString(1);
                final WifiManager wifiManager = (WifiManager)((Context)this.h).getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    throw new RuntimeException("No WifiManager");
                }
                if (!this.hasWifiScanPermissions()) {
                    AppLogger.logWithTag(Log.INFO, "dd", "no wifi scan permissions");
                    return false;
                }
                // Reads the results of the last system scan only; this branch starts no new scan.
                for (final ScanResult scanResult : wifiManager.getScanResults()) {
                    if ((ssid != null && ssid.equals(scanResult.SSID)) || (bssid != null && bssid.equals(scanResult.BSSID))) {
                        return true;
                    }
                }
                AppLogger.logWithTag(Log.INFO, "dd", "nearbyWifi no match for ssid:" + ssid + " bssid:" + bssid);
                return false;
            }
            case 1: {
                // A null path makes the File constructor throw, and the catch turns that into
                // false. Otherwise the canonical and absolute forms differ when any path component
                // is a symbolic link, and also when the path holds '.' or '..' parts that
                // canonicalisation removes.
                final String path = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                try {
                    final File file = new File(path);
                    return !file.getCanonicalFile().equals(file.getAbsoluteFile());
                }
                catch (Exception ex) {
                    AppLogger.error("symlinkedFile error", ex);
                    return false;
                }
            }
            case 2: {
                // For example, [true, 0] waits up to 30 000 ms for a fresh fix. [false] reads only
                // last-known locations, and its timeout value is never used.
                final boolean requestUpdate = jsonArray.optBoolean(0, false);
                double timeoutMillis = jsonArray.optDouble(1, 0.0);
                if (timeoutMillis <= 0.0) {
                    timeoutMillis = 30000.0;
                }
                final Context context = (Context)this.h;
                final LocationManager locationManager = (LocationManager)context.getSystemService("location");
                if (locationManager == null) {
                    throw new RuntimeException("No LocationManager");
                }
                final JSONObject coordinates = new JSONObject();
                if (!requestUpdate) {
                    // Takes the first enabled provider, in the order getProviders returns them,
                    // that has a cached fix. If no enabled provider has one, the branch throws.
                    final Iterator<String> providers = locationManager.getProviders(true).iterator();
                    while (providers.hasNext()) {
                        final Location lastKnownLocation = locationManager.getLastKnownLocation(providers.next());
                        if (lastKnownLocation != null) {
                            coordinates.put("latitude", lastKnownLocation.getLatitude());
                            coordinates.put("longitude", lastKnownLocation.getLongitude());
                            return coordinates;
                        }
                    }
                    throw new RuntimeException("No last location available");
                }
                // The condition variable starts closed. LocationCaptureListener receives it
                // together with the coordinates object, and block below returns once it is opened
                // or the timeout passes.
                final ConditionVariable conditionVariable = new ConditionVariable(false);
                final LocationCaptureListener locationListener = new LocationCaptureListener(coordinates, conditionVariable);
                // Uses an empty Criteria with enabledOnly true. A null result means no enabled
                // provider exists, and the branch throws before anything is posted.
                final String bestProvider = locationManager.getBestProvider(new Criteria(), true);
                if (bestProvider == null) {
                    throw new RuntimeException("No BestProvider");
                }
                // The update request is posted as a UiRunnable to a Handler on the main looper
                // while the calling thread blocks. If the calling thread were the main thread
                // itself, the posted work could not run until block timed out.
                final Handler handler = new Handler(context.getMainLooper());
                handler.post(new UiRunnable(locationManager, bestProvider, locationListener, conditionVariable, 0));
                try {
                    // The cast drops any fractional milliseconds. Success is judged by both keys
                    // being present in coordinates, not by whether block timed out.
                    conditionVariable.block((long)timeoutMillis);
                    if (!coordinates.has("latitude") || !coordinates.has("longitude")) {
                        throw new RuntimeException("Could not obtain location");
                    }
                }
                catch (Throwable ex) {
                    // On any failure, including the missing-coordinates exception just above, a
                    // LocationRemover with flag 1 is posted and the original throwable is
                    // rethrown. The success path posts one with flag 0. Both go through the same
                    // main-thread handler.
                    handler.post(new LocationRemover(locationManager, locationListener, 1));
                    throw ex;
                }
                handler.post(new LocationRemover(locationManager, locationListener, 0));
                return coordinates;
            }
            case 3: {
                // The key comes from position 0 and is read through the reflective
                // SystemProperties lookup, so a missing property returns an empty string rather
                // than null.
                return getSystemProperty(jsonArray.isNull(0) ? null : jsonArray.optString(0));
            }
            case 4: {
                // Position 0 is the package name. Position 1 is an optional version name the
                // installed package must match.
                return this.getPackageInfoJson(jsonArray.isNull(0) ? null : jsonArray.optString(0), jsonArray.isNull(1) ? null : jsonArray.optString(1));
            }
            case 5: {
                // Looks up this app's own package with flags 0 and returns its versionName, which
                // can be null.
                return ((Context)this.h).getPackageManager().getPackageInfo(((Context)this.h).getPackageName(), 0).versionName;
            }
        }
    }

    /**
     * Mode 0 returns HTTP proxy settings and mode 3 the UI language. Any other mode returns the
     * installed-package list.
     */
    public Object getInstalledApps(final JSONArray jsonArray) throws JSONException {
        switch (this.mode) {
            default: {
                // Position 0 decides whether system packages are included; it defaults to false
                // when absent.
                final boolean includeSystem = jsonArray.optBoolean(0, false);
                logAppInfo("installedApps(" + includeSystem + ")");
                final JSONArray regularApps = new JSONArray();
                final JSONArray systemApps = new JSONArray();
                final PackageManager packageManager = ((Context)this.h).getPackageManager();
                // GET_SIGNATURES fills packageInfo.signatures below.
                final Iterator<PackageInfo> iterator = packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES).iterator();
                while (iterator.hasNext()) {
                    final PackageInfo packageInfo = iterator.next();
                    final boolean systemPackage = isSystemPackage(packageInfo);
                    if (includeSystem || !systemPackage) {
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("packageName", packageInfo.packageName);
                        jsonObject.put("apkPath", packageInfo.applicationInfo.sourceDir);
                        // Falls back to the version code as text when versionName is null or
                        // empty. For example, an empty versionName with versionCode 42 gives "42".
                        jsonObject.put("versionName", TextUtils.isEmpty(packageInfo.versionName) ? Integer.toString(packageInfo.versionCode) : packageInfo.versionName);
                        jsonObject.put("versionCode", packageInfo.versionCode);
                        jsonObject.put("enabled",  packageInfo.applicationInfo.enabled);
                        jsonObject.put("isSystemApp", systemPackage);
                        jsonObject.put("firstInstallTime", packageInfo.firstInstallTime);
                        jsonObject.put("lastUpdateTime", packageInfo.lastUpdateTime);
                        String installerPackageName = null;
                        try {
                            // A failure here only drops installerSource. The entry is still
                            // emitted, and the log below shows a null installer.
                            installerPackageName = packageManager.getInstallerPackageName(packageInfo.packageName);
                            jsonObject.put("installerSource", installerPackageName);
                        }
                        catch (Exception ex) {
                            logAppInfo("\tError: " + ex);
                        }
                        try {
                            // loadLabel returns a CharSequence. Any exception stores the literal
                            // "Unknown" instead.
                            jsonObject.put("label", packageInfo.applicationInfo.loadLabel(packageManager));
                        }
                        catch (Exception ex2) {
                            jsonObject.put("label", "Unknown");
                        }
                        final JSONArray signatureList = new JSONArray();
                        final Signature[] signatures = packageInfo.signatures;
                        // Only the first signature is encoded. NO_WRAP keeps the text free of line
                        // breaks.
                        if (signatures.length > 0) {
                            signatureList.put(Base64.encodeToString(signatures[0].toByteArray(), Base64.NO_WRAP));
                        }
                        jsonObject.put("signatures", signatureList);
                        // System and regular entries are kept in separate arrays so that, after
                        // the merge below, every non-system package comes before any system one.
                        if (systemPackage) {
                            systemApps.put(jsonObject);
                        }
                        else {
                            regularApps.put(jsonObject);
                        }
                        logAppInfo("\tPackage: " + packageInfo.packageName + " isSystem: " + systemPackage + " installer: " + installerPackageName);
                    }
                }
                logAppInfo("\tinstalledApps count : " + regularApps.length() + 
                        "(regular) " + systemApps.length() + "(system)");
                // Appends the system entries after the regular ones, keeping the original order of
                // each group. The returned array is the regular array extended in place.
                int i = 0;
                while (i < systemApps.length()) {
                    regularApps.put(systemApps.get(i));
                    ++i;
                }
                return regularApps;
            }
            case 0: {
                final JSONObject proxy = new JSONObject();
                // Reads the JVM http.proxyHost property. A missing host leaves the "host" key out,
                // because org.json removes a key when null is put.
                proxy.put("host", System.getProperty("http.proxyHost"));
                // A missing port becomes -1. A non-numeric port makes parseInt throw
                // NumberFormatException out of this method.
                final String portProperty = System.getProperty("http.proxyPort");
                final StringBuilder builder = new StringBuilder();
                String port;
                if (portProperty == null) {
                    port = "-1";
                }
                else {
                    port = portProperty;
                }
                proxy.put("port", Integer.parseInt(builder.append(port).toString()));
                return proxy;
            }
            case 3: {
                // Traditional Chinese tags such as zh-Hant-TW or zh-Hant-HK return the
                // resource-style "zh-rTW". Every other locale returns its bare language code, for
                // example "en" for en-US.
                final String language = Locale.getDefault().getLanguage();
                if (Locale.getDefault().toLanguageTag().contains("zh") && Locale.getDefault().toLanguageTag().contains("Hant")) {
                    return "zh-rTW";
                }
                return language;
            }
        }
    }

    /**
     * A package counts as system when any one of these holds: its public source dir starts with a
     * system prefix, FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP is set, or its first install time is
     * at or below the fixed constant.
     */
    public static boolean isSystemPackage(final PackageInfo packageInfo) {
        if (isSystemPath(packageInfo.applicationInfo.publicSourceDir)) {
            return true;
        }
        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0x0) {
            return true;
        }
        // System apps that were updated through an install still count as system.
        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0x0) {
            return true;
        }
        // For example, a package reporting firstInstallTime 0 passes this test even when no flag
        // is set and its path is not under a system prefix.
        if (packageInfo.firstInstallTime <= 1330768000000L) {
            return true;
        }
        if (isSystemPath(packageInfo.applicationInfo.publicSourceDir)) {
            return true;
        }
        return false;
    }

    /**
     * A null, empty or case-insensitive "any" version skips the comparison. For example, a
     * required version of "2.1" against an installed "2.0" returns {"isInstalled": false} with no
     * other keys, which is the same shape as a package that is not installed.
     */
    public JSONObject getPackageInfoJson(final String packageName, final String requiredVersion) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        try {
            final PackageManager packageManager = ((Context)this.h).getPackageManager();
            // Throws NameNotFoundException for an unknown package. The outer catch turns that into
            // isInstalled false.
            final PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            boolean versionMatches;
            if (requiredVersion == null || requiredVersion.length() <= 0 || requiredVersion.equalsIgnoreCase("any")) {
                versionMatches = true;
            }
            else {
                versionMatches = requiredVersion.equals(packageInfo.versionName);
            }
            jsonObject.put("isInstalled", versionMatches);
            if (!versionMatches) {
                return jsonObject;
            }
            jsonObject.put("packageName", packageInfo.packageName);
            jsonObject.put("apkPath", packageInfo.applicationInfo.sourceDir);
            jsonObject.put("versionName", TextUtils.isEmpty(packageInfo.versionName) ? Integer.toString(packageInfo.versionCode) : packageInfo.versionName);
            jsonObject.put("versionCode", packageInfo.versionCode);
            jsonObject.put("enabled", packageInfo.applicationInfo.enabled);
            // Uses the same system test as the installed-package list, so both outputs classify a
            // package the same way.
            jsonObject.put("isSystemApp", isSystemPackage(packageInfo));
            jsonObject.put("firstInstallTime", packageInfo.firstInstallTime);
            jsonObject.put("lastUpdateTime", packageInfo.lastUpdateTime);
            try {
                jsonObject.put("installerSource", packageManager.getInstallerPackageName(packageInfo.packageName));
            }
            catch (Exception ex) {
                logAppInfo("\tError: " + ex);
            }
            try {
                jsonObject.put("label", packageInfo.applicationInfo.loadLabel(packageManager));
            }
            catch (Exception ex2) {
                jsonObject.put("label", "Unknown");
            }
            final JSONArray jsonArray = new JSONArray();
            final Signature[] signatures = packageInfo.signatures;
            // Only the first signature is encoded, with NO_WRAP, matching the installed-package
            // list.
            if (signatures.length > 0) {
                jsonArray.put(Base64.encodeToString(signatures[0].toByteArray(), Base64.NO_WRAP));
            }
            jsonObject.put("signatures", jsonArray);
        }
        catch (PackageManager.NameNotFoundException ex3) {
            jsonObject.put("isInstalled", false);
        }
        return jsonObject;
    }

    /**
     * This is a prefix test only, so "/systemx/app.apk" also counts as a system path. A null path
     * is never system.
     */
    public static boolean isSystemPath(final String path) {
        return path != null && (path.startsWith("/system") || path.startsWith("/product") || path.startsWith("/vendor") || path.startsWith("/mnt/asec/") || path.startsWith("/version/"));
    }

    /**
     * Every app-info log line carries the same prefix and INFO level.
     */
    public static void logAppInfo(final String message) {
        AppLogger.log(Log.INFO, "AppInfoFunctions: " + message);
    }

    /**
     * Wi-Fi logs go under their own tag at INFO level.
     */
    public static void logWifi(final String message) {
        AppLogger.logWithTag(Log.INFO, "WifiFunctions", message);
    }

    public static String intToIpString(final int address) {
        return (address & 0xFF) + "." + (address >> 8 & 0xFF) + "." + (address >> 16 & 0xFF) + "." + (address >> 24 & 0xFF);
    }

    /**
     * The static get(String) is invoked with a null receiver. A null result is turned into an
     * empty string.
     */
    public static String getSystemProperty(final String key) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final String value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        return value == null ? "" : value;
    }

    /**
     * Mode 0 returns the current Wi-Fi's security text, 1 the storage paths, 3 memory figures and
     * 4 the admin packages. Any other mode returns "Android".
     */
    public Object getSecurityInfo() throws JSONException {
        switch (this.mode) {
            case 0: {
                final Context applicationContext = ((Context)this.h).getApplicationContext();
                    final WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(
                            "wifi"
                    );
                if (wifiManager == null) {
                    throw new RuntimeException("No WifiManager");
                }

                logWifi("isCurrentWifiSecure(): ");
                // Gets the current SSID without quotes and trims it. It is empty when the device
                // is not connected or the SSID is unknown.
                final String currentSsid = getCurrentSsid((Context)this.h).trim();
                logWifi("\tcurrent SSID: " + currentSsid);
                // Runs an active scan first, waiting up to 5 s. It returns the raw capabilities
                // string of the first result whose SSID equals the current one, ignoring case.
                for (final ScanResult scanResult : (ArrayList<ScanResult>) this.getWifiScanResults(true)) {
                    logWifi("\tresult: " + scanResult);
                    if (TextUtils.equals(scanResult.SSID.toLowerCase(), currentSsid.toLowerCase())) {
                        return scanResult.capabilities;
                    }
                }
                // Falls back to saved configurations that match the bare or quoted SSID. The bits
                // follow WifiConfiguration.KeyMgmt: 1 is WPA_PSK, 2 and 3 are WPA_EAP and
                // IEEE8021X, and 4 to 7 are WPA2_PSK, OSEN, FT_PSK and FT_EAP. A matching
                // configuration with none of these and no WEP key is skipped, and the search moves
                // on.
                for (final WifiConfiguration wifiConfiguration : wifiManager.getConfiguredNetworks()) {
                    if (wifiConfiguration.SSID.equals(currentSsid.trim()) || wifiConfiguration.SSID.equals("\"" + currentSsid.trim() + "\"")) {
                        if (wifiConfiguration.allowedKeyManagement.get(1)) {
                            return "WPA";
                        }
                        if (wifiConfiguration.allowedKeyManagement.get(2) || wifiConfiguration.allowedKeyManagement.get(3)) {
                            return "WPA-EAP";
                        }
                        if (wifiConfiguration.allowedKeyManagement.get(4) || wifiConfiguration.allowedKeyManagement.get(5) || wifiConfiguration.allowedKeyManagement.get(6) || wifiConfiguration.allowedKeyManagement.get(7)) {
                            return "WPA2";
                        }
                        if (wifiConfiguration.wepKeys != null && wifiConfiguration.wepKeys.length > 0 && wifiConfiguration.wepKeys[0] != null) {
                            return "WEP";
                        }
                    }
                }
                return "";
            }
            case 3: {
                // getMemoryInfo fills the object in place. The available, total and threshold
                // figures are byte counts.
                final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ((ActivityManager)((Context)this.h).getSystemService("activity")).getMemoryInfo(memoryInfo);
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("available", memoryInfo.availMem);
                jsonObject.put("total", memoryInfo.totalMem);
                jsonObject.put("threshold", memoryInfo.threshold);
                return jsonObject;
            }
            case 4: {
                final DevicePolicyManager devicePolicyManager = (DevicePolicyManager)((Context)this.h).getSystemService("device_policy");
                Objects.requireNonNull(devicePolicyManager);
                JSONArray jsonArray;
                // A null admin list gives an empty array. Otherwise package names go through a
                // HashSet, so each appears once but in no defined order.
                final List<ComponentName> activeAdmins = devicePolicyManager.getActiveAdmins();
                if (activeAdmins == null) {
                    jsonArray = new JSONArray();
                }
                else {
                    final HashSet<String> packageNames = new HashSet<>();
                    for (final ComponentName componentName : activeAdmins) {
                        packageNames.add(componentName.getPackageName());
                    }
                    final JSONArray packages = new JSONArray();
                    for (final String packageName : packageNames) {
                        packages.put(packageName);
                    }
                    jsonArray = packages;
                }
                return jsonArray;
            }
            case 1: {
                final JSONObject paths = new JSONObject();
                // Each path is fetched in its own try, so one failure does not hide the other. An
                // empty object means both failed.
                try {
                    paths.put("downloads", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
                }
                catch (Exception ex) {}
                try {
                    paths.put("externalstorage", Environment.getExternalStorageDirectory().getAbsolutePath());
                }
                catch (Exception ex2) {}
                return paths;
            }
        }
        // Reached only by modes that have no case above, since every case returns.
        return "Android";
    }

    /**
     * Mode 0 returns the Wi-Fi gateway and mode 3 a list of SIM slots. Every other mode returns
     * this app's package name.
     */
    public Object getNetworkDetails() throws JSONException {
        switch (this.mode) {
            case 0: {
                final WifiManager wifiManager = (WifiManager)((Context)this.h).getApplicationContext().getSystemService("wifi");
                String gateway = "";
                if (wifiManager != null) {
                    gateway = intToIpString(wifiManager.getDhcpInfo().gateway);
                }
                return gateway;
            }
            case 3: {
                final SubscriptionManager subscriptionManager = (SubscriptionManager)((Context)this.h).getSystemService("telephony_subscription_service");

                final TelephonyManager telephonyManager = (TelephonyManager)((Context)this.h).getSystemService("phone");
                final JSONArray jsonArray = new JSONArray();
                final int sdkInt = Build.VERSION.SDK_INT;
                // Checks SIM slots 0 to 2. A slot is listed only when a valid subscription id was
                // found for it.
                for (int slot = 0; slot < 3; slot++) {
                    int subscriptionId;
                    // API 28 and below read the active subscription for the slot. API 29 to 33
                    // take the first id from getSubscriptionIds. API 34 and later use the static
                    // getSubscriptionId for the slot.
                    if (sdkInt <= Build.VERSION_CODES.P) {
                        final SubscriptionInfo subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slot);
                        subscriptionId = subscriptionInfo != null ? subscriptionInfo.getSubscriptionId() : SubscriptionManager.INVALID_SUBSCRIPTION_ID;
                    }
                    else if (sdkInt >= Build.VERSION_CODES.Q && sdkInt <= Build.VERSION_CODES.TIRAMISU) {
                        final int[] subId = subscriptionManager.getSubscriptionIds(slot);
                        subscriptionId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
                        if (subId != null && subId.length > 0) {
                            subscriptionId = subId[0];
                        }
                    }
                    else {
                        subscriptionId = SubscriptionManager.getSubscriptionId(slot);
                    }
                    if (subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                        // The SIM state is read by slot index, not by subscription id. Each object
                        // holds slot, id and state as plain ints.
                        final int simState = telephonyManager.getSimState(slot);
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("slot", slot);
                        jsonObject.put("id", subscriptionId);
                        jsonObject.put("state", simState);
                        jsonArray.put(jsonObject);
                    }
                }
                return jsonArray;
            }
            default: {
                return ((Context)this.h).getPackageName();
            }
        }
    }

    /**
     * Mode 0 answers whether the current Wi-Fi is protected and mode 3 returns the processor
     * count. Any other mode answers whether the package at position 0 is a profile owner.
     */
    public Object isScanResultSecured(final JSONArray jsonArray) {
        switch (this.mode) {
            default: {
                final String packageName = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                final DevicePolicyManager devicePolicyManager = (DevicePolicyManager)((Context)this.h).getSystemService("device_policy");
                // A missing device policy service makes requireNonNull throw NullPointerException
                // rather than return false.
                Objects.requireNonNull(devicePolicyManager);
                return devicePolicyManager.isProfileOwnerApp(packageName);
            }
            case 0: {
                final Context applicationContext = ((Context)this.h).getApplicationContext();
                    final WifiManager wifiManager = (WifiManager) applicationContext.getSystemService(
                            "wifi"
                    );
                if (wifiManager == null) {
                    throw new RuntimeException("No WifiManager");
                }

                logWifi("isCurrentWifiSecure(): ");
                final String currentSsid = getCurrentSsid((Context)this.h).trim();
                logWifi("\tcurrent SSID: " + currentSsid);
                // These logs record which location permissions are held, since scan results depend
                // on them.
                logWifi("\thas fine permission: " + this.hasPermission("android.permission.ACCESS_FINE_LOCATION"));
                logWifi("\thas course permission: " + this.hasPermission("android.permission.ACCESS_COARSE_LOCATION"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    logWifi("\thas background permission: " + this.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION"));
                }
                final ArrayList wifiScanResults = this.getWifiScanResults(true);
                logWifi("\tgot " + wifiScanResults.size() + " wifi scan results");
                for (final ScanResult scanResult : (ArrayList<ScanResult>) wifiScanResults) {
                    logWifi("\tresult: " + scanResult);
                    if (TextUtils.equals(scanResult.SSID.toLowerCase(), currentSsid.toLowerCase())) {
                        final String capabilities = scanResult.capabilities;
                        logWifi("isScanResultProtected: " + capabilities);
                        // The markers are checked from last to first, but any hit returns true, so
                        // the order does not change the result. Because "WPA" is a substring of
                        // the longer markers, a value like "[WPA2-PSK-CCMP][ESS]" matches. A
                        // matched scan result decides the answer even for an open network, and
                        // saved configurations are then never checked.
                        final String[] markers = { "WEP", "WPA", "WPA2", "WPA-EAP", "IEEE8021X" };
                        for (int n = markers.length - 1; n >= 0; n--) {
                            if (capabilities.contains(markers[n])) {
                                logWifi("\ttrue");
                                return true;
                            }
                        }
                        logWifi("\tfalse");
                        return false;
                    }
                }
                logWifi("\tTrying the configured networks.");

                // Reached only when no scan result matched the current SSID.
                final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                logWifi("\tNetworks: " + configuredNetworks.size());
                for (final WifiConfiguration wifiConfiguration : configuredNetworks) {
                    logWifi("Config: " + wifiConfiguration);
                    // The first configuration whose SSID matches decides the answer. It returns
                    // true for any WPA-family bit, and otherwise whether a first WEP key is set.
                    // This differs from getSecurityInfo, which moves on past such a configuration.
                    if (!wifiConfiguration.SSID.equals(currentSsid.trim()) && !wifiConfiguration.SSID.equals("\"" + currentSsid.trim() + "\"")) {
                        logWifi("\tSSID does not match.");
                        continue;
                    }
                    logWifi("\tConfig matches! ");
                    logWifi("\tallowedKeyManagement: " + wifiConfiguration.allowedKeyManagement);
                    if (wifiConfiguration.allowedKeyManagement.get(1)) {
                        logWifi("\ttrue - WPA_PSK");
                        return true;
                    }
                    if (wifiConfiguration.allowedKeyManagement.get(2) || wifiConfiguration.allowedKeyManagement.get(3)) {
                        logWifi("\ttrue - WPA_EAP|IEEE8021X");
                        return true;
                    }
                    if (wifiConfiguration.allowedKeyManagement.get(4) || wifiConfiguration.allowedKeyManagement.get(5) || wifiConfiguration.allowedKeyManagement.get(6) || wifiConfiguration.allowedKeyManagement.get(7)) {
                        logWifi("\ttrue - WPA2_PSK|OSEN|FT_PSK|FT_EAP");
                        return true;
                    }
                    final boolean hasWepKey = wifiConfiguration.wepKeys != null && wifiConfiguration.wepKeys.length > 0 && wifiConfiguration.wepKeys[0] != null;
                    logWifi("\t" + hasWepKey + " - WEP");
                    return hasWepKey;
                }
                // Neither a scan result nor a configured network matched the current SSID
                logWifi("\tfalse - no match");
                return false;
            }
            case 3: {
                return Runtime.getRuntime().availableProcessors();
            }
        }
    }

    /**
     * Mode 0 returns a constant string whatever the input and mode 3 a Settings.Secure value.
     * Every other mode returns the certificate subjects of a package's signers.
     */
    public Object getSignatureSubjects(final JSONArray jsonArray) {
        switch (this.mode) {
            case 0: {
                if (!jsonArray.isNull(0)) {
                    jsonArray.optString(0);
                }
                return "00:00:00:00:00:00";
            }
            case 3: {
                final String name = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                // The setting name comes from position 0. A missing value becomes an empty string.
                final String value = Settings.Secure.getString(((Context)this.h).getContentResolver(), name);
                String result = "";
                if (value != null) {
                    result = value;
                }
                return result;
            }
            default: {
                final String packageName = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                final StringBuilder subjects = new StringBuilder();
                try {
                    final Signature[] signatures = ((Context)this.h).getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                    // Subject DNs are appended with no separator, one per signature, in signature
                    // order. A certificate that fails to parse is logged and skipped. A package
                    // lookup failure returns whatever was gathered, which is often an empty
                    // string.
                    for (int length = signatures.length, i = 0; i < length; ++i) {
                        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signatures[i].toByteArray());
                        try {
                            subjects.append(((X509Certificate)CertificateFactory.getInstance("X509").generateCertificate(
                                    byteArrayInputStream
                            )).getSubjectDN());
                        }
                        catch (CertificateException ex) {
                            AppLogger.warn("Error getting cert info for sideloaded app", ex);
                        }
                    }
                }
                catch (Exception ex2) {
                    AppLogger.error("Error getting package information for sideloaded app", ex2);
                }
                return subjects.toString();
            }
        }
    }

    /**
     * Mode 0 returns the current BSSID and mode 3 the charging source. Any other mode reports
     * whether a package is debuggable.
     */
    public Object getCurrentBssid(final JSONArray jsonArray) {
        switch (this.mode) {
            case 0: {
                final WifiManager wifiManager = (WifiManager)((Context)this.h).getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    throw new RuntimeException("No WifiManager");
                }
                // Quotes are removed. A missing connection info or BSSID gives an empty string.
                // getConnectionInfo is called up to three times here.
                return wifiManager.getConnectionInfo() != null && wifiManager.getConnectionInfo().getBSSID() != null
                        ? wifiManager.getConnectionInfo().getBSSID().replace("\"", "") : "";
            }
            case 3: {
                final IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                final Intent intent = ((Context)this.h).registerReceiver(null, intentFilter);
                if (intent != null) {
                    // The null receiver returns the current sticky battery broadcast without
                    // registering anything.
                    final int plugged = intent.getIntExtra("plugged", -1);
                    // Only AC and USB are named. Any other plugged value, and a missing sticky
                    // broadcast, both give "UNPLUGGED".
                    if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                        return "AC";
                    }
                    if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                        return "USB";
                    }
                }
                return "UNPLUGGED";
            }
            default: {
                final String packageName = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                try {
                    // A null package name checks this app's own flags. Any lookup error is logged
                    // and returns false.
                    final int flags = (packageName == null ? ((Context)this.h).getApplicationInfo()
                            : ((Context)this.h).getPackageManager().getApplicationInfo(packageName, 0)).flags;
                    return (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                }
                catch (Exception ex) {
                    AppLogger.error("Error getting package information isDebugEnabled", ex);
                    return false;
                }
            }
        }
    }

    /**
     * Mode 0 adds a hidden saved network and mode 3 tests for the pc hardware feature. Any other
     * mode lists the enabled accessibility services.
     */
    public Object registerWifiNetwork(final JSONArray jsonArray) throws JSONException {
        switch (this.mode) {
            case 0: {
                final String ssid = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                final WifiManager wifiManager = (WifiManager)((Context)this.h).getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    throw new RuntimeException("No WifiManager");
                }
                logWifi("registerWifiNetwork: " + ssid);
                // A second WifiManager is fetched from the same application context for the
                // existence check.
                final WifiManager lookupManager = (WifiManager)((Context)this.h).getApplicationContext().getSystemService("wifi");
                if (lookupManager == null) {
                    throw new RuntimeException("No WifiManager");
                }
                logWifi("getRegisteredWifiId: " + ssid);
                final List<WifiConfiguration> configuredNetworks = lookupManager.getConfiguredNetworks();
                if (configuredNetworks != null) {
                    WifiConfiguration existing = null;
                    for (final WifiConfiguration wifiConfiguration : configuredNetworks) {
                        // Saved SSIDs are stored in quotes, so the search compares against the
                        // quoted form, and the first match ends the loop.
                        if (wifiConfiguration.SSID.equals("\"" + ssid + "\"")) {
                            existing = wifiConfiguration;
                            break;
                        }
                    }
                    if (existing == null) {
                        logWifi("\tNetwork does not exist.");
                    }
                    else {
                        logWifi("\tNetwork exists.");
                        // An existing entry counts only when its networkId is non-negative.
                        // Otherwise the code goes on to create a new one.
                        if (existing.networkId >= 0) {
                            logWifi("\tNetwork exists already.");
                            return Boolean.TRUE;
                        }
                    }
                }
                final int sdkInt = Build.VERSION.SDK_INT;
                // From API 29 onward this path always throws instead of adding a network.
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    logWifi("\tCannot create network on " + sdkInt + " without KNOX.");
                    throw new RuntimeException("Cannot create network on " + sdkInt + " without KNOX.");
                }
                final WifiConfiguration configuration = new WifiConfiguration();
                configuration.SSID = "\"" + ssid + "\"";
                // Random 63-character pre-shared key
                final Random random = new SecureRandom();
                final StringBuilder builder = new StringBuilder(63);
                for (int i = 0; i < 63; i++) {
                    builder.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(36)));
                }
                configuration.preSharedKey = "\"".concat(builder.toString()).concat("\"");
                // The saved entry is hidden and enabled, uses WPA_PSK with the RSN protocol, and
                // allows TKIP and CCMP for both group and pairwise ciphers.
                configuration.hiddenSSID = true;
                configuration.status = WifiConfiguration.Status.ENABLED;
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
                configuration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
                configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
                configuration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
                configuration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
                // Adds the network, enables it with disableOthers false, then saves. Each step
                // throws on failure, so a partial setup is reported to the caller instead of
                // returning true.
                final int networkId = wifiManager.addNetwork(configuration);
                if (networkId == -1) {
                    logWifi("\tAdd failed.");
                    throw new RuntimeException("wifiManager.addNetwork failed");
                }
                if (!wifiManager.enableNetwork(networkId, false)) {
                    logWifi("\tEnable failed.");
                    throw new RuntimeException("wifiManager.enableNetwork failed");
                }
                if (!wifiManager.saveConfiguration()) {
                    logWifi("\tSave failed.");
                    throw new RuntimeException("wifiManager.saveConfiguration failed");
                }
                return Boolean.TRUE;
            }
            case 3: {
                // True on devices that declare the pc hardware feature.
                return ((Context)this.h).getPackageManager().hasSystemFeature("android.hardware.type.pc");
            }
            default: {
                final JSONArray services = new JSONArray();
                // Enabled services of every feedback type.
                for (final AccessibilityServiceInfo info : ((AccessibilityManager)((Context)this.h)
                        .getSystemService("accessibility")).getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
                    final ServiceInfo serviceInfo = info.getResolveInfo().serviceInfo;
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("packageName", serviceInfo.packageName);
                    jsonObject.put("capabilities", info.getCapabilities());
                    jsonObject.put("eventTypes", info.eventTypes);
                    jsonObject.put("flags", info.flags);
                    jsonObject.put("feedbackType", info.feedbackType);
                    // getSettingsActivityName can be null, and in that case the "name" key is left
                    // out.
                    jsonObject.put("name", info.getSettingsActivityName());
                    services.put(jsonObject);
                }
                return services;
            }
        }
    }

    /**
     * Mode 0 removes saved networks that match an SSID. Every other mode returns a device-property
     * object.
     */
    public Object removeWifiNetwork(final JSONArray jsonArray) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, JSONException {
        switch (this.mode) {
            case 0: {
                boolean result = false;
                final String ssid = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                final WifiManager wifiManager = (WifiManager)((Context)this.h).getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    throw new RuntimeException("No WifiManager");
                }
                final List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                if (configuredNetworks != null) {
                    // For example, an SSID of "Home" gives a quoted form of length 6. A saved
                    // "\"Home\"" matches, and so does any other six-character saved SSID that
                    // contains "Home".
                    final String quoted = "\"" + ssid + "\"";
                    boolean removed = false;
                    for (final WifiConfiguration configuration : configuredNetworks) {
                        // Same length as the quoted SSID and containing it
                        if (!TextUtils.isEmpty(configuration.SSID) && configuration.SSID.length() == quoted.length()
                                && configuration.SSID.contains(ssid)) {
                            // Every match is disabled and removed, not just the first. removed
                            // becomes true once any removal succeeds.
                            wifiManager.disableNetwork(configuration.networkId);
                            final boolean removeNetwork = wifiManager.removeNetwork(configuration.networkId);
                            if (!removed && removeNetwork) {
                                removed = true;
                            }
                        }
                    }
                    // The configuration is saved only after a successful removal, and only that
                    // case returns true. A null list or no match returns false.
                    if (removed) {
                        wifiManager.saveConfiguration();
                        result = true;
                    }
                }
                return result;
            }
            default: {
                final JSONObject jsonObject = new JSONObject();
                // Each value comes from getSystemProperty, so a missing property is stored as an
                // empty string rather than being left out.
                jsonObject.put("devicename", getSystemProperty("ro.product.name"));
                jsonObject.put("devicemodel", getSystemProperty("ro.product.model"));
                jsonObject.put("deviceversion", getSystemProperty("ro.build.version.release"));
                jsonObject.put("devicemanufacturer", getSystemProperty("ro.product.manufacturer"));
                jsonObject.put("devicebtname", getSystemProperty("net.bt.name"));
                jsonObject.put("deviceserial", getSystemProperty("ro.serialno"));
                jsonObject.put("devicepatch", getSystemProperty("ro.build.version.security_patch"));
                jsonObject.put("devicedisplay", getSystemProperty("ro.build.display.id"));
                jsonObject.put("kerneldate", getSystemProperty("ro.build.date"));
                jsonObject.put("fingerprint", getSystemProperty("ro.build.fingerprint"));
                // The network operator is read from TelephonyManager rather than from a system
                // property.
                jsonObject.put("networkoperator",
                        ((TelephonyManager)((Context)this.h).getSystemService("phone")).getNetworkOperator());
                return jsonObject;
            }
        }
    }

    /**
     * Mode 0 returns the current SSID, 1 the encryption test, 2 reverse geocoding, 3 a
     * Settings.Global value, 4 broadcast receiver packages and 5 the OS release. Any other mode
     * writes a GATT characteristic.
     */
    public Object invokeHandler(final JSONArray jsonArray) throws IOException, ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException, JSONException {
        switch (this.mode) {
            default: {
                final String address = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                final String serviceUuid = jsonArray.isNull(1) ? null : jsonArray.optString(1);
                final String characteristicUuid = jsonArray.isNull(2) ? null : jsonArray.optString(2);
                final int value = jsonArray.optInt(3);
                // Address, service UUID, characteristic UUID and an int value come from positions
                // 0 to 3. The last three go to GattCallback, and connectGatt is called with
                // autoConnect true.
                final BluetoothDevice remoteDevice = ((BluetoothManager)((Context)this.h).getSystemService("bluetooth")).getAdapter().getRemoteDevice(address);
                final AtomicInteger gattState = new AtomicInteger(-1);
                final BluetoothGatt gatt = remoteDevice.connectGatt((Context)this.h, true, new GattCallback(gattState, serviceUuid, characteristicUuid, value));
                int checks = 0;
                // Polls once a second. The loop breaks once checks reaches 20 after a sleep, so
                // the wait is about 21 s at most.
                while (gattState.get() == -1) {
                    Thread.sleep(1000L);
                    if (checks++ >= 20) {
                        break;
                    }
                }
                // The link is dropped and the client closed whether or not the callback finished.
                // Only a flag value of exactly 1 counts as success; a timeout or any other value
                // returns false.
                gatt.disconnect();
                gatt.close();
                return gattState.get() == 1;
            }
            case 0: {
                return getCurrentSsid((Context)this.h);
            }
            case 1: {
                final Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                // Uses the two-argument get with an empty default. An empty value or "unencrypted"
                // in ro.crypto.state returns true.
                final String cryptoState = (String)systemProperties.getMethod("get", String.class, String.class).invoke(systemProperties, "ro.crypto.state", "");
                return TextUtils.isEmpty(cryptoState) || TextUtils.equals(cryptoState, "unencrypted");
            }
            case 2: {
                final JSONObject coordinates = jsonArray.getJSONObject(0);
                // Asks the Geocoder for at most one address. Position 0 must be an object with
                // numeric latitude and longitude, otherwise getDouble throws JSONException. A null
                // or empty address list throws.
                final List<Address> addresses = new Geocoder((Context)this.h).getFromLocation(coordinates.getDouble("latitude"), coordinates.getDouble("longitude"), 1);
                if (addresses == null || addresses.size() <= 0) {
                    throw new RuntimeException("geocode failed");
                }
                final JSONObject place = new JSONObject();
                // Any of these fields can be null, and a null value leaves its key out of the
                // result.
                place.put("country", addresses.get(0).getCountryName());
                place.put("state", addresses.get(0).getAdminArea());
                place.put("city", addresses.get(0).getLocality());
                return place;
            }
            case 3: {
                final String name = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                final String value = Settings.Global.getString(((Context)this.h).getContentResolver(), name);
                String result = "";
                if (value != null) {
                    result = value;
                }
                return result;
            }
            case 4: {
                final String action = jsonArray.isNull(0) ? null : jsonArray.optString(0);
                // Builds an Intent with the action from position 0 and a null URI. Packages of all
                // matching receivers are collected once each, in HashSet order.
                final List<ResolveInfo> queryBroadcastReceivers = ((Context)this.h).getPackageManager().queryBroadcastReceivers(new Intent(action, null), 0);
                final HashSet<String> packageNames = new HashSet<>();
                final Iterator<ResolveInfo> iterator = queryBroadcastReceivers.iterator();
                while (iterator.hasNext()) {
                    packageNames.add(iterator.next().activityInfo.applicationInfo.packageName);
                }
                final JSONArray packages = new JSONArray();
                final Iterator<String> names = packageNames.iterator();
                while (names.hasNext()) {
                    packages.put(names.next());
                }
                return packages;
            }
            case 5: {
                return Build.VERSION.RELEASE;
            }
        }
    }

    /**
     * Mode 3 reports whether the device is secured and mode 0 returns the Wi-Fi IP address. Any
     * other mode lists sideloaded packages.
     */
    public Object getSideloadedPackages(final JSONArray jsonArray) throws JSONException {
        switch (this.mode) {
            default: {
                // Position 0 must be an array of trusted installer names, or getJSONArray throws.
                // Position 1 can limit the check to a single package name.
                final JSONArray trustedInstallers = jsonArray.getJSONArray(0);
                final String onlyPackage = jsonArray.isNull(1) ? null : jsonArray.optString(1);
                logAppInfo("sideloadedPackages: ");
                // Logs the OS build time formatted as month-day-year in the default locale.
                logAppInfo("\tOS Build Time: " + new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(new Date(Build.TIME)));
                final HashSet<String> installers = new HashSet<>();
                for (int i = 0; i < trustedInstallers.length(); ++i) {
                    installers.add(trustedInstallers.getString(i));
                }
                final JSONArray sideloaded = new JSONArray();
                logAppInfo("\tInstalled Packages");
                for (final PackageInfo packageInfo : ((Context)this.h).getPackageManager().getInstalledPackages(0)) {
                    if (onlyPackage != null) {
                        if (!packageInfo.packageName.equals(onlyPackage)) {
                            continue;
                        }
                    }
                    if (isSystemPackage(packageInfo)) {
                        logAppInfo("\t\tSystem App - skipping: " + packageInfo.packageName);
                    }
                    else {
                        final String packageName = packageInfo.packageName;
                        String installerName = null;
                        try {
                            // Up to API 29 the installer comes from getInstallerPackageName. Later
                            // levels read the installing package from getInstallSourceInfo. An
                            // unknown package leaves installerName null.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                installerName = ((Context)this.h).getPackageManager().getInstallerPackageName(packageName);
                            }
                            else {
                                installerName = ((Context)this.h).getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
                            }
                        }
                        catch (PackageManager.NameNotFoundException ex) {
                            logAppInfo("getInstallerPackage: " + packageName + "=" + ex);
                        }
                        logAppInfo("getInstallerPackage: " + packageName + "=" + installerName);
                        // A null installer, or one outside the trusted set, marks the package as
                        // sideloaded. For example, with trusted ["a.b"], a package installed by
                        // "c.d" and one with no installer are both listed.
                        if (installerName != null && installers.contains(installerName)) {
                            logAppInfo("\t\tNot Sideloaded: " + packageInfo.packageName + " installer: " + installerName);
                        }
                        else {
                            sideloaded.put(packageInfo.packageName);
                            logAppInfo("\t\tSideloaded: " + packageInfo.packageName + " installer: " + installerName);
                        }
                    }
                }
                return sideloaded;
            }
            case 3: {
                final PackageManager packageManager = ((Context)this.h).getPackageManager();
                boolean secure = true;
                // Devices with the pc feature always count as secure. Otherwise the result is
                // false when the keyguard service is missing or when neither isDeviceSecure nor
                // isKeyguardSecure holds.
                if (!packageManager.hasSystemFeature("android.hardware.type.pc")) {
                    final KeyguardManager keyguardManager = (KeyguardManager)((Context)this.h).getSystemService("keyguard");
                    if (keyguardManager == null || (!keyguardManager.isDeviceSecure() && !keyguardManager.isKeyguardSecure())) {
                        secure = false;
                    }
                }
                return secure;
            }
            case 0: {
                // A non-zero Wi-Fi IP is formatted low byte first. A zero IP falls back, from API
                // 31, to the first link address of the active network; on older levels it stays an
                // empty string.
                final int ipAddress = ((WifiManager)((Context)this.h).getApplicationContext().getSystemService("wifi")).getConnectionInfo().getIpAddress();
                String address = "";
                if (ipAddress != 0) {
                    address = intToIpString(ipAddress);
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    final ConnectivityManager connectivityManager = (ConnectivityManager)((Context)this.h).getSystemService("connectivity");
                    // Takes the first link address of the active network, in the order the
                    // platform returns them; without one the address stays empty.
                    final LinkProperties linkProperties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
                    if (linkProperties != null && !linkProperties.getLinkAddresses().isEmpty()) {
                        address = linkProperties.getLinkAddresses().get(0).getAddress().getHostAddress();
                    }
                }
                return address;
            }
        }
    }

    /**
     * Mode 0 reports whether Wi-Fi is connected. Any other mode returns the text form of this
     * class's ClassLoader.
     */
    public Object getWifiStatus() {
        switch (this.mode) {
            default: {
                final ClassLoader classLoader = DeviceInfoFunctions.class.getClassLoader();
                Objects.requireNonNull(classLoader);
                return classLoader.toString();
            }
            case 0: {
                // Uses the TYPE_WIFI NetworkInfo. isConnected is read twice, once for the log and
                // once for the result.
                final NetworkInfo networkInfo = ((ConnectivityManager)((Context)this.h).getSystemService("connectivity")).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                logWifi("isWifiConnected: " + networkInfo.isConnected());
                return networkInfo.isConnected();
            }
        }
    }

    /**
     * Position 0 chooses whether an active scan runs first. Every mode other than 0 returns
     * "none".
     */
    public Object getWifiScanResultsJson(final JSONArray jsonArray) throws JSONException {
        switch (this.mode) {
            default: {
                return "none";
            }
            case 0: {
                final boolean activeScan = jsonArray.optBoolean(0, false);
                logWifi("getWifiScanResults() activeScan=" + activeScan);
                final JSONArray results = new JSONArray();
                final Iterator<ScanResult> iterator = ((ArrayList<ScanResult>) this.getWifiScanResults(activeScan)).iterator();
                while (iterator.hasNext()) {
                    final ScanResult scanResult = iterator.next();
                    final JSONObject result = new JSONObject();
                    // Each result object carries ssid, bssid, timestamp and capabilities, and the
                    // list keeps the order getWifiScanResults produced.
                    result.put("ssid", scanResult.SSID);
                    result.put("bssid", scanResult.BSSID);
                    result.put("timestamp", scanResult.timestamp);
                    result.put("capabilities", scanResult.capabilities);
                    logWifi("\tscan result: " + result);
                    results.put(result);
                }
                return results;
            }
        }
    }

    /**
     * Retrieves nearby Wi-Fi scan results.
     *
     * @param activeScan whether to start a scan and wait for its results first
     */
    public ArrayList getWifiScanResults(boolean activeScan) {
        // Returns an empty list without throwing when scan permissions are missing. A missing
        // WifiManager throws.
        String message;
        logWifi("innerGetWifiScanResults()");
        final WifiManager wifiManager = (WifiManager) ((Context) this.h).getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            throw new RuntimeException("No WifiManager");
        }
        ArrayList results = new ArrayList();
        if (this.hasWifiScanPermissions()) {
            final ConditionVariable conditionVariable = new ConditionVariable(false);
            // When activeScan is false or startScan is refused, the cached getScanResults are
            // copied instead. Otherwise a SCAN_RESULTS receiver is registered with the list and a
            // closed condition variable, and this thread waits up to 5 s for it to open.
            if (activeScan && wifiManager.startScan()) {
                final androidx.thumb.excerpt.groove.passion.Previously.ScanResultsReceiver receiver = new androidx.thumb.excerpt.groove.passion.Previously.ScanResultsReceiver(this, wifiManager, results, conditionVariable);
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.wifi.SCAN_RESULTS");
                ((Context) this.h).getApplicationContext().registerReceiver(receiver, intentFilter);
                // The receiver is unregistered after the wait whether or not results arrived, so
                // the list can be empty after a timeout.
                conditionVariable.block(5000L);
                ((Context) this.h).getApplicationContext().unregisterReceiver(receiver);
            } else {
                results.addAll(wifiManager.getScanResults());
            }
            message = "\tResults: " + results.size();
        } else {
            message = "\tNo permissions for wifi scanning";
        }
        DeviceInfoFunctions.logWifi(message);
        return results;
    }

    /**
     * Builds a {"networks": [...]} object with bssid, ssid, frequency, level and capabilities for
     * each result. Its text is passed to NativeBridge.invokeNative under a fixed name, with a
     * ProbeHolder(0) callback.
     */
    public static void sendWifiScanList(ArrayList scanResults) throws JSONException {
        JSONArray networks = new JSONArray();
        for (ScanResult scanResult : (ArrayList<ScanResult>) scanResults) {
            JSONObject network = new JSONObject();
            network.put("bssid", scanResult.BSSID);
            network.put("ssid", scanResult.SSID);
            network.put("frequency", scanResult.frequency);
            network.put("level", scanResult.level);
            network.put("capabilities", scanResult.capabilities);
            networks.put(network);
        }
        NativeBridge.getInstance();
        JSONObject payload = new JSONObject();
        try {
            payload.put("networks", networks);
        }
        catch (JSONException ignored) {}
        String json = payload.toString();
        ProbeHolder callback = new ProbeHolder(0);
        NativeBridge.invokeNative("com.zimperium.hotspothelper.scanlist", json, callback);
    }

    /**
     * "<unknown ssid>" is the platform's placeholder when the SSID is hidden from the caller. It
     * and a missing connection both give an empty string. Quotes are stripped, so "\"Home\""
     * returns Home.
     */
    public static String getCurrentSsid(Context context) {
        final WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService("wifi");
        if (wifiManager == null) {
            throw new RuntimeException("No WifiManager");
        }
        if (wifiManager.getConnectionInfo() != null && wifiManager.getConnectionInfo().getSSID() != null && !wifiManager.getConnectionInfo().getSSID().equals("<unknown ssid>")) {
            return wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        }
        return "";
    }
}
