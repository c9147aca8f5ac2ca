/*
 * Exercises NativeBridge in both directions. The engine calls handles registered on the Java side,
 * and Java code sends events, console pushes, tasks and callback requests back to the engine. Each
 * test starts the SDK anew with SdkStartTest.startSdk.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine and Java talk through NativeBridge. */
@RunWith(RobolectricTestRunner.class)
public class SdkBridgeTest {
    @Test
    public void engineCallsHandles() throws Exception {
        Previously_2 engine = SdkStartTest.startSdk();
        // A handler that sets no result answers null.
        assertNull(engine.call(DebugLog.NS + "action.knox.network.enable", "{}"));
        // A handler that throws answers its message as the error.
        JSONObject error = new JSONObject(engine.call(DebugLog.NS + "open_url", "not json"));
        // The message is org.json's failure on the non-JSON argument, so the open_url handler's
        // parse of its argument is what threw.
        assertEquals("Value not of type java.lang.String cannot be converted to JSONObject", error.getString("error"));

        // createHandle registers the lambda under a name and returns the handle; the lambda
        // answers by passing a string to done, and the null argument arrives as {}.
        TimeMillisHolder handle = NativeBridge.createHandle("test.echo", (json, done) -> done.accept("got " + json));
        assertEquals("got {}", engine.call("test.echo", null));
        // Removing the handle takes its name off the engine, so a later call answers null instead
        // of reaching the lambda.
        NativeBridge.removeListener(handle);
        assertFalse(engine.handles().contains("test.echo"));
        assertNull(engine.call("test.echo", "{}"));
    }

    @Test
    public void javaEventsReachEngine() throws Exception {
        Previously_2 engine = SdkStartTest.startSdk();
        NativeBridge bridge = NativeBridge.getInstance();
        bridge.sendEvent("test.sent", "{\"a\":1}");
        bridge.pushJsonToConsole("test.pushed", "{\"b\":2}");
        NativeBridge.submitTask("test.task", "{\"c\":3}");
        AtomicReference<String> answer = new AtomicReference<>();
        // StringResultSetter stores the engine's reply in answer.
        NativeBridge.invokeNative("test.callback", "{\"d\":4}", new StringResultSetter(answer, 0));
        assertEquals("{\"a\":1}", engine.awaitEvent("test.sent", 0));
        assertEquals("{\"b\":2}", engine.awaitEvent("test.pushed", 0));
        // Only the submitted task is awaited with a 5000 ms timeout; the direct sends are read
        // with 0.
        assertEquals("{\"c\":3}", engine.awaitEvent("test.task", 5000));
        assertEquals("{\"d\":4}", answer.get());
    }
}
