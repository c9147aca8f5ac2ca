/* Stand-in for appcompat's action menu presenter (shrunk name m_2): the menu (i), its view (n), the
 * overflow popup on show (z) and the pending open-overflow job (B). */
package androidx.appcompat.widget;

import menu.MenuModel;

public class m_2 {
    public MenuModel i;
    public Object n;
    public h_2 z;
    public Runnable B;
}
