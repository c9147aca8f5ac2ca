/*
 * A single callback method, passed the MenuModel whose presentation mode changed.
 */
package menu;

/** Told when a menu's presentation mode changes. */
public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
}
