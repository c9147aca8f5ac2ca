/* Stand-in for ViewPager2's shrunk FragmentStateAdapter: one fragment a page, made by
 * createFragment and kept in l by item id (the position), added through the fragment manager k;
 * p dispatches fragment lifecycle events (none are registered). Attached to a pager, it starts
 * the lifecycle enforcer e_2. */
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.a_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f2_2;

import collection.LongKeyMap;

public abstract class f_2 extends RecyclerView.Adapter {
    public final l0_2 k;
    public final LongKeyMap l = new LongKeyMap();
    public final b_2 p = new b_2(0);
    public e_2 enforcer;

    public f_2(l0_2 fragmentManager) {
        this.k = fragmentManager;
    }

    public abstract u_2 createFragment(int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        e_2 lifecycles = new e_2(this);
        lifecycles.d = e_2.a(recyclerView);
        lifecycles.a = new PageChangeCallback(0, lifecycles);
        lifecycles.d.registerOnPageChangeCallback(lifecycles.a);
        lifecycles.b = new d_2(lifecycles);
        registerAdapterDataObserver(lifecycles.b);
        enforcer = lifecycles;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        enforcer.d.unregisterOnPageChangeCallback(enforcer.a);
        unregisterAdapterDataObserver(enforcer.b);
        enforcer = null;
    }

    @Override
    public f2_2 onCreateViewHolder(RecyclerView parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        return new g_2(container);
    }

    /** Adds the page's fragment to its holder's container, capped at STARTED until it is current. */
    @Override
    public void onBindViewHolder(f2_2 holder, int position) {
        if (l.get(position) == null) {
            u_2 fragment = createFragment(position);
            l.put(position, fragment);
            new a_2(k).add(holder.itemView.getId(), fragment, "f" + position).k(fragment, m_2.STARTED).e();
        }
        if (enforcer != null) {
            enforcer.b(false);
        }
    }
}
