/* Stand-in for ViewPager2's shrunk data-set observer of the lifecycle enforcer: any change of the
 * pages applies the lifecycles again, forced. */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class DataSetChangeObserver extends RecyclerView.AdapterDataObserver {
    final FragmentMaxLifecycleEnforcer enforcer;

    public DataSetChangeObserver(FragmentMaxLifecycleEnforcer enforcer) {
        this.enforcer = enforcer;
    }

    @Override
    public void onChanged() {
        enforcer.updateFragmentMaxLifecycle(true);
    }
}
