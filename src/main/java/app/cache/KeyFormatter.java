/*
 * Puts the size in brackets and the config in parentheses, so 16 with ARGB_8888 gives
 * "[16](ARGB_8888)".
 */
package app.cache;

import android.graphics.Bitmap;

/**
 * Text form of a size-and-config key.
 */
public final class KeyFormatter {
    public static String describe(int size, Bitmap.Config config) {
        return "[" + size + "](" + config + ")";
    }
}
