/* Stand-in for androidx.fragment's shrunk FragmentManager, on the framework's FragmentManager:
 * M() tells whether the state is saved; maxStates holds the highest lifecycle state that the
 * applied transactions allow each fragment (the framework's fragments follow their activity). */
package androidx.fragment.app;

import android.app.FragmentManager;

import androidx.lifecycle.m_2;

import java.util.HashMap;

public class l0_2 {
    public final FragmentManager a;
    public final HashMap<u_2, m_2> maxStates = new HashMap<>();

    public l0_2(FragmentManager fragmentManager) {
        this.a = fragmentManager;
    }

    public boolean M() {
        return a.isStateSaved();
    }
}
