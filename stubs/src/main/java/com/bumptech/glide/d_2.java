/* Stand-in for the shrunk logging helper (d_2) of the bundled libraries: debug and error lines
 * under the tag "TRuntime." + tag, written through android.util.Log. */
package com.bumptech.glide;

import android.util.Log;

public final class d_2 {
    /** Logs a named value. */
    public static void b(String name, Object value) {
        Log.d("TRuntime", name + " = " + value);
    }

    /** Logs a debug line, the format filled with the argument. */
    public static void p(String tag, String format, Object arg) {
        String logTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    /** Logs an error line with its exception. */
    public static void q(String tag, String message, Throwable error) {
        String logTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }

    /** Returns the value; a null one throws NullPointerException. */
    public static Object n(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
