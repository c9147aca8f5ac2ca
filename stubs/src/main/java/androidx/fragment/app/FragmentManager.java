/* Stand-in for androidx.fragment's FragmentManager, on the framework's FragmentManager:
 * isStateSaved() tells whether the state is saved; maxStates holds the highest lifecycle state that
 * the applied transactions allow each fragment (the framework's fragments follow their activity). */
package androidx.fragment.app;

import androidx.lifecycle.m_2;

import java.util.HashMap;

public class FragmentManager {
    public final android.app.FragmentManager manager;
    public final HashMap<Fragment, m_2> maxStates = new HashMap<>();

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.manager = fragmentManager;
    }

    public boolean isStateSaved() {
        return manager.isStateSaved();
    }
}
