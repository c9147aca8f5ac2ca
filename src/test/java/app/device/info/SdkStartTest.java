/*
 * Verifies SDK start-up and provides startSdk, the helper the other tests in this package use.
 * startSdk resets the singletons and the scheduler left by an earlier start, queues the given
 * runnables, starts Previously_2 on the Robolectric application and clears the recorded events.
 * startsSdk then checks the registered handles, the contexts stored in the singletons, the
 * functions at keys 316 and 208, and that the queued runnable ran once.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.thumb.excerpt.groove.passion.Previously.UploadMalwareCommand;
import androidx.thumb.excerpt.groove.passion.Previously_2;

import app.init.InitTask;
import flags.Flags;
import threats.AppEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine stand-in starts the SDK on this machine's application context. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    /** Starts the SDK on the test's application as in a new process, where InitTask 0 runs once. */
    static Previously_2 startSdk(Runnable... queued) {
        // With these singletons nulled, the start creates them again, so the context assertions
        // see ones bound to this test's application.
        UploadMalwareCommand.instance = null;
        AppEnvironment.instance = null;
        // The executor from an earlier start is shut down before the new start runs.
        if (SchedulerHolder.executor != null) {
            SchedulerHolder.executor.shutdown();
        }
        // Wrapped in an ArrayList so the list is not the fixed-size view that Arrays.asList
        // returns; after the runnables run, the field is set to null.
        SchedulerHolder.listeners = new ArrayList(Arrays.asList(queued));
        Previously_2.start(RuntimeEnvironment.getApplication());
        // Drops events raised during start, so tests see only the events they cause.
        ConstantsHolder.instance.clearEvents();
        return ConstantsHolder.instance;
    }

    @Test
    public void startsSdk() throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        Previously_2 engine = startSdk(ran::countDown);
        Context app = RuntimeEnvironment.getApplication();

        assertSame(app, Previously_2.i);
        assertSame(NativeBridge.getInstance(), engine.bridge);
        String z = DebugLog.NS;
        assertTrue(engine.handles().containsAll(Arrays.asList(z + "server.upload.samples", z + "action.wifi.enable",
                z + "action.wifi.disable", z + "action.bluetooth.enable", z + "action.bluetooth.disable",
                z + "action.knox.disable_app", z + "action.knox.uninstall_app", z + "action.knox.block_app",
                z + "action.knox.network.enable", z + "action.knox.network.disable",
                z + "action.knox.data_loss_prevention.enable", z + "action.knox.data_loss_prevention.disable",
                z + "device.carrier_info", z + "sdkresponse.REDIRECT_URL", z + "open_url")));
        assertSame(app, UploadMalwareCommand.instance.context);
        assertSame(app, AppEnvironment.instance.context);
        assertTrue(Previously_2.h.get(316) instanceof JsonRequestInvoker);
        assertTrue(Previously_2.h.get(208) instanceof SafetyNetVerifyFunction);
        // The queued runnable runs on another thread, so the latch waits up to 5 seconds;
        // afterwards listeners is null, showing the queue is taken once.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertNull(SchedulerHolder.listeners);
        System.out.println("SDK started on " + Previously_2.i + "\nhandles: " + engine.handles()
                + "\nfunctions 316, 208: " + Previously_2.h.get(316) + ", " + Previously_2.h.get(208));
    }

    @Test
    public void otherInitTasks() throws Exception {
        Previously_2 engine = startSdk();
        // Setting the flag first makes visible that InitTask 2 resets it to false.
        Flags.scheduled = true;
        new InitTask(2).run();
        assertFalse(Flags.scheduled);
        new InitTask(3).run();
        // InitTask 3 leads to a device.request_status_update event with an empty JSON object.
        assertEquals("{}", engine.awaitEvent(DebugLog.NS + "device.request_status_update", 5000));
    }
}
