/*
 * Keeps the device status as a merged JSONObject. Each new status starts from a copy of the
 * previous one's values and overwrites only the keys present in the update, so other keys carry
 * over. current is a volatile static slot that notifyListeners falls back on when it is given
 * null.
 */
package status;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device status the engine last reported: the previous status's values with the update's on
 * top. Listeners hear of each new status.
 */
public final class DeviceStatus {
    public interface Listener {
        void onDeviceStatus(DeviceStatus status);
    }

    public static volatile DeviceStatus current;
    public static final ArrayList listeners = new ArrayList();
    public final JSONObject values;

    public DeviceStatus(JSONObject update, DeviceStatus previous) throws JSONException, UnsupportedEncodingException {
        // Copying through toString and a fresh parse means the new status never shares or changes
        // the previous one's object.
        this.values = previous == null ? new JSONObject() : new JSONObject(previous.values.toString());
        for (Iterator<String> keys = update.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A key already present is replaced; a nested object is replaced whole, not merged.
            this.values.put(key, update.get(key));
        }
    }

    /** Tells every listener of status, or of the current status when it is null. */
    public static void notifyListeners(DeviceStatus status) {
        // If both the argument and current are null, the listeners receive null.
        DeviceStatus reported = status == null ? current : status;
        ArrayList<Listener> copy;
        synchronized (listeners) {
            // Listeners are copied under the lock and called outside it, so a listener can add or
            // remove listeners without a deadlock or a concurrent modification error.
            copy = new ArrayList<Listener>(listeners);
        }
        for (Listener listener : copy) {
            listener.onDeviceStatus(reported);
        }
    }
}
