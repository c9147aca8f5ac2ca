/*
 * Runs TaskDispatcher jobs of several kinds directly and checks their effects: thread priority, a
 * worker thread's strict-mode policy and error logging, centring a tab by scrolling, showing an
 * overflow popup, hiding fragment views, completing an operation once, and forwarding an event.
 * Thread jobs run on a started and joined thread so their results are visible afterwards; view
 * jobs run on views inside a real activity.
 */
package worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.support.v4.media.TaskDispatcher;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.OverflowPopup;
import androidx.fragment.app.Operation;
import dispatch.EventChannel;
import events.Event;
import events.EventSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import menu.MenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** View and thread jobs of TaskDispatcher: kinds 0-2, 5-9 and the default event forward. */
@RunWith(RobolectricTestRunner.class)
public class ViewJobsTest {
    private static void runOnThread(Thread thread) throws InterruptedException {
        thread.start();
        thread.join();
    }

    @Test
    public void backgroundJobRunsAtBackgroundPriority() throws Exception {
        int[] priority = {0};
        // Kind 8 is expected to lower the thread to background priority before calling the
        // runnable, which records the priority it sees.
        runOnThread(new Thread(new TaskDispatcher(8, null, (Runnable) () -> priority[0] = Process.getThreadPriority(Process.myTid()))));
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, priority[0]);
    }

    @Test
    public void workerThreadForbidsNetworkAndHandsErrorsToStrategy() throws Exception {
        StrictMode.ThreadPolicy[] policy = new StrictMode.ThreadPolicy[1];
        IllegalStateException error = new IllegalStateException("job failed");
        runOnThread(new HandlerTask("worker", true, new ThrowableStrategy()).newThread(() -> {
            policy[0] = StrictMode.getThreadPolicy();
            throw error;
        }));
        // The worker thread runs under a policy other than LAX, and the exception thrown by the
        // job is logged under the HandlerTask tag instead of escaping.
        assertNotEquals(StrictMode.ThreadPolicy.LAX.toString(), policy[0].toString());
        assertSame(error, ShadowLog.getLogsForTag("HandlerTask").get(0).throwable);
    }

    @Test
    public void tabIsCentredInItsContainer() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ScrollingTabContainerView container = new ScrollingTabContainerView(activity);
        View strip = new View(activity);
        // The strip is wider than the 400-pixel container so the container can scroll.
        strip.setMinimumWidth(1000);
        container.addView(strip);
        container.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 400, 50);
        View tab = new View(activity);
        tab.layout(500, 0, 600, 50);
        container.tabSelector = new TaskDispatcher(2, container, tab);
        container.tabSelector.run();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        container.computeScroll();
        // Trace: the tab spans 500 to 600, centre 550; centring it in a 400-pixel container means
        // scrolling to 550 - 400/2 = 350. The looper is idled a second so the smooth scroll
        // finishes, computeScroll applies the final position, and the job clears the selector
        // field.
        assertEquals(350, container.getScrollX());
        assertNull(container.tabSelector);
    }

    @Test
    public void overflowPopupShowsOnlyWhenMenuViewIsAttached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View menuView = new View(activity);
        activity.setContentView(menuView);
        List<MenuModel> told = new ArrayList<>();
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = new MenuModel();
        presenter.menu.callback = told::add;
        presenter.menuView = menuView;
        OverflowPopup popup = new OverflowPopup(new PopupWindow(new TextView(activity), 100, 100), menuView);
        // With the anchor attached by setContentView, the job shows the popup, stores it as the
        // overflow popup, clears the posted runnable and tells the menu callback once.
        presenter.postedOpenRunnable = new TaskDispatcher(1, presenter, popup);
        presenter.postedOpenRunnable.run();
        assertTrue(popup.isShowing());
        assertSame(popup, presenter.overflowPopup);
        assertNull(presenter.postedOpenRunnable);
        assertEquals(Arrays.asList(presenter.menu), told);

        ActionMenuPresenter detached = new ActionMenuPresenter();
        // This view is never attached to a window, so the job neither shows the popup nor records
        // it.
        detached.menuView = new View(activity);
        OverflowPopup unshown = new OverflowPopup(new PopupWindow(new TextView(activity), 100, 100), menuView);
        new TaskDispatcher(1, detached, unshown).run();
        assertTrue(!unshown.isShowing());
        assertNull(detached.overflowPopup);
    }

    @Test
    public void fragmentViewsHiddenAndOperationCompletedOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View first = new View(activity);
        View second = new View(activity);
        new TaskDispatcher(6, null, new ArrayList<>(Arrays.asList(first, second))).run();
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, second.getVisibility());

        int[] completions = {0};
        Operation operation = new Operation();
        operation.completionListeners.add(() -> completions[0]++);
        new TaskDispatcher(7, null, operation).run();
        new TaskDispatcher(7, null, operation).run();
        // Kind 6 hides every view in the list, and kind 7 runs the operation's completion
        // listeners only on its first run.
        assertEquals(1, completions[0]);
    }

    @Test
    public void failedActivityStopIsNotThrown() {
        // Kind 5 with an arbitrary object must not throw.
        new TaskDispatcher(5, null, new Object()).run();
    }

    @Test
    public void eventIsForwardedToSinkAndKindZeroThrows() {
        EventChannel channel = new EventChannel();
        Event event = new Event("tick", 1);
        // Kind 3 hands the event to the source's channel, while kind 0 with null arguments throws
        // NullPointerException.
        new TaskDispatcher(3, new EventSource(channel), event).run();
        assertSame(event, channel.events.poll());
        try {
            new TaskDispatcher(0, null, null).run();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
