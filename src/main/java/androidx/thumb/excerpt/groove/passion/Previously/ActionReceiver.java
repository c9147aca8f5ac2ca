package androidx.thumb.excerpt.groove.passion.Previously;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import logging.AppLogger;

import app.device.info.KnoxMtdService;

public final class ActionReceiver extends BroadcastReceiver {
    public final KnoxMtdService callback;

    public ActionReceiver(KnoxMtdService knoxMtdService) {
        this.callback = knoxMtdService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object[] message = new Object[1];
        message[0] = "Received: " + intent.getAction();
        AppLogger.log(Log.INFO, "ZKNOX", message);
        String signedPackage = KnoxMtdService.signedPackage;
        // Forwards only when a signed package has been recorded; the static field is read after
        // logging, so a value set meanwhile is used.
        if (signedPackage != null) {
            this.callback.setSignedPackage(signedPackage);
        }
    }
}
