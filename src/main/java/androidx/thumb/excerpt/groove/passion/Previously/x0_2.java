package androidx.thumb.excerpt.groove.passion.Previously;

import android.content.Context;

/**
 * The sample-upload queue: one instance, d, on the context a.
 */
public final class x0_2 {
    public static x0_2 d;
    public Context a;
}
