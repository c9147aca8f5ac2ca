/* Stand-in for appcompat's MenuPresenter.Callback. */
package k;

public interface MenuPresenterCallback {
    void onCloseMenu(p_2 menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(p_2 subMenu);
}
