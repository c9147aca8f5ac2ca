/*
 * Holds exactly one of three colour forms, chosen by kind, with the unused fields left null or
 * unread.
 */
package color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

/**
 * A colour that is a plain colour, a colour state list or a gradient shader.
 */
public final class ComplexColor {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public final int color;
    public final int kind;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int color, int kind) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
        this.kind = kind;
    }

    /**
     * Reads the colour resource id, a plain colour or a selector, in the given theme.
     */
    public static ComplexColor inflate(Resources resources, int id, Resources.Theme theme) {
        // A missing id throws Resources.NotFoundException. A plain colour resource yields a
        // single-state list, so every result here has kind 0, a null shader and the list's default
        // colour.
        ColorStateList list = resources.getColorStateList(id, theme);
        return new ComplexColor(null, list, list.getDefaultColor(), 0);
    }
}
