/*
 * Checks that the monitors registered by startSdk turn Android broadcasts, accessibility changes
 * and settings changes into engine events. Each event is read by running the main looper's pending
 * work and then waiting up to five seconds for the named event.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Proxy;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import androidx.thumb.excerpt.groove.passion.Previously_2;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Android events reach the engine through the monitors that the SDK's start registers. */
@RunWith(RobolectricTestRunner.class)
public class SdkEventsTest {
    Context app;
    /**
     * Read when the test object is built, before start calls startSdk; the event checks use this
     * reference rather than startSdk's return value.
     */
    Previously_2 engine = ConstantsHolder.instance;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        SdkStartTest.startSdk();
    }

    String event(String name) throws Exception {
        // Receivers and observers run on the main looper, which Robolectric holds until it is
        // idled, so idling delivers them before the engine is asked for the event.
        shadowOf(Looper.getMainLooper()).idle();
        return engine.awaitEvent(name, 5000);
    }

    @Test
    public void broadcastsReachEngine() throws Exception {
        app.sendBroadcast(new Intent(Proxy.PROXY_CHANGE_ACTION));
        assertEquals("{}", event(DebugLog.NS + "wifi.proxy_changed"));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals("{}", event(DebugLog.NS + "zdetection.user_present"));
    }

    @Test
    public void accessibilityChangesReachEngine() throws Exception {
        AccessibilityManager manager = (AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(manager).setEnabled(true);
        assertEquals("{\"type\":\"state\",\"enabled\":true}", event(DebugLog.NS + "accessibility.changed"));
        // Clears the state event so the next wait cannot return it in place of the service event.
        engine.clearEvents();
        shadowOf(manager).setEnabledAccessibilityServiceList(new ArrayList<>());
        assertEquals("{\"type\":\"service\"}", event(DebugLog.NS + "accessibility.changed"));
    }

    @Test
    public void settingsChangeReachesEngine() throws Exception {
        // Only the change notification for the ADB_ENABLED global setting is sent; the setting's
        // value stays as it is.
        app.getContentResolver().notifyChange(Settings.Global.getUriFor(Settings.Global.ADB_ENABLED), null);
        assertEquals("{}", event(DebugLog.NS + "zdetection.android_settings_updated"));
    }
}
