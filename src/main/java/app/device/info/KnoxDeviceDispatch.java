/*
 * Wraps one DeviceInfoFunctions instance behind the JsonFunction interface by pairing it with a
 * fixed integer op code, so one small class can stand for ten different operations. The op code is
 * set at construction and never changes. call() switches on it and forwards either the JSON
 * arguments or nothing to the matching method, returning that method's result and letting its
 * checked exceptions pass through.
 */
package app.device.info;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.json.JSONArray;
import org.json.JSONException;

public final class KnoxDeviceDispatch implements JsonFunction {
    public final int opCode;
    public final DeviceInfoFunctions target;

    public KnoxDeviceDispatch(DeviceInfoFunctions deviceInfoFunctions, int opCode) {
        this.opCode = opCode;
        this.target = deviceInfoFunctions;
    }

    @Override
    public final Object call(JSONArray jsonArray) throws PackageManager.NameNotFoundException, IOException, ClassNotFoundException, IllegalAccessException, InterruptedException, NoSuchMethodException, InvocationTargetException, JSONException {
        DeviceInfoFunctions deviceInfoFunctions = this.target;
        switch (this.opCode) {
            case 0:
                return deviceInfoFunctions.runQuery(jsonArray);
            case 1:
                return deviceInfoFunctions.invokeHandler(jsonArray);
            case 2:
                return deviceInfoFunctions.getSecurityInfo();
            case 3:
                return deviceInfoFunctions.getInstalledApps(jsonArray);
            case 4:
                return deviceInfoFunctions.getNetworkDetails();
            case 5:
                return deviceInfoFunctions.getSideloadedPackages(jsonArray);
            case 6:
                return deviceInfoFunctions.getSignatureSubjects(jsonArray);
            case 7:
                return deviceInfoFunctions.getCurrentBssid(jsonArray);
            case 8:
                return deviceInfoFunctions.isScanResultSecured(jsonArray);
            // Any op code outside 0 to 8, negative values included, lands here instead of raising
            // an error.
            default:
                return deviceInfoFunctions.registerWifiNetwork(jsonArray);
        }
    }
}
