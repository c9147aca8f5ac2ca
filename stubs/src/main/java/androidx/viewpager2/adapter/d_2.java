/* Stand-in for ViewPager2's shrunk data-set observer of the lifecycle enforcer: any change of the
 * pages applies the lifecycles again, forced. */
package androidx.viewpager2.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView.AdapterDataObserver {
    final FragmentMaxLifecycleEnforcer enforcer;

    public d_2(FragmentMaxLifecycleEnforcer enforcer) {
        this.enforcer = enforcer;
    }

    @Override
    public void onChanged() {
        enforcer.updateFragmentMaxLifecycle(true);
    }
}
