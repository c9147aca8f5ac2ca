/*
 * Forwards each switch of the system accessibility state to the native bridge as a JSON event of
 * type "state", carrying the new enabled flag.
 */
package app.device.info;

import android.view.accessibility.AccessibilityManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        NativeBridge bridge = NativeBridge.getInstance();

        JSONObject object = new JSONObject();
        try {
            object.put("type", "state");
        } catch (JSONException e) {
        }
        try {
            object.put("enabled", enabled);
        } catch (JSONException e) {
        }

        // This uses the same event name as the services listener, so receivers tell the two apart
        // by the type field.
        bridge.sendEvent("com.zimperium.accessibility.changed", object.toString());
    }
}
