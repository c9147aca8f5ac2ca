/*
 * Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null config is printed as null.
 */
package format;

import android.graphics.Bitmap;

/**
 * Text form of a width, height and config key.
 */
public final class BitmapKeys {
    public static String describe(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }
}
