/* Stand-in for androidx.core's ContextCompat colour lookup. */
package i0;

import android.content.Context;

public final class b_2 {
    /** The colour of the resource id, in the context's theme. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
