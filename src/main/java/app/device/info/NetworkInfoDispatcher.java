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

/**
 * Routes one JsonFunction slot to a DeviceInfoFunctions method; kind is fixed at construction, so
 * each instance always answers the same query.
 */
public final class NetworkInfoDispatcher implements JsonFunction {
    public final int kind;
    public final DeviceInfoFunctions functions;

    public NetworkInfoDispatcher(DeviceInfoFunctions deviceInfoFunctions, int kind) {
        this.kind = kind;
        this.functions = deviceInfoFunctions;
    }

    @Override // app.device.info.JsonFunction
    public final Object apply(JSONArray args) throws PackageManager.NameNotFoundException, IOException, ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException, JSONException {
        int kind = this.kind;
        DeviceInfoFunctions deviceInfoFunctions = this.functions;
        // Kinds 0 to 12 delegate directly, 13 finds the gateway inline, and every other value,
        // negatives included, falls to the DNS lookup.
        switch (kind) {
            case 0:
                return deviceInfoFunctions.infoFunction0(args);
            case 1:
                return deviceInfoFunctions.infoFunction1();
            case 2:
                return deviceInfoFunctions.infoFunction2(args);
            case 3:
                return deviceInfoFunctions.infoFunction3();
            case 4:
                return deviceInfoFunctions.infoFunction4(args);
            case 5:
                return deviceInfoFunctions.infoFunction5(args);
            case 6:
                return deviceInfoFunctions.infoFunction6(args);
            case 7:
                return deviceInfoFunctions.infoFunction7(args);
            case 8:
                return deviceInfoFunctions.infoFunction8(args);
            case 9:
                return deviceInfoFunctions.infoFunction9(args);
            case 10:
                return deviceInfoFunctions.infoFunction10(args);
            case 11:
                return deviceInfoFunctions.infoFunction11(args);
            case 12:
                return deviceInfoFunctions.infoFunction12();
            case 13:
                // Default gateway: prefer the active network's default route, fall back to DHCP info
                ConnectivityManager connectivityManager = (ConnectivityManager) ((Context) deviceInfoFunctions.context).getSystemService("connectivity");
                if (connectivityManager != null) {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        DeviceInfoFunctions.logWifi("[GATEWAY] got active network " + activeNetwork);
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                        if (linkProperties != null) {
                            DeviceInfoFunctions.logWifi("[GATEWAY] got link properties " + linkProperties);
                            // Only the first route that is both default and has a gateway is
                            // returned; if none matches, execution drops through to the DHCP
                            // fallback.
                            for (RouteInfo routeInfo : linkProperties.getRoutes()) {
                                DeviceInfoFunctions.logWifi("[GATEWAY] got route interface " + routeInfo.getInterface() + " " + routeInfo.getGateway().getHostAddress());
                                if (routeInfo.isDefaultRoute() && routeInfo.getGateway() != null) {
                                    DeviceInfoFunctions.logWifi("[GATEWAY]  --> is default = " + routeInfo.getGateway().getHostAddress());
                                    return routeInfo.getGateway().getHostAddress();
                                }
                            }
                        }
                    }
                }
                // Reached when there is no connectivity service, no active network, no link
                // properties or no suitable default route.
                WifiManager wifiManager = (WifiManager) ((Context) deviceInfoFunctions.context).getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    // An empty string, not null, means no gateway could be found.
                    return "";
                }
                // DhcpInfo holds the gateway as an int, so it is converted to text here.
                return DeviceInfoFunctions.intToIpString(wifiManager.getDhcpInfo().gateway);
            default:
                // DNS servers: prefer the active network's link properties, fall back to DHCP info
                ConnectivityManager connectivityManager2 = (ConnectivityManager) ((Context) deviceInfoFunctions.context).getSystemService("connectivity");
                if (connectivityManager2 != null) {
                    Network activeNetwork2 = connectivityManager2.getActiveNetwork();
                    if (activeNetwork2 != null) {
                        LinkProperties linkProperties2 = connectivityManager2.getLinkProperties(activeNetwork2);
                        if (linkProperties2 != null) {
                            // If the active link lists no DNS servers, an empty array is returned
                            // and the DHCP fallback is not used.
                            JSONArray dnsServers = new JSONArray();
                            for (InetAddress inetAddress : linkProperties2.getDnsServers()) {
                                dnsServers.put(inetAddress.getHostAddress());
                            }
                            return dnsServers;
                        }
                    }
                }
                WifiManager wifiManager2 = (WifiManager) ((Context) deviceInfoFunctions.context).getApplicationContext().getSystemService("wifi");
                // With no Wi-Fi service the result is an empty array; otherwise it holds the raw
                // int fields of DhcpInfo, not address strings.
                JSONArray dhcpDnsServers = new JSONArray();
                if (wifiManager2 != null) {
                    dhcpDnsServers.put(wifiManager2.getDhcpInfo().dns1);
                    dhcpDnsServers.put(wifiManager2.getDhcpInfo().dns2);
                }
                return dhcpDnsServers;
        }
    }
}
