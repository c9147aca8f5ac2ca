/*
 * Holds a public, replaceable callback field that starts as null.
 */
package menu;

/** A menu and the callback told when its presentation mode changes. */
public class MenuModel {
    public MenuCallback callback;
}
