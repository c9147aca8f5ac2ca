/* Stand-in for appcompat's shrunk hover task of a cascading menu: closes the next level's menu
 * and opens the hovered item's submenu. */
package k;

public class h_2 implements Runnable {
    public final Object a;
    public final i_2 b;
    public final r_2 c;
    public final p_2 d;

    public h_2(Object owner, i_2 next, r_2 item, p_2 menu) {
        this.a = owner;
        this.b = next;
        this.c = item;
        this.d = menu;
    }

    @Override
    public void run() {
        if (b != null) {
            b.b.close(false);
        }
        if (c.a.isEnabled() && c.a.hasSubMenu()) {
            d.performItemAction(c.a, 4);
        }
    }
}
