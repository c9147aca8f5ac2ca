package androidx.viewpager2.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.j_2;

import animation.FrameListAnimation;
import animation.TypedAnimation;
import animation.BaseAnimation;
import content.TrimPath;
import value.Frame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PagerLifecycleTest {
    ActivityController<Activity> controller;
    ViewPager2 pager;
    f_2 adapter;
    l0_2 fragments;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        pager = new ViewPager2(activity);
        root.addView(pager);
        fragments = new l0_2(activity.getFragmentManager());
        adapter = new f_2(fragments) {
            public u_2 createFragment(int position) {
                return new u_2();
            }

            public int d() {
                return 3;
            }
        };
        pager.setAdapter(adapter);
    }

    u_2 page(int position) {
        return (u_2) adapter.l.get(position);
    }

    void assertResumed(int current) {
        for (int i = 0; i < 3; i++) {
            assertEquals(i == current ? m_2.RESUMED : m_2.STARTED, fragments.maxStates.get(page(i)));
            assertEquals(i == current, ReflectionHelpers.getField(page(i), "mMenuVisible"));
        }
    }

    @Test
    public void resumesOnlyTheCurrentPage() {
        assertTrue(page(2).G());
        adapter.notifyDataSetChanged();
        assertResumed(0);
        pager.setCurrentItem(2);
        assertResumed(2);

        // the same item again is skipped unless forced
        fragments.maxStates.clear();
        adapter.enforcer.b(false);
        assertTrue(fragments.maxStates.isEmpty());
        adapter.enforcer.b(true);
        assertResumed(2);

        // nothing while the pager scrolls; the idle state applies the new item
        pager.setScrollState(1);
        pager.setCurrentItem(1);
        assertResumed(2);
        pager.setScrollState(0);
        assertResumed(1);

        // nothing once the state is saved
        controller.pause().stop().saveInstanceState(new Bundle());
        pager.setCurrentItem(0);
        assertResumed(1);
    }

    @Test
    public void fansPageCallbacksOutAndRefusesNewOnesDuringDispatch() {
        List<String> calls = new ArrayList<>();
        c_2 fanOut = new c_2();
        for (String name : new String[] {"x", "y"}) {
            ((List) fanOut.b).add(new j_2() {
                public void a(int state) { calls.add(name + " state " + state); }
                public void b(int position, float offset, int pixels) { calls.add(name + " scrolled " + position); }
                public void c(int position) { calls.add(name + " selected " + position); }
            });
        }
        fanOut.a(1);
        fanOut.b(2, 0.5f, 10);
        fanOut.c(2);
        assertEquals(Arrays.asList("x state 1", "y state 1", "x scrolled 2", "y scrolled 2", "x selected 2", "y selected 2"), calls);

        pager.registerOnPageChangeCallback(new j_2() {
            public void c(int position) {
                pager.registerOnPageChangeCallback(new j_2() { });
            }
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
        assertSame(pager, e_2.a(pager.recyclerView));
        RecyclerView loose = new RecyclerView(pager.getContext());
        new FrameLayout(pager.getContext()).addView(loose);
        try {
            e_2.a(loose);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Expected ViewPager2 instance. Got: android.widget.FrameLayout"));
        }
    }

    @Test
    public void playsStaticAndKeyframedPoints() {
        b_2 still = new b_2(new ArrayList(Arrays.asList(new Frame(new PointF(3, 4)))));
        assertTrue(still.isStatic());
        BaseAnimation animation = still.createAnimation();
        assertTrue(animation instanceof TypedAnimation);
        assertEquals(new PointF(3, 4), animation.getValue());

        b_2 moving = new b_2(1);
        moving.g.add(new Frame(new PointF(0, 0), new PointF(10, 20), new LinearInterpolator(), 0f, 1f));
        assertFalse(moving.isStatic());
        animation = moving.createAnimation();
        assertTrue(animation instanceof FrameListAnimation);
        animation.setProgress(0.5f);
        assertEquals(new PointF(5, 10), animation.getValue());
    }

    static Path trimmed(TrimPath... trims) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(100, 0);
        new b_2(new ArrayList(Arrays.asList(trims))).d(path);
        return path;
    }

    static float[] span(Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new float[] {bounds.left, bounds.right, new PathMeasure(path, false).getLength()};
    }

    @Test
    public void appliesTrimPathsToAPath() {
        assertArrayEquals(new float[] {25, 75, 50}, span(trimmed(new TrimPath(25f, 75f, 0f, false))));
        assertArrayEquals(new float[] {50, 100, 50}, span(trimmed(new TrimPath(25f, 75f, 90f, false))));
        assertArrayEquals(new float[] {0, 100, 50}, span(trimmed(new TrimPath(50f, 100f, 90f, false))));
        assertArrayEquals(new float[] {0, 100, 100}, span(trimmed(new TrimPath(25f, 75f, 0f, true), null)));
        // the last trim applies first: 0..50, then its first half
        assertArrayEquals(new float[] {0, 25, 25}, span(trimmed(new TrimPath(0f, 50f, 0f, false), new TrimPath(0f, 50f, 0f, false))));
    }

    static void assertArrayEquals(float[] expected, float[] actual) {
        org.junit.Assert.assertArrayEquals(expected, actual, 0.01f);
    }
}
