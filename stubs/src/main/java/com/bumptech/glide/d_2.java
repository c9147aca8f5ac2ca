/* Stand-in for Glide's shrunk utility class d_2: only the members the app calls. */
package com.bumptech.glide;

import android.util.Log;

public final class d_2 {
    private d_2() {
    }

    /** Logs a named value. */
    public static void b(String name, Object value) {
        Log.d("Glide", name + " = " + value);
    }
}
