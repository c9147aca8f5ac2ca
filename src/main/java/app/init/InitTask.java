/*
 * Runs one of several startup jobs chosen by taskId. Task 0 does the one-time setup: it creates
 * two singletons lazily under the NativeBridge.class lock and binds named actions to handlers
 * through NativeBridge.createHandle. It then registers two JsScope functions that share one
 * IntegrityTokenClient and sets the context that the carrier-info handler reads. Last, it installs
 * the single-thread scheduler and flushes the tasks queued before it existed. Task 2 clears
 * Flags.scheduled, and any id other than 0, 1 or 2 requests a device status update.
 */
package app.init;

import android.content.Context;
import android.util.Log;

import androidx.thumb.excerpt.groove.passion.Previously.UploadMalwareCommand;
import androidx.thumb.excerpt.groove.passion.Previously_2;

import threats.AppEnvironment;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.device.info.IntegrityTokenClient;
import app.device.info.JsonRequestInvoker;
import app.device.info.JsonTaskHandler;
import app.device.info.NativeBridge;
import app.device.info.JsScope;
import app.device.info.SafetyNetVerifyFunction;
import app.device.info.SdkRedirectHandler;
import app.device.info.SchedulerHolder;
import app.device.info.WifiBluetoothToggle;
import deviceinfo.DeviceInfoExtractor;
import flags.Flags;

public final class InitTask implements Runnable {
    public final int taskId;

    public InitTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Every step of task 0 uses this one context.
                Context context = Previously_2.i;
                Log.i("ZXInjector", "Invoking UploadMalwareCommand.initialize()");
                // The first check skips the lock once an instance exists. The check repeated
                // inside the lock keeps two racing threads from both creating one.
                if (UploadMalwareCommand.instance == null) {
                    UploadMalwareCommand uploadQueue;
                    // Both singletons here are guarded by the same NativeBridge.class lock.
                    synchronized (NativeBridge.class) {
                        if (UploadMalwareCommand.instance == null) {
                            UploadMalwareCommand.instance = new UploadMalwareCommand();
                        }
                        uploadQueue = UploadMalwareCommand.instance;
                    }
                    // The context is attached after the lock is released, to whichever instance
                    // won the creation.
                    uploadQueue.context = context;
                    NativeBridge.getInstance();
                    NativeBridge.createHandle("com.zimperium.server.upload.samples", new JsonTaskHandler(3, uploadQueue));
                }
                Log.i("ZXInjector", "Invoking ZAndroidThreatActions.initialize()");
                // Handler registration in this block runs only when this first check finds no
                // instance, so a repeated task 0 does not bind the actions again.
                if (AppEnvironment.instance == null) {
                    AppEnvironment appEnvironment;
                    synchronized (NativeBridge.class) {
                        if (AppEnvironment.instance == null) {
                            AppEnvironment created = new AppEnvironment();
                            // The new instance starts with a null context, and the real one is set
                            // after the lock.
                            created.context = null;
                            AppEnvironment.instance = created;
                        }
                        appEnvironment = AppEnvironment.instance;
                    }
                    appEnvironment.context = context;
                    NativeBridge.getInstance();
                    // Seven actions share one environment and differ only by the
                    // WifiBluetoothToggle mode, 0 through 6.
                    NativeBridge.createHandle("com.zimperium.action.wifi.enable", new WifiBluetoothToggle(appEnvironment, 0));
                    NativeBridge.createHandle("com.zimperium.action.wifi.disable", new WifiBluetoothToggle(appEnvironment, 1));
                    NativeBridge.createHandle("com.zimperium.action.bluetooth.enable", new WifiBluetoothToggle(appEnvironment, 2));
                    NativeBridge.createHandle("com.zimperium.action.bluetooth.disable", new WifiBluetoothToggle(appEnvironment, 3));
                    NativeBridge.createHandle("com.zimperium.action.knox.disable_app", new WifiBluetoothToggle(appEnvironment, 4));
                    NativeBridge.createHandle("com.zimperium.action.knox.uninstall_app", new WifiBluetoothToggle(appEnvironment, 5));
                    NativeBridge.createHandle("com.zimperium.action.knox.block_app", new WifiBluetoothToggle(appEnvironment, 6));
                    NativeBridge.createHandle("com.zimperium.action.knox.network.enable", new StatusHandler(2));
                    NativeBridge.createHandle("com.zimperium.action.knox.network.disable", new StatusHandler(3));
                    NativeBridge.createHandle("com.zimperium.action.knox.data_loss_prevention.enable", new StatusHandler(4));
                    NativeBridge.createHandle("com.zimperium.action.knox.data_loss_prevention.disable", new StatusHandler(1));
                }
                Log.i("ZXInjector", "Invoking PlayIntegrityFunctions.initialize()");
                // One client built on the application context serves both registered functions.
                IntegrityTokenClient integrityTokenClient = new IntegrityTokenClient(context.getApplicationContext());
                JsScope.register(316, new JsonRequestInvoker(2, integrityTokenClient), 100);
                JsScope.register(208, new SafetyNetVerifyFunction(integrityTokenClient, context), 100);
                Log.i("ZXInjector", "Invoking ZDeviceInfoExtractor.initialize()");
                // This must be set before the carrier-info action runs, because StatusHandler mode
                // 5 reads this context to reach TelephonyManager.
                DeviceInfoExtractor.context = context;
                NativeBridge.getInstance();
                NativeBridge.createHandle("com.zimperium.device.carrier_info", new StatusHandler(5));
                Log.i("ZXInjector", "Invoking ZSdkSupport.initialize()");
                // The redirect and open-URL actions share SdkRedirectHandler and differ by mode, 0
                // and 1.
                NativeBridge.createHandle("com.zimperium.sdkresponse.REDIRECT_URL", new SdkRedirectHandler(context, 0));
                NativeBridge.createHandle("com.zimperium.open_url", new SdkRedirectHandler(context, 1));
                Log.i("ZXInjector", "Invoking ZDefendImpl.initialize()");
                ScheduledExecutorService scheduledExecutorService = SchedulerHolder.executor;
                // The executor is replaced and the queue drained under the same
                // SchedulerHolder.class lock. listeners must still hold the ArrayList here: once
                // it is nulled below, a second pass of task 0 would throw NullPointerException in
                // the loop.
                synchronized (SchedulerHolder.class) {
                    SchedulerHolder.executor = Executors.newSingleThreadScheduledExecutor();
                    // Runs the tasks queued before the executor existed
                    for (Runnable runnable : (ArrayList<Runnable>) SchedulerHolder.listeners) {
                        SchedulerHolder.executor.submit(runnable);
                    }
                    SchedulerHolder.listeners = null;
                }
                return;
            // Task 1 does nothing.
            case 1:
                return;
            case 2:
                Flags.scheduled = false;
                return;
            default:
                // Any id other than 0, 1 or 2 lands here and sends a status update request with an
                // empty JSON object.
                NativeBridge.getInstance();
                NativeBridge.submitTask("com.zimperium.device.request_status_update", "{}");
                return;
        }
    }
}
