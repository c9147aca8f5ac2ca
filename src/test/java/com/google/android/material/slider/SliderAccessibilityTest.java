/*
 * Checks BaseSlider's accessibility support: one virtual view per thumb through the node provider,
 * with the range, content description, bounds and actions each thumb exposes, and actions that
 * scroll or set progress. It also covers label animations that attach and detach the label
 * drawables, the delayed selection event, and restoring saved state. Every test starts from a 248
 * × 48 slider with values 20 and 80 out of 100 inside a parent that records the type of each
 * accessibility event sent. Tests change valueTo and stepSize by assigning the fields directly.
 */
package com.google.android.material.slider;

import static android.view.accessibility.AccessibilityNodeInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.*;
import android.view.View;
import android.view.accessibility.*;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SliderAccessibilityTest {
    /**
     * Set up as a field initialiser, so each test gets a new activity and slider before setUp
     * runs.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    BaseSlider slider = new BaseSlider(activity);
    AccessibilityNodeProvider provider;
    final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Events are only sent while accessibility is turned on, so without this the event list
        // would stay empty.
        shadowOf((AccessibilityManager) activity.getSystemService("accessibility")).setEnabled(true);
        FrameLayout parent = new FrameLayout(activity) {
            // Records the type of each event the slider sends up and returns true so that the send
            // counts as handled.
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                return events.add(event.getEventType());
            }
        };
        slider.valueTo = 100f;
        slider.setValues(20f, 80f);
        parent.addView(slider);
        activity.setContentView(parent);
        // A fixed layout gives fixed thumb positions. The track runs from x 24 to 224, 200 px
        // wide, so 20 sits at x 64 and 80 at x 184.
        slider.layout(0, 0, 248, 48);
        // Taken only after layout, so node bounds are worked out from real positions.
        provider = slider.getAccessibilityNodeProvider();
    }

    boolean act(int action, Float progress) {
        Bundle args = new Bundle();
        if (progress != null) args.putFloat(ACTION_ARGUMENT_PROGRESS_VALUE, progress);
        // Virtual view 0 is the first thumb; the progress argument is left out when null, so the
        // missing-argument case can be tested.
        return provider.performAction(0, action, args);
    }

    void layoutDirection(int direction) {
        slider.setLayoutDirection(direction);
        // Measuring again makes the new layout direction take effect before the next action reads
        // it.
        slider.measure(View.MeasureSpec.makeMeasureSpec(248, View.MeasureSpec.EXACTLY), 0);
    }

    @Test
    public void exposesOneVirtualViewPerValueWithRangeAndLabels() {
        assertEquals(2, provider.createAccessibilityNodeInfo(View.NO_ID).getChildCount());
        assertEquals(0, slider.accessibilityHelper.getVirtualViewAt(64, 24));
        assertEquals(1, slider.accessibilityHelper.getVirtualViewAt(184, 24));
        // x 120 is between the thumbs, outside both touch areas, so no virtual view is found.
        assertEquals(-1, slider.accessibilityHelper.getVirtualViewAt(120, 24));
        slider.setContentDescription("Price");
        AccessibilityNodeInfo start = provider.createAccessibilityNodeInfo(0);
        assertEquals("android.widget.SeekBar", start.getClassName());
        assertEquals("Price,Range start, 20", start.getContentDescription().toString());
        assertEquals(20f, start.getRangeInfo().getCurrent(), 0f);
        assertEquals(100f, start.getRangeInfo().getMax(), 0f);
        assertTrue(start.getActionList().containsAll(Arrays.asList(AccessibilityAction.ACTION_SET_PROGRESS, AccessibilityAction.ACTION_SCROLL_BACKWARD)));
        assertEquals("Price,Range end, 80", provider.createAccessibilityNodeInfo(1).getContentDescription().toString());
        Rect bounds = new Rect();
        start.getBoundsInParent(bounds);
        // A 24 × 24 box centred on the thumb at (64, 24).
        assertEquals(new Rect(52, 12, 76, 36), bounds);
        slider.setValues(0f);
        slider.setContentDescription(null);
        AccessibilityNodeInfo single = provider.createAccessibilityNodeInfo(0);
        assertEquals("Value, 0", single.getContentDescription().toString());
        // A single thumb at the minimum cannot go back, so only scrolling forward is offered.
        assertFalse(single.getActionList().contains(AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertTrue(single.getActionList().contains(AccessibilityAction.ACTION_SCROLL_FORWARD));
    }

    @Test
    public void scrollsInAboutTwentyStepsAndSetsProgress() {
        assertTrue(act(ACTION_SCROLL_FORWARD, null));
        // One scroll moves by a twentieth of the 0–100 range: 20 goes to 25.
        assertEquals(Arrays.asList(25f, 80f), slider.getValues());
        assertTrue(act(ACTION_SCROLL_BACKWARD, null));
        assertEquals(20f, slider.getValues().get(0), 0f);
        assertTrue(events.contains(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        slider.valueTo = 10f;
        slider.stepSize = 0.5f;
        slider.setValues(5f);
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        // RTL only takes effect when the app declares RTL support; then scrolling forward lowers
        // the value, so 5 goes to 4.5 with step size 0.5.
        layoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertTrue(act(ACTION_SCROLL_FORWARD, null));
        assertEquals(4.5f, slider.getValues().get(0), 0f);
        slider.setValues(9.8f);
        layoutDirection(View.LAYOUT_DIRECTION_LTR);
        act(ACTION_SCROLL_FORWARD, null);
        // 9.8 plus 0.5 is clamped to valueTo 10, and a further forward scroll at the maximum
        // reports false.
        assertEquals(10f, slider.getValues().get(0), 0f);
        assertFalse(act(ACTION_SCROLL_FORWARD, null));
        assertTrue(act(android.R.id.accessibilityActionSetProgress, 3f));
        assertEquals(3f, slider.getValues().get(0), 0f);
        // Setting progress with no progress argument does nothing and returns false.
        assertFalse(act(android.R.id.accessibilityActionSetProgress, null));
        assertFalse(act(ACTION_CLICK, null));
        slider.setEnabled(false);
        // A disabled slider turns down every action.
        assertFalse(act(android.R.id.accessibilityActionSetProgress, 4f));
    }

    @Test
    public void revealsLabelsAndTakesThemOffTheOverlay() {
        slider.showLabels();
        // Runs the label animations to their end, so scale and opacity hold their final values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        z5.a_2 label = slider.labels.get(1);
        assertNotNull(label.getCallback());
        assertEquals(1f, label.scaleX, 0f);
        assertEquals(1f, label.textOpacity, 0f);
        // The labels expose their fields, so the test reads the animation's end state from them
        // directly.
        assertEquals(1.2f, label.pivotYFraction, 0f);
        slider.setValueAt(1, 90f);
        // The label text only changes when a scroll-changed event goes through the view tree, so
        // the test sends one.
        ReflectionHelpers.callInstanceMethod(slider.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals("90", label.labelText);
        slider.hideLabels();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, label.textOpacity, 0f);
        // After hiding, the label's callback is null, so it is no longer attached to a view.
        assertNull(label.getCallback());
    }

    @Test
    public void sendsTheSelectionEventLaterAndRestoresState() {
        slider.sendSelectionLater(1);
        // The selection event is posted to run later, not sent at once, so it only shows up after
        // the looper has idled.
        assertFalse(events.contains(AccessibilityEvent.TYPE_VIEW_SELECTED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(events.contains(AccessibilityEvent.TYPE_VIEW_SELECTED));
        slider.stepSize = 5f;
        Parcel parcel = Parcel.obtain();
        slider.onSaveInstanceState().writeToParcel(parcel, 0);
        // Rewinds the parcel so that CREATOR reads from the start of the saved state.
        parcel.setDataPosition(0);
        BaseSlider copy = new BaseSlider(activity);
        copy.onRestoreInstanceState(BaseSlider.SliderState.CREATOR.createFromParcel(parcel));
        assertEquals(Arrays.asList(20f, 80f), copy.getValues());
        assertEquals(100f, copy.getValueTo(), 0f);
        assertEquals(5f, copy.stepSize, 0f);
    }
}
