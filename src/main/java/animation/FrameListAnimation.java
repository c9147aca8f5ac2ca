/*
 * Builds a straight Path between a frame's start and end points, samples it, and returns the point
 * at the given fraction of its length.
 */
package animation;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

import value.Frame;

/** Point keyframes followed along the path of each frame, at the fraction of its length. */
public final class FrameListAnimation extends BaseAnimation {
    public FrameListAnimation(List frames) {
        super(frames);
    }

    @Override
    public Object getValue(Frame frame, float fraction) {
        PointF start = (PointF) frame.startValue, end = (PointF) frame.endValue;
        Path path = new Path();
        path.moveTo(start.x, start.y);
        path.lineTo(end.x, end.y);
        // (fraction of length, x, y) points along the path
        float[] points = path.approximate(0.5f);
        // Finds the first sample pair that brackets the fraction and interpolates x and y
        // linearly; pairs with equal fractions are skipped to avoid dividing by zero. With samples
        // at 0 and 1 from (0,0) to (4,8), fraction 0.25 gives (1,2).
        for (int i = 3; i + 2 < points.length; i += 3) {
            if (points[i] >= fraction && points[i] > points[i - 3]) {
                float t = (fraction - points[i - 3]) / (points[i] - points[i - 3]);
                return new PointF(points[i - 2] + (points[i + 1] - points[i - 2]) * t, points[i - 1] + (points[i + 2] - points[i - 1]) * t);
            }
        }
        return new PointF(end.x, end.y);
    }
}
