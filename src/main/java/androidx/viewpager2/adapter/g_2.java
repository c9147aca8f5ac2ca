package androidx.viewpager2.adapter;

import android.view.View;

import androidx.recyclerview.widget.f2_2;

/**
 * Carries only its view. A is always 0.
 */
public final class g_2 extends f2_2 {
    public static final int A;

    static {
        A = 0;
    }

    public g_2(View view) {
        super(view);
    }
}
