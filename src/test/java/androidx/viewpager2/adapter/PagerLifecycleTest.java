/*
 * Robolectric tests of a ViewPager2 with a three-page FragmentStateAdapter, covering its
 * max-lifecycle enforcer and the fan-out of page-change callbacks. They also cover keyframe
 * animations and trim paths built through ListHolder. Every test gets a fresh activity, pager and
 * adapter from the field initializers, and the instance block sets the pager as the content view
 * and then attaches the adapter.
 */
package androidx.viewpager2.adapter;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.*;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import androidx.lifecycle.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.*;
import animation.*;
import content.TrimPath;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import value.Frame;

@RunWith(RobolectricTestRunner.class)
public class PagerLifecycleTest {
    /**
     * setup drives the activity through creation, start and resume, so a page can reach RESUMED.
     */
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    ViewPager2 pager = new ViewPager2(controller.get());
    FragmentManager fragments = new FragmentManager(controller.get().getFragmentManager());
    FragmentStateAdapter adapter = new FragmentStateAdapter(fragments) {
        public Fragment createFragment(int position) { return new Fragment(); }
        // d returns 3, the same count that assertResumed loops over.
        public int d() { return 3; }
    };

    {
        controller.get().setContentView(pager);
        pager.setAdapter(adapter);
    }

    /**
     * Reading maxStates for each page means a page whose state was never recorded fails the check
     * as well.
     */
    void assertResumed(int current) {
        for (int i = 0; i < 3; i++) {
            Fragment page = (Fragment) adapter.fragments.get(i);
            assertEquals(i == current ? m_2.RESUMED : m_2.STARTED, fragments.maxStates.get(page));
            assertEquals(i == current, ReflectionHelpers.getField(page, "mMenuVisible"));
        }
    }

    @Test
    public void resumesOnlyTheCurrentPage() {
        // After a data-set change, the first page must be the only resumed one.
        adapter.notifyDataSetChanged();
        assertResumed(0);
        pager.setCurrentItem(2);
        assertResumed(2);
        // With the map emptied, an update with false must record nothing, while an update with
        // true records the current page again.
        fragments.maxStates.clear();
        adapter.enforcer.updateFragmentMaxLifecycle(false);
        assertTrue(fragments.maxStates.isEmpty());
        adapter.enforcer.updateFragmentMaxLifecycle(true);
        assertResumed(2);
        // While the scroll state is 1, selecting page 1 leaves page 2 resumed; RESUMED moves only
        // once the scroll state is back to 0.
        pager.setScrollState(1);
        pager.setCurrentItem(1);
        assertResumed(2);
        pager.setScrollState(0);
        assertResumed(1);
        // After the activity is paused, stopped and has saved its state, a page change must leave
        // page 1 as the resumed one.
        controller.pause().stop().saveInstanceState(new Bundle());
        pager.setCurrentItem(0);
        assertResumed(1);
    }

    @Test
    public void fansPageCallbacksOutAndRefusesNewOnesDuringDispatch() {
        // Two recording callbacks, x and y, show that each event reaches both in registration
        // order before the next event is dispatched.
        List<String> calls = new ArrayList<>();
        PageChangeCallback fanOut = new PageChangeCallback();
        for (String name : new String[] {"x", "y"}) {
            ((List) fanOut.target).add(new OnPageChangeCallback() {
                public void onPageScrollStateChanged(int state) { calls.add(name + state); }
                public void onPageScrolled(int position, float offset, int pixels) { calls.add(name + offset); }
                public void onPageSelected(int position) { calls.add(name + "@" + position); }
            });
        }
        fanOut.onPageScrollStateChanged(1);
        fanOut.onPageScrolled(2, 0.5f, 10);
        fanOut.onPageSelected(2);
        assertEquals(Arrays.asList("x1", "y1", "x0.5", "y0.5", "x@2", "y@2"), calls);
        // A callback that registers another callback inside onPageSelected must make
        // setCurrentItem throw, with the exact message checked below.
        pager.registerOnPageChangeCallback(new OnPageChangeCallback() {
            public void onPageSelected(int position) { pager.registerOnPageChangeCallback(new OnPageChangeCallback() { }); }
        });
        try {
            pager.setCurrentItem(1);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Adding and removing callbacks during dispatch to callbacks is not supported", e.getMessage());
        }
    }

    @Test
    public void findsThePagerOfItsRecyclerView() {
        // The pager's own RecyclerView resolves to the pager; a RecyclerView inside a FrameLayout
        // makes findViewPager throw, naming the parent's class.
        assertSame(pager, FragmentMaxLifecycleEnforcer.findViewPager(pager.recyclerView));
        RecyclerView loose = new RecyclerView(pager.getContext());
        new FrameLayout(pager.getContext()).addView(loose);
        try {
            FragmentMaxLifecycleEnforcer.findViewPager(loose);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Expected ViewPager2 instance. Got: android.widget.FrameLayout"));
        }
    }

    @Test
    public void playsStaticAndKeyframedPoints() {
        // One frame with no interpolator counts as static and yields a TypedAnimation fixed at (3,
        // 4).
        ListHolder still = new ListHolder(new ArrayList(Arrays.asList(new Frame(new PointF(3, 4)))));
        assertTrue(still.isStatic());
        assertTrue(still.createAnimation() instanceof TypedAnimation);
        assertEquals(new PointF(3, 4), still.createAnimation().getValue());
        // With linear interpolation over progress 0 to 1, progress 0.5 gives the halfway point: (0
        // + 10 × 0.5, 0 + 20 × 0.5) = (5, 10).
        ListHolder moving = new ListHolder(1);
        moving.items.add(new Frame(new PointF(0, 0), new PointF(10, 20), new LinearInterpolator(), 0f, 1f));
        assertFalse(moving.isStatic());
        BaseAnimation animation = moving.createAnimation();
        assertTrue(animation instanceof FrameListAnimation);
        animation.setProgress(0.5f);
        assertEquals(new PointF(5, 10), animation.getValue());
    }

    /** Left end, right end and length of a 100 long line after the trims. */
    static float[] trim(TrimPath... trims) {
        Path path = new Path();
        path.lineTo(100, 0);
        new ListHolder(new ArrayList(Arrays.asList(trims))).applyTrimPaths(path);
        RectF bounds = new RectF();
        // computeBounds with exact true measures only the part that was kept, and PathMeasure
        // gives its drawn length.
        path.computeBounds(bounds, true);
        return new float[] {bounds.left, bounds.right, new PathMeasure(path, false).getLength()};
    }

    @Test
    public void appliesTrimPathsToAPath() {
        // 25 to 75 with no offset keeps the middle half of the line: x from 25 to 75, length 50.
        assertArrayEquals(new float[] {25, 75, 50}, trim(new TrimPath(25f, 75f, 0f, false)), 0.01f);
        // With an offset of 90, the same 50-long part must lie between x 50 and 100.
        assertArrayEquals(new float[] {50, 100, 50}, trim(new TrimPath(25f, 75f, 90f, false)), 0.01f);
        // Bounds of 0 to 100 with a length of only 50 mean the kept part covers both ends of the
        // line, which is the wrap-around in applyTrim.
        assertArrayEquals(new float[] {0, 100, 50}, trim(new TrimPath(50f, 100f, 90f, false)), 0.01f);
        // A trim with true as its last argument, followed by a null entry, must leave the full
        // 100-long line.
        assertArrayEquals(new float[] {0, 100, 100}, trim(new TrimPath(25f, 75f, 0f, true), null), 0.01f);
        TrimPath half = new TrimPath(0f, 50f, 0f, false);
        // Applying the first half twice keeps the first half of that half: 0 to 25.
        assertArrayEquals(new float[] {0, 25, 25}, trim(half, half), 0.01f);
    }
}
