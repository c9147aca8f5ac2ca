/* Stand-in for ConstraintLayout's motion layout: a plain ViewGroup that lays its children out
 * where they are. */
package androidx.constraintlayout.motion.widget;

import android.content.Context;
import android.view.ViewGroup;

public class MotionLayout extends ViewGroup {
    public MotionLayout(Context context) {
        super(context);
    }

    /**
     * Empty, so children are never laid out, unlike MotionLayout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
