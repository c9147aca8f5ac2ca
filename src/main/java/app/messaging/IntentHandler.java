/*
 * Maps each intent being handled to its wake lock, and completeIntent ends that pairing once
 * handling is over.
 */
package app.messaging;

import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

/** Keeps the device awake while a delivered intent is handled. */
public final class IntentHandler {
    /** The wake lock held for each intent being handled. */
    public static final Map<Intent, PowerManager.WakeLock> heldLocks = new HashMap<>();

    /** Releases the wake lock held for the intent; false when none was held. */
    public static boolean completeIntent(Intent intent) {
        PowerManager.WakeLock lock;
        synchronized (heldLocks) {
            // Removing under the map's lock lets only one caller take the lock for a given intent;
            // a second call for it returns false.
            lock = heldLocks.remove(intent);
        }
        if (lock == null) {
            return false;
        }
        // isHeld guards release, which throws when called on a lock no longer held, such as one
        // whose timeout ran out.
        if (lock.isHeld()) {
            lock.release();
        }
        return true;
    }
}
