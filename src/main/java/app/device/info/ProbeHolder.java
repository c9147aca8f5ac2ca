/*
 * Logs each answer at level 3 with kind in the text, so the log shows which callback received it.
 */
package app.device.info;

import logging.AppLogger;

/**
 * A callback for the engine's answer to an event; the answer is only logged.
 */
public final class ProbeHolder implements StringCallback {
    public final int kind;

    public ProbeHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(String value) {
        AppLogger.log(3, "ZDeviceEvents", "callback " + this.kind + ": " + value);
    }
}
