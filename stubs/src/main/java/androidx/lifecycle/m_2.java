/* Stand-in for androidx.lifecycle's shrunk Lifecycle.State. */
package androidx.lifecycle;

public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(m_2 state) {
        return compareTo(state) >= 0;
    }
}
