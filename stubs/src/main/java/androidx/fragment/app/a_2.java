/* Stand-in for androidx.fragment's shrunk BackStackRecord: the operations a (add a fragment to a
 * container, cap a fragment's lifecycle), applied at once by e(). */
package androidx.fragment.app;

import android.app.FragmentTransaction;

import androidx.lifecycle.m_2;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList<Object[]> a = new ArrayList<>();
    final l0_2 manager;

    public a_2(l0_2 manager) {
        this.manager = manager;
    }

    public a_2 add(int containerId, u_2 fragment, String tag) {
        a.add(new Object[] {fragment, containerId, tag});
        return this;
    }

    /** Caps the fragment's lifecycle at the state. */
    public a_2 k(u_2 fragment, m_2 state) {
        if (!state.isAtLeast(m_2.CREATED)) {
            throw new IllegalArgumentException("Cannot set maximum Lifecycle below CREATED");
        }
        a.add(new Object[] {fragment, state});
        return this;
    }

    /** Applies the operations now, even after the state is saved. */
    public void e() {
        FragmentTransaction transaction = manager.a.beginTransaction();
        for (Object[] op : a) {
            if (op.length == 3) {
                transaction.add((Integer) op[1], (u_2) op[0], (String) op[2]);
            } else {
                manager.maxStates.put((u_2) op[0], (m_2) op[1]);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
