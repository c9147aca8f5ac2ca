/*
 * Runs the KnoxMtdService threat functions through their registered objects by id and checks their
 * answers, the files they write and their ZKNOX log lines. Function 242 stores a package rules
 * JSON as KnoxMtdService.signedPackage, and the first time it also registers file-read function
 * 32. Until then, several functions answer a "No knoxThreatPolicy" error. Because threatPolicy,
 * signedPackage and threatHooksRegistered are static, start clears them before startSdk, so each
 * test begins without rules.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The engine calls the Knox threat defense functions by id, on the Knox stand-in. */
@RunWith(RobolectricTestRunner.class)
public class KnoxThreatFunctionsTest {
    /**
     * The rules JSON that 242 accepts; a bare package name is refused.
     */
    static final String RULES = "{\"packages\":[\"com.dortavel.dbsv\"]}";
    Context app;

    @Before
    public void start() {
        KnoxMtdService.threatPolicy = null;
        KnoxMtdService.signedPackage = null;
        KnoxMtdService.threatHooksRegistered = false;
        app = RuntimeEnvironment.getApplication();
        SdkStartTest.startSdk();
    }

    /** Calls function id as the engine does; the answer holds "result" or "error". */
    static JSONObject call(int id, Object... args) {
        // Looks the object up in Previously_2.h and passes no cancel token, then returns the
        // answer object unchanged for the test to read.
        return (JSONObject) BridgeUtils.evaluateJavaFunction(Previously_2.h.get(id), new JSONArray(Arrays.asList(args)), null);
    }

    /**
     * Counts ZKNOX log lines containing text; the broadcast test uses this to see what the
     * receiver did.
     */
    static long logged(String text) {
        return ShadowLog.getLogsForTag("ZKNOX").stream().filter(l -> l.msg.contains(text)).count();
    }

    @Test
    public void preloadedCertificatesAreNamed() throws Exception {
        // 29 names each preloaded certificate with text containing "=", as in a distinguished
        // name.
        JSONArray names = call(29).getJSONArray("result");
        assertTrue(names.length() > 0);
        assertTrue(names.getString(0).contains("="));
    }

    @Test
    public void auditLogDumpWaitsForResultAndAnswersTextFile() throws Exception {
        Object[] answer = new Object[1];
        // 30 runs on its own thread because it blocks until a result broadcast arrives through the
        // main looper.
        Thread engine = new Thread(() -> answer[0] = call(30));
        long begin = System.currentTimeMillis();
        engine.start();
        while (engine.isAlive()) {
            // The looper runs only while the worker sits in a timed wait, so the broadcast is
            // delivered after the dump has begun waiting for it.
            if (engine.getState() == Thread.State.TIMED_WAITING) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(5);
        }
        assertTrue("the result broadcast wakes the dump", System.currentTimeMillis() - begin < 4500);
        String path = ((JSONObject) answer[0]).getString("result");
        // The dump is written to knox_audit_dump.txt in the app's files directory, and that path
        // is the result.
        assertEquals(app.getFileStreamPath("knox_audit_dump.txt").getAbsolutePath(), path);
        assertTrue(new String(Files.readAllBytes(Paths.get(path))).contains("audit log enabled"));
    }

    @Test
    public void procReadsNeedPolicyAndStayUnderProc() throws Exception {
        // 31 fails before 242. Afterwards it returns /proc files as text, including this process's
        // status, while a path outside /proc gives an empty string.
        assertTrue(call(31, "/proc/loadavg").getString("error").contains("No knoxThreatPolicy"));
        call(242, RULES);
        assertEquals(new String(Files.readAllBytes(Paths.get("/proc/version"))), call(31, "/proc/version").getString("result"));
        long pid = ProcessHandle.current().pid();
        assertTrue(call(31, "/proc/" + pid + "/status").getString("result").contains("Pid:\t" + pid + "\n"));
        assertEquals("", call(31, "/etc/hostname").getString("result"));
    }

    @Test
    public void simChangeInfoTellsCurrentAndPreviousSim() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimOperatorName("Test Mobile");
        shadowOf(telephony).setSimSerialNumber("8901");
        // The first call reports changeOperation 1. After the serial changes, the next reports 3
        // with both the new and the previous serial, so the previous SIM is kept between calls.
        JSONObject first = call(223).getJSONObject("result");
        assertEquals(1, first.getInt("changeOperation"));
        assertEquals("Test Mobile", first.getJSONObject("currentSimInfo").getString("operatorName"));
        shadowOf(telephony).setSimSerialNumber("8902");
        JSONObject second = call(223).getJSONObject("result");
        assertEquals(3, second.getInt("changeOperation"));
        assertEquals("8902", second.getJSONObject("currentSimInfo").getString("serialNumber"));
        assertEquals("8901", second.getJSONObject("previousSimInfo").getString("serialNumber"));
    }

    @Test
    public void processIdsByNameHoldThisJvm() throws Exception {
        // 239 also needs 242 first; after that, looking up "java" finds this JVM's pid.
        assertTrue(call(239, "java").getString("error").contains("No knoxThreatPolicy"));
        call(242, RULES);
        assertTrue(call(239, "java").getJSONArray("result").toString().contains(String.valueOf(ProcessHandle.current().pid())));
    }

    @Test
    public void mtdSupportedAndSignatureEnforcement() throws Exception {
        // 240 is true from the start; 241 becomes true only after 242 has applied rules.
        assertEquals(true, call(240).get("result"));
        assertEquals(false, call(241).get("result"));
        call(242, RULES);
        assertEquals(true, call(241).get("result"));
    }

    @Test
    public void signedPackageRegistersFileReadOnce() throws Exception {
        // A second 242 leaves the same object at id 32, so the file read is registered once. A
        // bare name fails and keeps the earlier rules.
        assertEquals(true, call(242, RULES).get("result"));
        Object read = Previously_2.h.get(32);
        assertNotNull(read);
        assertEquals(true, call(242, RULES).get("result"));
        assertSame(read, Previously_2.h.get(32));
        assertEquals(RULES, KnoxMtdService.signedPackage);
        assertTrue(call(242, "com.dortavel.dbsv").getString("error").contains("Set package rules failed"));
        assertEquals(RULES, KnoxMtdService.signedPackage);
    }

    @Test
    public void fileReadTakesPathOrObjectAndProc() throws Exception {
        call(242, RULES);
        File file = new File(app.getFilesDir(), "note.txt");
        Files.write(file.toPath(), "knox note".getBytes());
        // 32 reads a plain path, an object with filePath, or a /proc file, and answers an error
        // for a missing file.
        assertEquals("knox note", call(32, file.getPath()).getString("result"));
        assertEquals("knox note", call(32, new JSONObject().put("filePath", file.getPath())).getString("result"));
        assertEquals(new String(Files.readAllBytes(Paths.get("/proc/version"))), call(32, "/proc/version").getString("result"));
        assertTrue(call(32, "/no/such/file").has("error"));
    }

    @Test
    public void rulesRemovedReappliesSignedPackageOtherActionsOnlyLogged() throws Exception {
        app.sendBroadcast(new Intent("com.samsung.android.knox.intent.action.MTDL_PACKAGE_RULES_REMOVED"));
        shadowOf(Looper.getMainLooper()).idle();
        // Before 242 no line names a signed app. After 242 two such lines exist once the removal
        // broadcast is handled, while LOG_EXCEPTION is only logged as received.
        assertEquals(0, logged("signed app="));
        call(242, RULES);
        app.sendBroadcast(new Intent("com.samsung.android.knox.intent.action.MTDL_PACKAGE_RULES_REMOVED"));
        app.sendBroadcast(new Intent("com.samsung.android.knox.intent.action.LOG_EXCEPTION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logged("signed app=" + RULES));
        assertEquals(1, logged("Received action : com.samsung.android.knox.intent.action.LOG_EXCEPTION"));
    }
}
