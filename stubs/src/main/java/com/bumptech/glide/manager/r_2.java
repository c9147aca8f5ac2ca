/*
 * Stand-in for Glide's connectivity-change runnable: on the main thread it hands the new
 * connected state to the listener that the network callback serves.
 */
package com.bumptech.glide.manager;

import java.util.function.Consumer;

import app.device.info.NetworkCallbackAdapter;

public final class r_2 implements Runnable {
    public final NetworkCallbackAdapter callback;
    public final boolean connected;
    public final int kind;

    public r_2(NetworkCallbackAdapter callback, boolean connected, int kind) {
        this.callback = callback;
        this.connected = connected;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (callback.target instanceof Consumer) {
            ((Consumer<Boolean>) callback.target).accept(connected);
        }
    }
}
