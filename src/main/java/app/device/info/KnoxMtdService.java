package app.device.info;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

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
    public static KnoxThreatDefense threatPolicy = null;
    public static final DumpLogResultReceiver rulesReceiver = new DumpLogResultReceiver();
    public static final Object auditLock = new Object();
    public static String signedPackage = null;
    public static boolean threatHooksRegistered = false;

    public KnoxMtdService(Context context) {
        super(3, context);
        ActionReceiver actionReceiver = new ActionReceiver(this);
        try {
            IntentFilter intentFilter = new IntentFilter("com.samsung.android.knox.intent.action.MTDL_PACKAGE_RULES_REMOVED");
            IntentFilter intentFilter2 = new IntentFilter();
            intentFilter2.addAction("com.samsung.android.knox.intent.action.DUMP_LOG_RESULT");
            intentFilter2.addAction("com.samsung.android.knox.intent.action.LOG_EXCEPTION");
            intentFilter2.addAction("com.samsung.android.knox.intent.action.AUDIT_CRITICAL_SIZE");
            intentFilter2.addAction("com.samsung.android.knox.intent.action.AUDIT_MAXIMUM_SIZE");
            intentFilter2.addAction("com.samsung.android.knox.intent.action.AUDIT_FULL_SIZE");
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(rulesReceiver, intentFilter2, 2);
                context.registerReceiver(actionReceiver, intentFilter, 2);
            } else {
                context.registerReceiver(rulesReceiver, intentFilter2);
                context.registerReceiver(actionReceiver, intentFilter);
            }
        } catch (Exception e) {
            AppLogger.error("Unable to register rules removed listener", e);
        }
    }

    public static String readProcInfo(String str) {
        KnoxThreatDefense knoxThreatDefense = threatPolicy;
        if (knoxThreatDefense == null) {
            throw new RuntimeException("No knoxThreatPolicy");
        }
        if (!str.startsWith("/proc/")) {
            AppLogger.log(4, "ZKNOX", "returning ... ".concat(str));
            return "";
        }
        String substring = str.substring(6);
        int indexOf = substring.indexOf("/");
        if (indexOf < 0) {
            AppLogger.log(4, "ZKNOX", "reading proc file ".concat(substring));
            return knoxThreatDefense.readProcFile(substring);
        }
        if (indexOf <= 0 || !TextUtils.isDigitsOnly(substring.substring(0, indexOf))) {
            AppLogger.log(4, "ZKNOX", "reading proc file ".concat(substring));
            return knoxThreatDefense.readProcFile(substring);
        }
        // "/proc/<pid>/<file>"
        int pid = Integer.parseInt(substring.substring(0, indexOf));
        String fileName = substring.substring(indexOf + 1);
        AppLogger.log(4, "ZKNOX", "reading proc PID file " + fileName + " | " + pid);
        return knoxThreatDefense.readProcess(pid, fileName);
    }

    public final Object dumpAuditLogs() throws IOException {
        EnterpriseKnoxManager enterpriseKnoxManager = EnterpriseKnoxManager.getInstance((Context) h);
        AuditLog auditLogPolicy = enterpriseKnoxManager.getAuditLogPolicy();
        if (!auditLogPolicy.isAuditLogEnabled()) {
            AuditLogRulesInfo auditLogRulesInfo = new AuditLogRulesInfo();
            auditLogRulesInfo.setKernelLogsEnabled(true);
            auditLogRulesInfo.setSeverityRule(4);
            auditLogPolicy.setAuditLogRules(auditLogRulesInfo);
            AppLogger.log(3, "ZKNOX", "Enabling audit log: " + auditLogPolicy.enableAuditLog());
        }
        File fileStreamPath = ((Context) h).getFileStreamPath("knox_audit_dump.gz");
        File textFile = ((Context) h).getFileStreamPath("knox_audit_dump.txt");
        if (fileStreamPath.exists()) {
            fileStreamPath.delete();
        }
        try {
            fileStreamPath.createNewFile();
        } catch (IOException e) {
            AppLogger.log(2, "ZKNOX", "Dump failed: " + e.getMessage());
        }
        // read-write, create, truncate
        ParcelFileDescriptor parcelFileDescriptor = ParcelFileDescriptor.open(fileStreamPath, 1006632960);
        AppLogger.log(4, "ZKNOX", "dump logs : " + auditLogPolicy.dumpLogFile(-1L, -1L, null, parcelFileDescriptor));
        AppLogger.log(3, "ZKNOX", "Will now wait max 5000ms for audit log result...");
        try {
            synchronized (auditLock) {
                auditLock.wait(5000L);
            }
        } catch (InterruptedException ignored) {
        }
        AppLogger.log(3, "ZKNOX", "Finished waiting for audit log result");
        parcelFileDescriptor.close();
        GZIPInputStream gZIPInputStream = new GZIPInputStream(new FileInputStream(fileStreamPath));
        FileOutputStream fileOutputStream = new FileOutputStream(textFile);
        byte[] buffer = new byte[4096];
        while (true) {
            int read = gZIPInputStream.read(buffer, 0, 4096);
            if (read <= 0) {
                gZIPInputStream.close();
                fileOutputStream.close();
                return textFile.getAbsolutePath();
            }
            fileOutputStream.write(buffer, 0, read);
        }
    }

    public final Object getSimChangeInfo() throws JSONException {
        SimChangeInfo lastSimChangeInfo = EnterpriseDeviceManager.getInstance((Context) h).getDeviceInventory().getLastSimChangeInfo();
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("changeOperation", lastSimChangeInfo.changeOperation);
        jSONObject.put("changeTime", lastSimChangeInfo.changeTime);
        if (lastSimChangeInfo.currentSimInfo != null) {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("operatorName", lastSimChangeInfo.currentSimInfo.operatorName);
            jSONObject2.put("operator", lastSimChangeInfo.currentSimInfo.operator);
            jSONObject2.put("countryIso", lastSimChangeInfo.currentSimInfo.countryIso);
            jSONObject2.put("phoneNumber", lastSimChangeInfo.currentSimInfo.phoneNumber);
            jSONObject2.put("serialNumber", lastSimChangeInfo.currentSimInfo.serialNumber);
            jSONObject.put("currentSimInfo", jSONObject2);
        }
        if (lastSimChangeInfo.previousSimInfo != null) {
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("operatorName", lastSimChangeInfo.previousSimInfo.operatorName);
            jSONObject3.put("operator", lastSimChangeInfo.previousSimInfo.operator);
            jSONObject3.put("countryIso", lastSimChangeInfo.previousSimInfo.countryIso);
            jSONObject3.put("phoneNumber", lastSimChangeInfo.previousSimInfo.phoneNumber);
            jSONObject3.put("serialNumber", lastSimChangeInfo.previousSimInfo.serialNumber);
            jSONObject.put("previousSimInfo", jSONObject3);
        }
        return jSONObject;
    }

    public final Object isMtdSupported(JSONArray jsonArray) {
        boolean supported = false;
        try {
            if (EnterpriseDeviceManager.getAPILevel() < 29) {
                AppLogger.log(4, "ZKNOX isKnoxMTDSupported false");
            } else {
                AppLogger.log(4, "ZKNOX isKnoxMTDSupported true");
                supported = true;
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            AppLogger.log(2, "ZKNOX", "getInstance: exception occurred=" + e.getMessage());
            AppLogger.log(4, "ZKNOX isKnoxMTDSupported false");
        } catch (Exception e) {
            AppLogger.log(2, "ZKNOX", "isKnoxThreatAPIAvailable: exception occurred=" + e.getMessage());
            AppLogger.log(4, "ZKNOX isKnoxMTDSupported false");
        }
        return Boolean.valueOf(supported);
    }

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

    public final Object getPreloadedCertificates(JSONArray jsonArray) {
        JSONArray certificateNames = new JSONArray();
        List<CertificateInfo> certificateList = EnterpriseDeviceManager.getInstance((Context) h).getCertificateProvisioning().getCertificatesFromKeystore(7);
        if (certificateList != null && !certificateList.isEmpty()) {
            for (CertificateInfo certificateInfo : certificateList) {
                X509Certificate x509Certificate = (X509Certificate) certificateInfo.getCertificate();
                AppLogger.log(5, "ZKNOX", "Preloaded : " + certificateInfo.getSystemPreloaded() + ". Enabled : " + certificateInfo.getEnabled() + ". Name :" + x509Certificate.getSubjectX500Principal().getName());
                certificateNames.put(x509Certificate.getSubjectX500Principal().getName());
            }
        }
        AppLogger.log(4, "ZKNOX", "Cert Results: " + certificateNames.length());
        return certificateNames;
    }

    public final void setSignedPackage(String packageName) {
        if (threatPolicy == null) {
            threatPolicy = new KnoxThreatDefense((Context) h);
        }
        AppLogger.log(2, "ZKNOX", StringFormatter.join("signed app=", packageName));
        int result = threatPolicy.applyPackageRules(packageName);
        // these result codes mean the package rules were not applied
        boolean failed = result == -104 || result == -101 || result == -100 || result == -1
                || result == -108 || result == -107 || result == -106;
        if (!failed) {
            if (result == 0) {
                AppLogger.log(4, "ZKNOX", "Initialized zMTD");
            }
            signedPackage = packageName;
            if (!threatHooksRegistered) {
                JsScope.register(32, new KnoxThreatDispatch(this, 8), 200);
                threatHooksRegistered = true;
            }
            return;
        }
        AppLogger.log(2, "ZKNOX", StringFormatter.joinInt("Set package rules failed reason=", result));
        throw new RuntimeException("Set package rules failed");
    }
}
