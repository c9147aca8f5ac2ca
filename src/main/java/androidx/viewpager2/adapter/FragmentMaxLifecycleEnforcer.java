/*
 * Decides after pager events which fragments of a FragmentStateAdapter may reach RESUMED.
 * updateFragmentMaxLifecycle walks the adapter's fragment map, queues a lifecycle cap for every
 * added fragment in one transaction, commits it at once and then runs the collected callback
 * lists. The viewPager field must be set before the first update, because the update reads the
 * pager's scroll state and current item. PageChangeCallback kind 0 calls it unforced on
 * scroll-state and selection changes.
 */
package androidx.viewpager2.adapter;

import util.StringFormatter;

import android.view.ViewParent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.m_2;
import androidx.lifecycle.p_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import collection.LongKeyMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps only the current pager item's fragment RESUMED and caps every other added fragment at
 * STARTED. primaryItemId remembers the last item applied and starts at -1, so the first call is
 * never skipped as a repeat.
 */
public final class FragmentMaxLifecycleEnforcer {
    public p_2 lifecycleObserver;
    public DataSetChangeObserver dataObserver;
    public ViewPager2 viewPager;
    public final FragmentStateAdapter adapter;
    public PageChangeCallback pageChangeCallback;
    public long primaryItemId;

    public FragmentMaxLifecycleEnforcer(FragmentStateAdapter adapter) {
        this.adapter = adapter;
        this.primaryItemId = -1L;
    }

    /**
     * The RecyclerView must sit directly inside a ViewPager2. Any other parent throws.
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        // Only the direct parent counts; a RecyclerView nested deeper, or one with no parent yet,
        // throws, and the message shows the parent found, null included.
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * force only overrides the repeat check below; every other early return still applies.
     */
    public final void updateFragmentMaxLifecycle(boolean force) {
        FragmentStateAdapter adapter = this.adapter;
        // No changes are made once the fragment manager has saved its state, or while the pager's
        // scroll state is non-zero.
        if (adapter.fragmentManager.isStateSaved() || this.viewPager.scroll.state != 0) {
            return;
        }
        LongKeyMap fragments = adapter.fragments;
        // With no fragments in the map there is nothing to cap.
        if (fragments.size() == 0 || adapter.d() == 0) {
            return;
        }
        int currentItem = this.viewPager.currentItem;
        if (currentItem >= adapter.d()) {
            return;
        }
        // The position is used directly as the item id in the fragment map.
        long currentItemId = currentItem;
        // Repeating the same item is ignored unless the call is forced.
        if (currentItemId == this.primaryItemId && !force) {
            return;
        }
        // If the fragment is missing or not added, primaryItemId stays unchanged, so a later call
        // for this item is not mistaken for a repeat.
        Fragment currentFragment = (Fragment) fragments.get(currentItemId, null);
        if (currentFragment == null || !currentFragment.isAdded()) {
            return;
        }
        // Recorded before the transaction is built, so the loop below can tell the current item
        // from the others.
        this.primaryItemId = currentItemId;
        FragmentManager fragmentManager = adapter.fragmentManager;
        // Every cap goes into this single transaction so all of them are applied together.
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        ArrayList callbackLists = new ArrayList();
        Fragment primaryFragment = null;
        // Fragments that are not added are skipped entirely: they get no cap and their menu
        // visibility is left as it was.
        for (int index = 0; index < fragments.size(); index++) {
            long itemId = fragments.keyAt(index);
            Fragment fragment = (Fragment) fragments.valueAt(index);
            if (fragment.isAdded()) {
                // With items 0, 1 and 2 added and current item 1, items 0 and 2 are capped at
                // STARTED here and item 1 is kept for RESUMED after the loop.
                if (itemId != this.primaryItemId) {
                    transaction.setMaxLifecycle(fragment, m_2.STARTED);
                    ListHolder callbacks = adapter.lifecycleCallbacks;
                    ArrayList startedList = new ArrayList();
                    Iterator it = callbacks.items.iterator();
                    if (it.hasNext()) {
                        StringFormatter.check(it.next());
                        throw null;
                    }
                    callbackLists.add(startedList);
                } else {
                    primaryFragment = fragment;
                }
                // Only the current item's fragment keeps its options menu visible.
                fragment.setMenuVisibility(itemId == this.primaryItemId);
            }
        }
        // RESUMED is queued after the loop, so its callback list is the last one added.
        if (primaryFragment != null) {
            transaction.setMaxLifecycle(primaryFragment, m_2.RESUMED);
            ListHolder callbacks = adapter.lifecycleCallbacks;
            ArrayList resumedList = new ArrayList();
            Iterator it2 = callbacks.items.iterator();
            if (it2.hasNext()) {
                StringFormatter.check(it2.next());
                throw null;
            }
            callbackLists.add(resumedList);
        }
        // When no fragment was queued, nothing is applied and no callback lists are processed.
        if (transaction.ops.isEmpty()) {
            return;
        }
        // Runs synchronously; the state-saved check at the top has already returned in that case.
        transaction.commitNowAllowingStateLoss();
        // The callback lists are handled in reverse order of how they were queued, so the resumed
        // fragment's list comes first.
        Collections.reverse(callbackLists);
        Iterator it3 = callbackLists.iterator();
        while (it3.hasNext()) {
            List list = (List) it3.next();
            ListHolder.runCallbacks(list);
        }
    }
}
