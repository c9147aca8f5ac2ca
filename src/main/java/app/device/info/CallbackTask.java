/*
 * Carries one event name and its JSON text until an executor runs it; run then passes both to
 * NativeBridge.invokeNative with a null third argument.
 */
package app.device.info;

/**
 * A task on NativeBridge's executor that sends one event to the engine.
 */
public final class CallbackTask implements Runnable {
    public final String name;
    public final String json;

    public CallbackTask(String name, String json) {
        this.name = name;
        this.json = json;
    }

    @Override
    public final void run() {
        NativeBridge.invokeNative(this.name, this.json, null);
    }
}
