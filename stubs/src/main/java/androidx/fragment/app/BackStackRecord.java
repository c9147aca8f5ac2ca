/* Stand-in for androidx.fragment's BackStackRecord: the operations ops (add a fragment to a
 * container, cap a fragment's lifecycle), applied at once by commitNowAllowingStateLoss(). */
package androidx.fragment.app;

import android.app.FragmentTransaction;

import androidx.lifecycle.m_2;

import java.util.ArrayList;

public class BackStackRecord {
    public final ArrayList<Object[]> ops = new ArrayList<>();
    final FragmentManager manager;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public BackStackRecord add(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[] {fragment, containerId, tag});
        return this;
    }

    /** Caps the fragment's lifecycle at the state. */
    public BackStackRecord setMaxLifecycle(Fragment fragment, m_2 state) {
        // No check that the fragment is attached to this manager, which androidx makes before it
        // throws.
        if (!state.isAtLeast(m_2.CREATED)) {
            throw new IllegalArgumentException("Cannot set maximum Lifecycle below CREATED");
        }
        ops.add(new Object[] {fragment, state});
        return this;
    }

    /** Applies the operations now, even after the state is saved. */
    public void commitNowAllowingStateLoss() {
        FragmentTransaction transaction = manager.manager.beginTransaction();
        for (Object[] op : ops) {
            if (op.length == 3) {
                transaction.add((Integer) op[1], (Fragment) op[0], (String) op[2]);
            } else {
                manager.maxStates.put((Fragment) op[0], (m_2) op[1]);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
