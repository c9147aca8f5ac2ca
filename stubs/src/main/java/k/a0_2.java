/* Stand-in for appcompat's shrunk menu presenter callback. */
package k;

public interface a0_2 {
    void b(p_2 menu, boolean closeAll);

    boolean f(p_2 menu);
}
