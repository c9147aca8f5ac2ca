/* Stand-in for RecyclerView as ViewPager2 uses it: one view holder per item, only the shown one
 * visible; its adapter's item count is d(). */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public Adapter adapter;
    final ArrayList<f2_2> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.onDetachedFromRecyclerView(this);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.onAttachedToRecyclerView(this);
            newAdapter.recyclerView = this;
            bindAll();
        }
    }

    void bindAll() {
        // Creates a holder for every item and never recycles, unlike RecyclerView, which creates
        // holders only for the items on screen and reuses them.
        for (int position = holders.size(); position < adapter.d(); position++) {
            f2_2 holder = adapter.onCreateViewHolder(this);
            holders.add(holder);
            holder.itemView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    /** Shows the item at the position and hides the others. */
    public void show(int position) {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).itemView.setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    public abstract static class Adapter {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
        RecyclerView recyclerView;

        /** The item count. */
        public abstract int d();

        public abstract f2_2 onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(f2_2 holder, int position);

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        /** Binds items added since and tells the observers. */
        public void notifyDataSetChanged() {
            // Binds only the positions past the existing holders, so items already shown are not
            // rebound and a smaller count removes nothing, unlike RecyclerView, which rebinds what
            // it shows.
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }
}
