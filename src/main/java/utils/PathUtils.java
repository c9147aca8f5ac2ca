/*
 * applyTrim approximates the path as points, cuts the wanted fraction range out with addPart, and
 * copies the result back into the given path. The scratch Path lives in the static cache, so every
 * call reuses and resets the same object.
 */
package utils;

import android.graphics.Path;

/** Path helpers. */
public final class PathUtils {
    public static final PathCache cache = new PathCache();

    private PathUtils() {
    }

    /**
     * Keeps the part of the path from start to end, fractions of its length, both moved on by
     * offset; a part that runs past the end goes on from the path's start. A part of the whole
     * length leaves the path as it is; an empty part empties it.
     */
    public static void applyTrim(Path path, float start, float end, float offset) {
        // Ordering the two bounds makes reversed bounds mean the same part. Example: start 0.75,
        // end 0.25 and offset 0.9 give from 1.15 and to 1.65.
        float from = Math.min(start, end) + offset, to = Math.max(start, end) + offset;
        if (to - from >= 1f) {
            return;
        }
        // Path.approximate returns triples of fraction along the length, x and y, within an error
        // of 0.5.
        float[] points = path.approximate(0.5f);
        // Taking off whole turns moves from into [0, 1) and keeps the span the same; the example
        // above becomes from 0.15 and to 0.65.
        float turns = (float) Math.floor(from);
        from -= turns;
        to -= turns;
        Path trimmed = cache.trimmed;
        trimmed.reset();
        // from equals to only for an empty span; trimmed then stays empty, so the path is cleared.
        if (from < to) {
            addPart(points, from, Math.min(to, 1f), trimmed);
            // A span that passes 1 wraps around: from 0.9 and to 1.4 add the part from 0.9 to 1,
            // then the part from 0 to 0.4.
            if (to > 1f) {
                addPart(points, 0f, to - 1f, trimmed);
            }
        }
        // set copies the contents of trimmed into path, so the cached path can safely be reset by
        // the next call.
        path.set(trimmed);
    }

    /** Adds the part between two fractions of an approximated path (fraction, x, y triples). */
    private static void addPart(float[] points, float from, float to, Path out) {
        // NaN never compares equal, so the first kept segment always starts with moveTo.
        float lastX = Float.NaN, lastY = Float.NaN;
        // Each step looks at the segment from the previous triple (i-3 to i-1) to the current one
        // (i to i+2).
        for (int i = 3; i + 2 < points.length; i += 3) {
            float f0 = points[i - 3], f1 = points[i];
            // Skips segments that do not advance in fraction, such as the repeated point that
            // begins a new contour, and segments wholly outside [from, to].
            if (f1 <= f0 || f1 < from || f0 > to) {
                continue;
            }
            // a and b are the clipped start and end as fractions of this segment; a segment from
            // 0.2 to 0.6, with from 0.3 and to 1, gives a 0.25 and b 1.
            float a = Math.max(0f, (from - f0) / (f1 - f0)), b = Math.min(1f, (to - f0) / (f1 - f0));
            float dx = points[i + 1] - points[i - 2], dy = points[i + 2] - points[i - 1];
            float ax = points[i - 2] + dx * a, ay = points[i - 1] + dy * a;
            // Only a gap in the output starts a new subpath; a segment that begins where the last
            // one ended carries on with lineTo.
            if (ax != lastX || ay != lastY) {
                out.moveTo(ax, ay);
            }
            lastX = points[i - 2] + dx * b;
            lastY = points[i - 1] + dy * b;
            out.lineTo(lastX, lastY);
        }
    }
}
