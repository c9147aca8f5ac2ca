/*
 * Action handler that reports the current Wi-Fi network to the native bridge as a connected event
 * carrying the monitor's ssid and bssid. The kind chosen at construction picks the trigger. Kind 0
 * reports whenever the monitor says Wi-Fi is connected. Any other kind first parses the json
 * payload and reports only when permission_type is "LOCATION_PERMISSION_REQUIRED_ANDROID". The
 * resultSetter is never used, and nothing is sent while monitor.wifiConnected is false.
 */
package app.device.info;

import org.json.JSONException;
import org.json.JSONObject;

import util.JsonHelper;

public final class WifiCallback implements ActionHandler {
    public final int kind;
    public final DebugLog monitor;

    public WifiCallback(DebugLog monitor, int kind) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public final void execute(String json, StringResultSetter resultSetter) {
        switch (kind) {
            case 0:
                if (monitor.wifiConnected) {
                    NativeBridge bridge = NativeBridge.getInstance();
                    Object wifiSsid = monitor.ssid;

                    JSONObject object = new JSONObject();
                    try {
                        // A null ssid or bssid is written as JSONObject.NULL so the key stays
                        // present, since put with null would drop it.
                        object.put("ssid", wifiSsid == null ? JSONObject.NULL : wifiSsid);
                    } catch (JSONException e) {
                    }

                    Object wifiBssid = monitor.bssid;

                    try {
                        object.put("bssid", wifiBssid == null ? JSONObject.NULL : wifiBssid);
                    } catch (JSONException e) {
                    }

                    bridge.sendEvent("com.zimperium.wifi.connected", object.toString());
                }
                break;
            default:
                // The payload must parse to a JSON object, otherwise this cast throws.
                JSONObject responseJson = (JSONObject) JsonHelper.parse(json).value;
                String permissionType = (String) JsonHelper.optValue(responseJson, "permission_type", "");
                if (permissionType.equals("LOCATION_PERMISSION_REQUIRED_ANDROID") && monitor.wifiConnected) {
                    NativeBridge bridge = NativeBridge.getInstance();
                    Object wifiSsid = monitor.ssid;

                    JSONObject object = new JSONObject();
                    try {
                        object.put("ssid", wifiSsid == null ? JSONObject.NULL : wifiSsid);
                    } catch (JSONException e) {
                    }

                    Object wifiBssid = monitor.bssid;

                    try {
                        object.put("bssid", wifiBssid == null ? JSONObject.NULL : wifiBssid);
                    } catch (JSONException e) {
                    }

                    bridge.sendEvent("com.zimperium.wifi.connected", object.toString());
                }
                break;
        }
    }
}
