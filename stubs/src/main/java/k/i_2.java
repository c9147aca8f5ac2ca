/* Stand-in for appcompat's shrunk cascading menu entry: b the menu shown at that level. */
package k;

public class i_2 {
    public final p_2 b;

    public i_2(p_2 menu) {
        this.b = menu;
    }
}
