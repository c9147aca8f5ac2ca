/*
 * A JsonFunction that maps kind to one DeviceInfoFunctions query and passes the JSON argument
 * array through where the query takes one. Kinds 0 to 12 delegate directly. Kind 13 computes the
 * default gateway inline, and any other value computes DNS servers. Both read the active network's
 * link properties first and fall back to WifiManager DHCP data when those are unavailable.
 */
package app.device.info;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;

import org.json.JSONArray;
import org.json.JSONException;

public final class NetworkInfoDispatcher implements JsonFunction {
    public final int kind;
    public final DeviceInfoFunctions functions;

    /**
     * The inline kinds cast functions.h to Context, so that field must hold one for those kinds.
     */
    public NetworkInfoDispatcher(DeviceInfoFunctions deviceInfoFunctions, int kind) {
        this.kind = kind;
        this.functions = deviceInfoFunctions;
    }

    @Override // app.device.info.JsonFunction
    public final Object call(JSONArray args) throws PackageManager.NameNotFoundException, IOException, ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException, JSONException {
        DeviceInfoFunctions deviceInfoFunctions = this.functions;
        switch (this.kind) {
            case 0:
                return deviceInfoFunctions.runQuery(args);
            case 1:
                return deviceInfoFunctions.getSecurityInfo();
            case 2:
                return deviceInfoFunctions.getInstalledApps(args);
            case 3:
                return deviceInfoFunctions.getNetworkDetails();
            case 4:
                return deviceInfoFunctions.isScanResultSecured(args);
            case 5:
                return deviceInfoFunctions.getSignatureSubjects(args);
            case 6:
                return deviceInfoFunctions.getCurrentBssid(args);
            case 7:
                return deviceInfoFunctions.registerWifiNetwork(args);
            case 8:
                return deviceInfoFunctions.removeWifiNetwork(args);
            case 9:
                return deviceInfoFunctions.invokeHandler(args);
            case 10:
                return deviceInfoFunctions.getSideloadedPackages(args);
            case 11:
                return deviceInfoFunctions.getWifiScanResultsJson(args);
            case 12:
                return deviceInfoFunctions.getWifiStatus();
            case 13:
                // Default gateway: prefer the active network's default route, fall back to DHCP info
                ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) deviceInfoFunctions.h).getSystemService("connectivity");
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        DeviceInfoFunctions.logWifi("[GATEWAY] got active network " + activeNetwork);
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                        if (linkProperties != null) {
                            DeviceInfoFunctions.logWifi("[GATEWAY] got link properties " + linkProperties);
                            // The first route that is a default route with a non-null gateway
                            // wins. For example, a subnet route without a gateway followed by a
                            // default route with one returns the second route's gateway address.
                            for (RouteInfo routeInfo : linkProperties.getRoutes()) {
                                DeviceInfoFunctions.logWifi("[GATEWAY] got route interface " + routeInfo.getInterface() + " " + routeInfo.getGateway());
                                if (routeInfo.isDefaultRoute() && routeInfo.getGateway() != null) {
                                    DeviceInfoFunctions.logWifi("[GATEWAY]  --> is default = " + routeInfo.getGateway().getHostAddress());
                                    return routeInfo.getGateway().getHostAddress();
                                }
                            }
                        }
                    }
                }
                // This is reached when there is no active network, no link properties, or no
                // default route with a gateway. A missing WifiManager yields an empty string.
                WifiManager wifiManager = (WifiManager) ((Context) deviceInfoFunctions.h).getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    return "";
                }
                // DhcpInfo.gateway is an int, which intToIpString turns into text.
                return DeviceInfoFunctions.intToIpString(wifiManager.getDhcpInfo().gateway);
            default:
                // DNS servers: prefer the active network's link properties, fall back to DHCP info
                ConnectivityManager connectivityManager2 = (ConnectivityManager) ((Context) deviceInfoFunctions.h).getSystemService("connectivity");
                if (connectivityManager2 != null) {
                    Network activeNetwork2 = connectivityManager2.getActiveNetwork();
                    if (activeNetwork2 != null) {
                        LinkProperties linkProperties2 = connectivityManager2.getLinkProperties(activeNetwork2);
                        if (linkProperties2 != null) {
                            // If the link properties list no DNS servers, this array stays empty
                            // and is returned without trying DHCP.
                            JSONArray dnsServers = new JSONArray();
                            for (InetAddress inetAddress : linkProperties2.getDnsServers()) {
                                dnsServers.put(inetAddress.getHostAddress());
                            }
                            return dnsServers;
                        }
                    }
                }
                WifiManager wifiManager2 = (WifiManager) ((Context) deviceInfoFunctions.h).getApplicationContext().getSystemService("wifi");
                // This holds the raw int dns1 and dns2 values from DhcpInfo, not text as in the
                // gateway path, and stays empty when WifiManager is missing.
                JSONArray dhcpDnsServers = new JSONArray();
                if (wifiManager2 != null) {
                    dhcpDnsServers.put(wifiManager2.getDhcpInfo().dns1);
                    dhcpDnsServers.put(wifiManager2.getDhcpInfo().dns2);
                }
                return dhcpDnsServers;
        }
    }
}
