/*
 * Connects enterprise threat-defense and device-management calls from the com.samsung.android.knox
 * SDK to JSON-friendly results for callers that go through JsScope. Construction registers two
 * broadcast receivers. registerThreatCallbacks binds KnoxThreatDispatch wrappers to integer ids.
 * setSignedPackage creates the shared static KnoxThreatDefense on first use and, once package
 * rules are accepted, binds one more id. readProcInfo and several dispatch ops read that static
 * policy and fail or answer false until it exists. dumpAuditLogs waits on the static auditLock for
 * up to five seconds before inflating the dump it requested.
 */
package app.device.info;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.knox.EnterpriseDeviceManager;
import com.samsung.android.knox.EnterpriseKnoxManager;
import com.samsung.android.knox.deviceinfo.SimChangeInfo;
import com.samsung.android.knox.keystore.CertificateInfo;
import com.samsung.android.knox.log.AuditLog;
import com.samsung.android.knox.log.AuditLogRulesInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.thumb.excerpt.groove.passion.Previously.ActionReceiver;
import androidx.thumb.excerpt.groove.passion.Previously.DumpLogResultReceiver;
import base.BaseCanvasView;
import logging.AppLogger;
import a0.StringFormatter;

public final class KnoxMtdService extends BaseCanvasView {
    /**
     * Created on first use by setSignedPackage and never cleared in this class. readProcInfo and
     * the process-listing op throw while it is still null.
     */
    public static KnoxThreatDefense threatPolicy = null;
    /**
     * Static, so every KnoxMtdService registers this same receiver object for the log actions.
     */
    public static final DumpLogResultReceiver logResultReceiver = new DumpLogResultReceiver();
    /**
     * Monitor that dumpAuditLogs waits on. The wait ends before 5000 ms only if other code calls
     * notify or notifyAll on this same object.
     */
    public static final Object auditLock = new Object();
    /**
     * Holds the name last accepted by setSignedPackage. It stays null until rules are applied
     * without a listed failure code.
     */
    public static String signedPackage = null;
    /**
     * Static, so the id-32 dispatcher is registered at most once per process, however many
     * instances call setSignedPackage.
     */
    public static boolean threatHooksRegistered = false;

    public KnoxMtdService(Context context) {
        super(3, context);
        ActionReceiver actionReceiver = new ActionReceiver(this);
        try {
            IntentFilter rulesRemovedFilter = new IntentFilter("com.samsung.android.knox.intent.action.MTDL_PACKAGE_RULES_REMOVED");
            IntentFilter logFilter = new IntentFilter();
            logFilter.addAction("com.samsung.android.knox.intent.action.DUMP_LOG_RESULT");
            logFilter.addAction("com.samsung.android.knox.intent.action.LOG_EXCEPTION");
            logFilter.addAction("com.samsung.android.knox.intent.action.AUDIT_CRITICAL_SIZE");
            logFilter.addAction("com.samsung.android.knox.intent.action.AUDIT_MAXIMUM_SIZE");
            logFilter.addAction("com.samsung.android.knox.intent.action.AUDIT_FULL_SIZE");
            // From Android 13 (TIRAMISU) on, a dynamically registered receiver must state whether
            // it is exported. Older releases lack the overload that takes this flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(logResultReceiver, logFilter, Context.RECEIVER_EXPORTED);
                context.registerReceiver(actionReceiver, rulesRemovedFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(logResultReceiver, logFilter);
                context.registerReceiver(actionReceiver, rulesRemovedFilter);
            }
        } catch (Exception e) {
            AppLogger.error("Unable to register rules removed listener", e);
        }
    }

    /**
     * Sends a /proc path to the shared policy. Paths outside /proc return an empty string.
     * "/proc/<name>" with no further slash, or a path whose first part after /proc/ is not all
     * digits, goes to readProcFile with the prefix removed. "/proc/<digits>/<rest>" goes to
     * readProcess. For example, "/proc/123/status" gives pid 123 and file "status", while
     * "/proc/net/tcp" passes "net/tcp" to readProcFile. The policy check comes first, so a missing
     * policy throws even for non-/proc paths. A null path throws NullPointerException at
     * startsWith.
     */
    public static String readProcInfo(String path) {
        KnoxThreatDefense knoxThreatDefense = threatPolicy;
        if (knoxThreatDefense == null) {
            throw new RuntimeException("No knoxThreatPolicy");
        }
        if (!path.startsWith("/proc/")) {
            AppLogger.log(Log.INFO, "ZKNOX", "returning ... ".concat(path));
            return "";
        }
        // "/proc/" is six characters long, so this keeps only what follows the prefix.
        String procPath = path.substring(6);
        int slash = procPath.indexOf("/");
        if (slash < 0) {
            AppLogger.log(Log.INFO, "ZKNOX", "reading proc file ".concat(procPath));
            return knoxThreatDefense.readProcFile(procPath);
        }
        // The earlier branch already handled slash < 0, so slash <= 0 here means slash == 0, as in
        // "/proc//x". That case counts as a plain proc file, not a pid.
        if (slash <= 0 || !TextUtils.isDigitsOnly(procPath.substring(0, slash))) {
            AppLogger.log(Log.INFO, "ZKNOX", "reading proc file ".concat(procPath));
            return knoxThreatDefense.readProcFile(procPath);
        }
        // "/proc/<pid>/<file>"
        int pid = Integer.parseInt(procPath.substring(0, slash));
        String fileName = procPath.substring(slash + 1);
        AppLogger.log(Log.INFO, "ZKNOX", "reading proc PID file " + fileName + " | " + pid);
        return knoxThreatDefense.readProcess(pid, fileName);
    }

    /**
     * Turns audit logging on if it is off, asks the policy to write a gzip dump into a private
     * file, and waits up to 5000 ms. It then inflates the dump into a text file beside it and
     * returns that text file's absolute path. Each call overwrites both files.
     */
    public final Object dumpAuditLogs() throws IOException {
        EnterpriseKnoxManager enterpriseKnoxManager = EnterpriseKnoxManager.getInstance((Context) h);
        AuditLog auditLogPolicy = enterpriseKnoxManager.getAuditLogPolicy();
        // The rules are set before enableAuditLog is called. The boolean that enableAuditLog
        // returns is only logged and never checked.
        if (!auditLogPolicy.isAuditLogEnabled()) {
            AuditLogRulesInfo auditLogRulesInfo = new AuditLogRulesInfo();
            auditLogRulesInfo.setKernelLogsEnabled(true);
            auditLogRulesInfo.setSeverityRule(4);
            auditLogPolicy.setAuditLogRules(auditLogRulesInfo);
            AppLogger.log(Log.DEBUG, "ZKNOX", "Enabling audit log: " + auditLogPolicy.enableAuditLog());
        }
        File dumpFile = ((Context) h).getFileStreamPath("knox_audit_dump.gz");
        File textFile = ((Context) h).getFileStreamPath("knox_audit_dump.txt");
        // Removes any earlier dump. A failed createNewFile is only logged, because the open below
        // passes MODE_CREATE anyway.
        if (dumpFile.exists()) {
            dumpFile.delete();
        }
        try {
            dumpFile.createNewFile();
        } catch (IOException e) {
            AppLogger.log(Log.VERBOSE, "ZKNOX", "Dump failed: " + e.getMessage());
        }
        // MODE_TRUNCATE empties an existing file, so the descriptor given to dumpLogFile always
        // starts at zero bytes.
        ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(dumpFile,
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        AppLogger.log(Log.INFO, "ZKNOX", "dump logs : " + auditLogPolicy.dumpLogFile(-1L, -1L, null, parcelFileDescriptor));
        AppLogger.log(Log.DEBUG, "ZKNOX", "Will now wait max 5000ms for audit log result...");
        // The wait is bounded at 5000 ms. An interrupt only ends it early, the interrupt status is
        // not restored, and the method carries on reading whatever was written.
        try {
            synchronized (auditLock) {
                auditLock.wait(5000L);
            }
        } catch (InterruptedException ignored) {
        }
        AppLogger.log(Log.DEBUG, "ZKNOX", "Finished waiting for audit log result");
        // The descriptor is closed before the file is read again through a new stream. If nothing
        // was written, the GZIPInputStream constructor throws an IOException because it cannot
        // read a header.
        parcelFileDescriptor.close();
        GZIPInputStream gzipInput = new GZIPInputStream(new FileInputStream(dumpFile));
        FileOutputStream fileOutputStream = new FileOutputStream(textFile);
        byte[] buffer = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1 at end of stream. Both streams are
        // closed on that path just before the return.
        while (true) {
            int read = gzipInput.read(buffer, 0, 4096);
            if (read <= 0) {
                gzipInput.close();
                fileOutputStream.close();
                return textFile.getAbsolutePath();
            }
            fileOutputStream.write(buffer, 0, read);
        }
    }

    /**
     * Builds a JSON object from the last SIM change record. changeOperation and changeTime are
     * always present. The currentSimInfo and previousSimInfo sub-objects, each with the same five
     * fields, appear only when that side is non-null.
     */
    public final Object getSimChangeInfo() throws JSONException {
        SimChangeInfo lastSimChangeInfo = EnterpriseDeviceManager.getInstance((Context) h).getDeviceInventory().getLastSimChangeInfo();
        JSONObject simChange = new JSONObject();
        simChange.put("changeOperation", lastSimChangeInfo.changeOperation);
        simChange.put("changeTime", lastSimChangeInfo.changeTime);
        if (lastSimChangeInfo.currentSimInfo != null) {
            JSONObject currentSim = new JSONObject();
            currentSim.put("operatorName", lastSimChangeInfo.currentSimInfo.operatorName);
            currentSim.put("operator", lastSimChangeInfo.currentSimInfo.operator);
            currentSim.put("countryIso", lastSimChangeInfo.currentSimInfo.countryIso);
            currentSim.put("phoneNumber", lastSimChangeInfo.currentSimInfo.phoneNumber);
            currentSim.put("serialNumber", lastSimChangeInfo.currentSimInfo.serialNumber);
            simChange.put("currentSimInfo", currentSim);
        }
        if (lastSimChangeInfo.previousSimInfo != null) {
            JSONObject previousSim = new JSONObject();
            previousSim.put("operatorName", lastSimChangeInfo.previousSimInfo.operatorName);
            previousSim.put("operator", lastSimChangeInfo.previousSimInfo.operator);
            previousSim.put("countryIso", lastSimChangeInfo.previousSimInfo.countryIso);
            previousSim.put("phoneNumber", lastSimChangeInfo.previousSimInfo.phoneNumber);
            previousSim.put("serialNumber", lastSimChangeInfo.previousSimInfo.serialNumber);
            simChange.put("previousSimInfo", previousSim);
        }
        return simChange;
    }

    /**
     * Returns true only when the SDK reports an API level of at least 29. The jsonArray argument
     * is not read.
     */
    public final Object isMtdSupported(JSONArray jsonArray) {
        boolean supported = false;
        try {
            if (EnterpriseDeviceManager.getAPILevel() < 29) {
                AppLogger.log(Log.INFO, "ZKNOX isKnoxMTDSupported false");
            } else {
                AppLogger.log(Log.INFO, "ZKNOX isKnoxMTDSupported true");
                supported = true;
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            AppLogger.log(Log.VERBOSE, "ZKNOX", "getInstance: exception occurred=" + e.getMessage());
            AppLogger.log(Log.INFO, "ZKNOX isKnoxMTDSupported false");
        } catch (Exception e) {
            AppLogger.log(Log.VERBOSE, "ZKNOX", "isKnoxThreatAPIAvailable: exception occurred=" + e.getMessage());
            AppLogger.log(Log.INFO, "ZKNOX isKnoxMTDSupported false");
        }
        return Boolean.valueOf(supported);
    }

    /**
     * Binds KnoxThreatDispatch op codes 0 to 7, in order, to ids 29, 30, 31, 223, 239, 240, 241
     * and 242, each with a third argument of 100. For example, id 31 maps to op 2, readProcInfo.
     * Op 8 is bound separately by setSignedPackage.
     */
    public final void registerThreatCallbacks() {
        JsScope.register(29, new KnoxThreatDispatch(this, 0), 100);
        JsScope.register(30, new KnoxThreatDispatch(this, 1), 100);
        JsScope.register(31, new KnoxThreatDispatch(this, 2), 100);
        JsScope.register(223, new KnoxThreatDispatch(this, 3), 100);
        JsScope.register(239, new KnoxThreatDispatch(this, 4), 100);
        JsScope.register(240, new KnoxThreatDispatch(this, 5), 100);
        JsScope.register(241, new KnoxThreatDispatch(this, 6), 100);
        JsScope.register(242, new KnoxThreatDispatch(this, 7), 100);
    }

    /**
     * Collects the subject X.500 names of the certificates returned by the provisioning query into
     * a JSON array, logging each one's preloaded and enabled flags. A null or empty list gives an
     * empty array. Each entry is cast to X509Certificate, so any other certificate type throws
     * ClassCastException. The jsonArray argument is not read.
     */
    public final Object getPreloadedCertificates(JSONArray jsonArray) {
        JSONArray certificateNames = new JSONArray();
        List<CertificateInfo> certificateList = EnterpriseDeviceManager.getInstance((Context) h).getCertificateProvisioning().getCertificatesFromKeystore(7);
        if (certificateList != null && !certificateList.isEmpty()) {
            for (CertificateInfo certificateInfo : certificateList) {
                X509Certificate x509Certificate = (X509Certificate) certificateInfo.getCertificate();
                AppLogger.log(Log.WARN, "ZKNOX", "Preloaded : " + certificateInfo.getSystemPreloaded() + ". Enabled : " + certificateInfo.getEnabled() + ". Name :" + x509Certificate.getSubjectX500Principal().getName());
                certificateNames.put(x509Certificate.getSubjectX500Principal().getName());
            }
        }
        AppLogger.log(Log.INFO, "ZKNOX", "Cert Results: " + certificateNames.length());
        return certificateNames;
    }

    /**
     * Creates the shared policy if needed and applies package rules for the given name. Any result
     * outside the listed codes counts as success: the name is stored and op 8 is bound to id 32,
     * once. Only a result of 0 logs the initialization message. A listed code throws
     * RuntimeException and leaves signedPackage unchanged, though the policy object created here
     * is kept.
     */
    public final void setSignedPackage(String packageName) {
        if (threatPolicy == null) {
            threatPolicy = new KnoxThreatDefense((Context) h);
        }
        AppLogger.log(Log.VERBOSE, "ZKNOX", StringFormatter.join("signed app=", packageName));
        int result = threatPolicy.applyPackageRules(packageName);
        // these result codes mean the package rules were not applied
        boolean failed = result == -104 || result == -101 || result == -100 || result == -1
                || result == -108 || result == -107 || result == -106;
        if (!failed) {
            if (result == 0) {
                AppLogger.log(Log.INFO, "ZKNOX", "Initialized zMTD");
            }
            signedPackage = packageName;
            if (!threatHooksRegistered) {
                JsScope.register(32, new KnoxThreatDispatch(this, 8), 200);
                threatHooksRegistered = true;
            }
            return;
        }
        AppLogger.log(Log.VERBOSE, "ZKNOX", StringFormatter.joinInt("Set package rules failed reason=", result));
        throw new RuntimeException("Set package rules failed");
    }
}
