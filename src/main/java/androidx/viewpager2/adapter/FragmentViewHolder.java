/*
 * A pager page holder that passes its view to the superclass and keeps no state of its own.
 */
package androidx.viewpager2.adapter;

import android.view.View;

import androidx.recyclerview.widget.f2_2;

/**
 * Carries only its view. A is always 0.
 */
public final class FragmentViewHolder extends f2_2 {
    public static final int A;

    static {
        A = 0;
    }

    public FragmentViewHolder(View view) {
        super(view);
    }
}
