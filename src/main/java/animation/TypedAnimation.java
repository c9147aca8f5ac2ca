/*
 * Interpolates point values linearly between a frame's start and end; type 1 is the only type it
 * handles.
 */
package animation;

import android.graphics.PointF;

import java.util.List;

import value.Frame;

/** Keyframes of one value type, chosen by type: 1 is points, moved straight between frames. */
public final class TypedAnimation extends BaseAnimation {
    public final int type;

    public TypedAnimation(int type, List frames) {
        super(frames);
        this.type = type;
    }

    @Override
    public Object getValue(Frame frame, float fraction) {
        // Any other type throws on the first moving frame, since static frames are returned by the
        // base class before this runs.
        if (type != 1) {
            throw new IllegalStateException("type " + type);
        }
        PointF start = (PointF) frame.startValue, end = (PointF) frame.endValue;
        // Fraction 0.5 from (0,0) to (10,4) gives (5,2).
        return new PointF(start.x + (end.x - start.x) * fraction, start.y + (end.y - start.y) * fraction);
    }
}
