/*
 * Holds one immutable keyframe; the one-argument constructor builds a static frame that covers
 * progress 0 to 1 with the same start and end value.
 */
package value;

import android.view.animation.Interpolator;

/**
 * One keyframe: a value that runs from startValue to endValue while the progress runs from
 * startProgress to endProgress. A frame without an interpolator is static and holds its start value.
 */
public class Frame {
    public final Object startValue;
    public final Object endValue;
    public final Interpolator interpolator;
    public final float startProgress;
    public final float endProgress;

    public Frame(Object value) {
        this(value, value, null, 0f, 1f);
    }

    public Frame(Object startValue, Object endValue, Interpolator interpolator, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    /**
     * Only the interpolator decides this, so a frame with different start and end values but no
     * interpolator still counts as static.
     */
    public boolean isStatic() {
        return interpolator == null;
    }
}
