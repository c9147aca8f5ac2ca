/*
 * Builds the file name by appending "_preferences" to the package name, so package a.b gives
 * "a.b_preferences".
 */
package app.rx;

import android.content.Context;

/**
 * Names the app's default shared preferences file, where the pinning helper keeps its vendor id.
 */
public final class DefaultPreferences {
    public static String fileName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
