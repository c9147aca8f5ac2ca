/* Stand-in for appcompat's action menu presenter: the menu, its view, the overflow popup on show
 * and the pending open-overflow job. */
package androidx.appcompat.widget;

import android.view.View;

import menu.MenuModel;

public class ActionMenuPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
