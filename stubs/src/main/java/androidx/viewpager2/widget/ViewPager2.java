/* Stand-in for ViewPager2: pages of a RecyclerView child, the currentItem, the
 * scroll state scroll.state, and page callbacks fanned out by a PageChangeCallback of kind 1. */
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.PageChangeCallback;

import java.util.List;

public class ViewPager2 extends FrameLayout {
    public int currentItem;
    public final ScrollState scroll = new ScrollState();
    public final RecyclerView recyclerView;
    final PageChangeCallback callbacks = new PageChangeCallback();

    /** The scroll state: 0 idle, 1 dragging, 2 settling. */
    public static final class ScrollState {
        public int state;
    }

    public ViewPager2(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        addView(recyclerView);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        ((List) callbacks.target).add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        ((List) callbacks.target).remove(callback);
    }

    /** Selects the page at once; an item outside the adapter's range is taken to its nearest end. */
    public void setCurrentItem(int item) {
        RecyclerView.Adapter adapter = recyclerView.adapter;
        if (adapter == null || adapter.d() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.d() - 1));
        if (item == currentItem && scroll.state == 0) {
            return;
        }
        currentItem = item;
        recyclerView.show(item);
        callbacks.onPageSelected(item);
    }

    /** The user drags (1) or the pager settles (2) or rests (0). */
    public void setScrollState(int state) {
        if (scroll.state != state) {
            scroll.state = state;
            callbacks.onPageScrollStateChanged(state);
        }
    }
}
