/* Stand-in for ViewPager2's shrunk FragmentStateAdapter: one fragment a page, made by
 * createFragment and kept in fragments by item id (the position), added through the
 * fragmentManager; lifecycleCallbacks dispatches fragment lifecycle events (none are registered).
 * Attached to a pager, it starts a FragmentMaxLifecycleEnforcer. */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f2_2;

import collection.LongKeyMap;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter {
    public final FragmentManager fragmentManager;
    public final LongKeyMap fragments = new LongKeyMap();
    public final ListHolder lifecycleCallbacks = new ListHolder(0);
    public FragmentMaxLifecycleEnforcer enforcer;

    public FragmentStateAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FragmentMaxLifecycleEnforcer lifecycles = new FragmentMaxLifecycleEnforcer(this);
        lifecycles.viewPager = FragmentMaxLifecycleEnforcer.findViewPager(recyclerView);
        lifecycles.pageChangeCallback = new PageChangeCallback(0, lifecycles);
        lifecycles.viewPager.registerOnPageChangeCallback(lifecycles.pageChangeCallback);
        lifecycles.dataObserver = new DataSetChangeObserver(lifecycles);
        registerAdapterDataObserver(lifecycles.dataObserver);
        enforcer = lifecycles;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        enforcer.viewPager.unregisterOnPageChangeCallback(enforcer.pageChangeCallback);
        unregisterAdapterDataObserver(enforcer.dataObserver);
        enforcer = null;
    }

    @Override
    public f2_2 onCreateViewHolder(RecyclerView parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new FragmentViewHolder(container);
    }

    /** Adds the page's fragment to its holder's container, capped at STARTED until it is current. */
    @Override
    public void onBindViewHolder(f2_2 holder, int position) {
        if (fragments.get(position) == null) {
            Fragment fragment = createFragment(position);
            fragments.put(position, fragment);
            new BackStackRecord(fragmentManager).add(holder.itemView.getId(), fragment, "f" + position).setMaxLifecycle(fragment, m_2.STARTED).commitNowAllowingStateLoss();
        }
        if (enforcer != null) {
            enforcer.updateFragmentMaxLifecycle(false);
        }
    }
}
