/*
 * Registered as an accessibility-services listener, it forwards each change in the set of enabled
 * services to the native bridge as a JSON event tagged with type "service". The manager argument
 * is not read.
 */
package app.device.info;

import android.view.accessibility.AccessibilityManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessibilityServicesListener implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        NativeBridge bridge = NativeBridge.getInstance();

        JSONObject object = new JSONObject();
        try {
            object.put("type", "service");
        } catch (JSONException e) {
        }

        bridge.sendEvent("com.zimperium.accessibility.changed", object.toString());
    }
}
