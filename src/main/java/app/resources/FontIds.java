/*
 * Holds three mutable int font identifiers, numbered consecutively 2131296257 through 2131296259.
 */
package app.resources;

public abstract class FontIds {
    public static int sf_pro_medium = 2131296257;
    public static int sf_pro_text_medium = 2131296258;
    public static int sf_pro_text_regular = 2131296259;
}
