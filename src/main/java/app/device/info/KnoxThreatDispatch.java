/*
 * Wraps a KnoxMtdService behind the JsonFunction interface by pairing it with a fixed op code, as
 * registerThreatCallbacks and setSignedPackage build it. call() switches on that code. Where an op
 * needs a string, it takes it from index 0 of the JSON array. Some ops work directly on the static
 * KnoxMtdService.threatPolicy instead of going through the instance.
 */
package app.device.info;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

public final class KnoxThreatDispatch implements JsonFunction {
    public final int opCode;
    public final KnoxMtdService target;

    public KnoxThreatDispatch(KnoxMtdService knoxMtdService, int opCode) {
        this.opCode = opCode;
        this.target = knoxMtdService;
    }

    @Override
    public final Object call(JSONArray jsonArray) throws IOException, JSONException {
        KnoxMtdService knoxMtdService = this.target;
        switch (this.opCode) {
            case 0:
                return knoxMtdService.getPreloadedCertificates(jsonArray);
            case 1:
                return knoxMtdService.dumpAuditLogs();
            case 2:
                // If index 0 is missing or JSON null, null is passed on. optString turns a
                // non-string value into its string form.
                return KnoxMtdService.readProcInfo(!jsonArray.isNull(0) ? jsonArray.optString(0) : null);
            case 3:
                return knoxMtdService.getSimChangeInfo();
            case 4:
                String processName = !jsonArray.isNull(0) ? jsonArray.optString(0) : null;
                // Returns the pids reported for the name as a JSON array of ints. The array is
                // empty when the policy returns null. A missing policy throws instead.
                KnoxThreatDefense knoxThreatDefense = KnoxMtdService.threatPolicy;
                if (knoxThreatDefense == null) {
                    throw new RuntimeException("No knoxThreatPolicy");
                }
                List<Integer> processIds = knoxThreatDefense.getProcessIds(processName);
                JSONArray processArray = new JSONArray();
                if (processIds != null) {
                    for (Integer pid : processIds) {
                        processArray.put(pid.intValue());
                    }
                }
                AppLogger.log(Log.INFO, "ZKNOX", "returning process array " + processArray.length());
                return processArray;
            case 5:
                return knoxMtdService.isMtdSupported(jsonArray);
            case 6:
                // Answers false instead of throwing when setSignedPackage has not yet created the
                // policy.
                KnoxThreatDefense mtdPolicy = KnoxMtdService.threatPolicy;
                if (mtdPolicy == null) {
                    AppLogger.log(Log.INFO, "ZKNOX isKnoxMTDSigEnabled null");
                    return Boolean.FALSE;
                }
                boolean hasPackageRules = mtdPolicy.hasPackageRules();
                AppLogger.log(Log.INFO, "ZKNOX isKnoxMTDSigEnabled enabled:" + hasPackageRules);
                return Boolean.valueOf(hasPackageRules);
            case 7:
                String packageName = null;
                if (!jsonArray.isNull(0)) {
                    packageName = jsonArray.optString(0);
                }
                // TRUE is returned only when setSignedPackage did not throw. A rejected package
                // surfaces as that method's RuntimeException.
                knoxMtdService.setSignedPackage(packageName);
                return Boolean.TRUE;
            default:
                // Accepts either a plain value or an object with a "filePath" field, and getString
                // throws JSONException if that field is missing. /proc paths go through
                // readProcInfo. Any other file is read in full and decoded with the platform
                // default charset.
                Object file = jsonArray.get(0);
                String filePath = file instanceof JSONObject ? ((JSONObject) file).getString("filePath") : file.toString();
                if (filePath.startsWith("/proc/")) {
                    return KnoxMtdService.readProcInfo(filePath);
                }
                // try-with-resources closes the stream both on the return inside the loop and on
                // an exception.
                try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
                    byte[] buffer = new byte[4096];
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read > 0) {
                            outputStream.write(buffer, 0, read);
                        } else {
                            return outputStream.toString();
                        }
                    }
                }
        }
    }
}
