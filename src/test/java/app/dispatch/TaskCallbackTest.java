/*
 * Checks the task-facing roles of TaggedCallback. One role reads a registration id from a task
 * whose result is a Bundle. The other is a completion listener that, depending on its tag, sets a
 * flag, releases a wake lock, completes a holder, cancels a future or toggles a bottom-sheet drag
 * handle. Tasks are TaskImpl instances completed by hand with setResult, setException or cancel,
 * so each outcome of getRegistrationId can be forced. Failures are compared as strings holding the
 * class name and message.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import app.messaging.IntentHandler;
import app.messaging.TaskHolder;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskImpl;

/** Job 5 (registration id from a task's bundle) and job 6 (completion callbacks, drag handle). */
@RunWith(RobolectricTestRunner.class)
public class TaskCallbackTest {
    private static Object registrationId(Bundle bundle) {
        TaskImpl task = new TaskImpl();
        task.setResult(bundle);
        // Tag 0 with a null target is enough here, because the id depends only on the task.
        return new TaggedCallback(0, null).getRegistrationId(task);
    }

    private static String failure(TaskImpl task) {
        try {
            new TaggedCallback(0, null).getRegistrationId(task);
        } catch (Exception e) {
            // Renders the thrown exception as SimpleName:message, so one string comparison checks
            // both its type and its text.
            return e.getClass().getSimpleName() + ":" + e.getMessage();
        }
        // Reaching this point means nothing was thrown. fail() throws, so the return below exists
        // only to satisfy Java's rule that the method return a value.
        fail();
        return null;
    }

    private static String failure(Bundle bundle) {
        TaskImpl task = new TaskImpl();
        task.setResult(bundle);
        return failure(task);
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void registrationIdComesFromTheBundle() {
        Bundle both = bundle("registration_id", "token-1");
        both.putString("unregistered", "gone");
        // registration_id wins when both keys are present, and unregistered is used when it stands
        // alone.
        assertEquals("token-1", registrationId(both));
        assertEquals("gone", registrationId(bundle("unregistered", "gone")));
    }

    @Test
    public void errorsAndUnfinishedTasksFail() {
        // The error RST is reported as INSTANCE_ID_RESET and any other error text is passed
        // through. A bundle with neither key, or no bundle at all, gives SERVICE_NOT_AVAILABLE.
        assertEquals("IOException:INSTANCE_ID_RESET", failure(bundle("error", "RST")));
        assertEquals("IOException:TOO_MANY", failure(bundle("error", "TOO_MANY")));
        assertEquals("IOException:SERVICE_NOT_AVAILABLE", failure(bundle("other", "x")));
        assertEquals("IOException:SERVICE_NOT_AVAILABLE", failure((Bundle) null));
        TaskImpl task = new TaskImpl();
        // An incomplete task fails with IllegalStateException, and the same task after cancel()
        // fails with CancellationException.
        assertEquals("IllegalStateException:Task is not yet complete", failure(task));
        task.cancel();
        assertEquals("CancellationException:Task is already canceled.", failure(task));
        TaskImpl failed = new TaskImpl();
        failed.setException(new IOException("offline"));
        // An IOException from the task is rethrown as is; any other exception comes back wrapped
        // in TaskRuntimeException.
        assertEquals("IOException:offline", failure(failed));
        failed = new TaskImpl();
        failed.setException(new IllegalArgumentException("bad"));
        assertTrue(failure(failed).startsWith("TaskRuntimeException:"));
    }

    @Test
    public void completionSetsTheFlagAndWakesTheWaiter() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        TaskImpl task = new TaskImpl();
        // Tag 1 treats the AtomicBoolean as both the flag and the monitor to notify.
        task.addOnCompleteListener(new TaggedCallback(1, done));
        Thread completer = new Thread(() -> task.setResult("ok"));
        completer.start();
        // Waits on the same monitor the callback notifies. The loop rechecks the flag, so a notify
        // that comes before the wait, or a spurious wakeup, cannot hang the test. The 5-second
        // timeout bounds each wait.
        synchronized (done) {
            while (!done.get()) {
                done.wait(5000);
            }
        }
        assertEquals("ok", task.getResult());
    }

    @Test
    public void completionReleasesTheIntentAndSetsTheHolderResult() {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        PowerManager.WakeLock lock = ((PowerManager) RuntimeEnvironment.getApplication().getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test:intent");
        lock.acquire();
        // Tag 16 looks the intent up in heldLocks, releases its lock and removes the entry.
        IntentHandler.heldLocks.put(intent, lock);
        new TaggedCallback(16, intent).onComplete(new TaskImpl());
        assertFalse(lock.isHeld());
        assertFalse(IntentHandler.heldLocks.containsKey(intent));

        TaskHolder holder = new TaskHolder(intent);
        // Tag 17 completes the holder's taskSource with a null result.
        new TaggedCallback(17, holder).onComplete(new TaskImpl());
        assertTrue(holder.taskSource.complete);
        assertNull(holder.taskSource.getResult());
    }

    @Test
    public void completionCancelsTheScheduledFuture() {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        try {
            // An hour's delay keeps the future pending, so isCancelled can only be true because of
            // the cancel done by tag 0.
            ScheduledFuture<?> future = executor.schedule(() -> { }, 1, TimeUnit.HOURS);
            new TaggedCallback(0, future).onComplete(new TaskImpl());
            assertTrue(future.isCancelled());
        } finally {
            // Stops the executor thread even if an assertion fails.
            executor.shutdownNow();
        }
    }

    @Test
    public void dragHandleTouchTogglesTheSheet() {
        BottomSheetDragHandleView handle = new BottomSheetDragHandleView(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        // The touch is consumed, since onTouch returns true, and each call flips expanded.
        assertTrue(new TaggedCallback(0, handle).onTouch(view));
        assertTrue(handle.expanded);
        new TaggedCallback(0, handle).onTouch(view);
        assertFalse(handle.expanded);
    }
}
