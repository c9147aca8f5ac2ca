/* Stand-in for a shrunk library helper: Firebase messaging's preferences and a float clamp. */
package o4;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    /** The messaging library's own preferences. */
    public static SharedPreferences w(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    /** value kept within [min, max]. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
