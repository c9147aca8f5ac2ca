/*
 * Base for keyframe animations: setProgress stores a position, and getValue picks the last frame
 * whose start is at or below it, maps progress within that frame to 0..1 and lets the subclass
 * build the value.
 */
package animation;

import java.util.List;

import value.Frame;

/**
 * Plays keyframes: the value at the current progress (0 to 1) comes from the frame that holds the
 * progress, at the fraction its interpolator gives.
 */
public abstract class BaseAnimation {
    public final List frames;
    public float progress;

    public BaseAnimation(List frames) {
        this.frames = frames;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public Object getValue() {
        // Starting from frame 0 means a progress before every start still uses it; an empty list
        // throws here.
        Frame frame = (Frame) frames.get(0);
        for (Object candidate : frames) {
            if (progress >= ((Frame) candidate).startProgress) {
                frame = (Frame) candidate;
            }
        }
        if (frame.isStatic()) {
            return frame.startValue;
        }
        float span = frame.endProgress - frame.startProgress;
        // A zero or negative span gives 1 and avoids dividing by zero; progress 0.3 in a frame
        // from 0.2 to 0.6 gives 0.1 / 0.4 = 0.25.
        float fraction = span <= 0 ? 1f : Math.max(0f, Math.min(1f, (progress - frame.startProgress) / span));
        return getValue(frame, frame.interpolator.getInterpolation(fraction));
    }

    public abstract Object getValue(Frame frame, float fraction);
}
