/*
 * Handles an action according to the mode fixed at construction; modes 0 to 4 return without work.
 * Mode 5 reads SIM carrier details through TelephonyManager, builds a JSON object and passes its
 * text to the result setter. Any other mode treats the argument as device status JSON and replaces
 * DeviceStatus.current, then notifies listeners, but only while at least one listener is
 * registered.
 */
package app.init;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.info.ActionHandler;
import app.device.info.StringResultSetter;
import deviceinfo.DeviceInfoExtractor;
import util.JsonHelper;
import status.DeviceStatus;

public final class StatusHandler implements ActionHandler {
    public final int mode;

    public StatusHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(String arg, StringResultSetter result) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            case 5:
                // DeviceInfoExtractor.context must already be set, as InitTask task 0 does, or
                // this line throws NullPointerException.
                TelephonyManager telephonyManager = (TelephonyManager) DeviceInfoExtractor.context.getSystemService(Context.TELEPHONY_SERVICE);
                String carrierName = telephonyManager.getSimOperatorName();
                String carrierCountry = telephonyManager.getSimCountryIso().toUpperCase();
                // The SIM's operator string is the three-digit country code then the network code.
                String simOperator = telephonyManager.getSimOperator();
                // An operator string of "310260" yields "310" here and "260" for the network code,
                // while a string of three characters or fewer leaves both codes empty.
                String carrierMobileCountryCode = simOperator.length() > 3 ? simOperator.substring(0, 3) : "";
                // This reads the same ISO code as carrierCountry, so both JSON fields carry the
                // same value.
                String carrierISOCountryCode = telephonyManager.getSimCountryIso().toUpperCase();
                String carrierMobileNetworkCode = simOperator.length() > 3 ? simOperator.substring(3) : "";
                JsonHelper jsonHelper = new JsonHelper(13);
                jsonHelper.put("carrierName", carrierName);
                jsonHelper.put("carrierCountry", carrierCountry);
                jsonHelper.put("carrierMobileCountryCode", carrierMobileCountryCode);
                jsonHelper.put("carrierISOCountryCode", carrierISOCountryCode);
                jsonHelper.put("carrierMobileNetworkCode", carrierMobileNetworkCode);
                // The helper's value holds the built JSONObject, and its text is the single answer
                // passed to the result setter.
                result.accept(((JSONObject) jsonHelper.value).toString());
                break;
            default:
                ArrayList listeners = DeviceStatus.listeners;
                // The listener list is only checked under its lock, and with no listeners the
                // status argument is dropped without being parsed.
                synchronized (listeners) {
                    if (listeners.isEmpty()) {
                        return;
                    }
                }
                try {
                    JSONObject statusJson = new JSONObject(arg);
                    // The new status is built from the parsed JSON together with the previous
                    // current status, and it replaces that status before listeners are told with a
                    // null argument.
                    DeviceStatus.current = new DeviceStatus(statusJson, DeviceStatus.current);
                    DeviceStatus.notifyListeners(null);
                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    Log.e("ZDeviceStatus", "onDeviceStatus exception:" + e);
                    return;
                }
        }
    }
}
