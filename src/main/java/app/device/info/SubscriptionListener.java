/*
 * On each SIM subscription change it refreshes SIM data through DebugLog.updateSimInfo with the
 * held monitor and 0. Any exception is logged so it does not propagate out of the telephony
 * callback.
 */
package app.device.info;

import android.telephony.SubscriptionManager;

import logging.AppLogger;

public final class SubscriptionListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    public final DebugLog monitor;

    public SubscriptionListener(DebugLog monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onSubscriptionsChanged() {
        try {
            DebugLog.updateSimInfo(this.monitor, 0);
        } catch (Exception e) {
            AppLogger.logException("Sim Exception", e);
        }
    }
}
