/*
 * Holds two named int values, 2131689472 and 2131689473, in non-final static fields.
 */
package app.resources;

public abstract class MenuIds {
    public static int edittext_menu = 2131689472;
    public static int navigation = 2131689473;
}
