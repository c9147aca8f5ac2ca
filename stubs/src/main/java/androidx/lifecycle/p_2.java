/* Stand-in for androidx.lifecycle's shrunk LifecycleEventObserver: told each state its owner reaches. */
package androidx.lifecycle;

public interface p_2 {
    void a(Object owner, m_2 state);
}
