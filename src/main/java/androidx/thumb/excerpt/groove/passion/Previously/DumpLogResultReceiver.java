/*
 * Logs the action of each broadcast it receives. When the action is the dump-log-result action, it
 * wakes every thread waiting on the static audit lock shared with KnoxMtdService.
 */
package androidx.thumb.excerpt.groove.passion.Previously;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import logging.AppLogger;

import util.StringFormatter;

import app.device.info.KnoxMtdService;

public final class DumpLogResultReceiver extends BroadcastReceiver {
    public DumpLogResultReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object[] message = new Object[1];
        String action = intent.getAction();
        message[0] = StringFormatter.concat("Received action : ", action);
        AppLogger.log(Log.INFO, "ZKNOX", message);
        if ("com.samsung.android.knox.intent.action.DUMP_LOG_RESULT".equals(intent.getAction())) {
            // notifyAll must run while holding the lock's monitor, or it throws
            // IllegalMonitorStateException. It wakes every waiter on the lock, not just one.
            synchronized (KnoxMtdService.auditLock) {
                KnoxMtdService.auditLock.notifyAll();
            }
        }
    }
}
