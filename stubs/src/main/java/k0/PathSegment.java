/* Stand-in for androidx.core's path-data node (shrunk package k0): one command letter of SVG path
 * data with its numbers, and the drawing of a node list into a Path. */
package k0;

import android.graphics.Path;

public class PathSegment {
    public char type;
    public float[] points;

    public PathSegment(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.points = other.points.clone();
    }

    /**
     * Draws the nodes into path. s holds the current point, the last control point and the start
     * of the current subpath, all absolute.
     */
    public static void nodesToPath(PathSegment[] nodes, Path path) {
        float[] s = new float[6];
        char previous = 'm';
        for (PathSegment node : nodes) {
            draw(path, s, previous, node.type, node.points);
            previous = node.type;
        }
    }

    private static void draw(Path path, float[] s, char previous, char command, float[] v) {
        char lower = Character.toLowerCase(command);
        if (lower == 'z') {
            path.close();
            s[0] = s[2] = s[4];
            s[1] = s[3] = s[5];
            path.moveTo(s[0], s[1]);
            return;
        }
        boolean relative = command == lower;
        int step = lower == 'h' || lower == 'v' ? 1 : lower == 'c' ? 6 : lower == 's' || lower == 'q' ? 4 : lower == 'a' ? 7 : 2;
        for (int k = 0; k < v.length; k += step) {
            float ox = relative ? s[0] : 0, oy = relative ? s[1] : 0;
            float x0 = s[0], y0 = s[1];
            switch (lower) {
                case 'm':
                case 'l':
                case 't':
                    s[0] = v[k] + ox;
                    s[1] = v[k + 1] + oy;
                    break;
                case 'h':
                    s[0] = v[k] + ox;
                    break;
                case 'v':
                    s[1] = v[k] + oy;
                    break;
                default:
                    s[0] = v[k + step - 2] + ox;
                    s[1] = v[k + step - 1] + oy;
            }
            boolean smooth = lower == 's' || lower == 't';
            char last = Character.toLowerCase(k == 0 ? previous : command);
            boolean reflect = lower == 's' ? last == 'c' || last == 's' : last == 'q' || last == 't';
            float rx = smooth && reflect ? 2 * x0 - s[2] : x0, ry = smooth && reflect ? 2 * y0 - s[3] : y0;
            switch (lower) {
                case 'm':
                    if (k == 0) {
                        path.moveTo(s[0], s[1]);
                        s[4] = s[0];
                        s[5] = s[1];
                    } else {
                        path.lineTo(s[0], s[1]);
                    }
                    s[2] = s[0];
                    s[3] = s[1];
                    break;
                case 'c':
                    s[2] = v[k + 2] + ox;
                    s[3] = v[k + 3] + oy;
                    path.cubicTo(v[k] + ox, v[k + 1] + oy, s[2], s[3], s[0], s[1]);
                    break;
                case 's':
                    s[2] = v[k] + ox;
                    s[3] = v[k + 1] + oy;
                    path.cubicTo(rx, ry, s[2], s[3], s[0], s[1]);
                    break;
                case 'q':
                    s[2] = v[k] + ox;
                    s[3] = v[k + 1] + oy;
                    path.quadTo(s[2], s[3], s[0], s[1]);
                    break;
                case 't':
                    s[2] = rx;
                    s[3] = ry;
                    path.quadTo(rx, ry, s[0], s[1]);
                    break;
                case 'a':
                    arc(path, x0, y0, s[0], s[1], v[k], v[k + 1], v[k + 2], v[k + 3] != 0, v[k + 4] != 0);
                    s[2] = s[0];
                    s[3] = s[1];
                    break;
                default:
                    path.lineTo(s[0], s[1]);
                    s[2] = s[0];
                    s[3] = s[1];
            }
        }
    }

    /** An SVG elliptical arc from (x0, y0) to (x1, y1), drawn as cubics of at most a quarter turn. */
    private static void arc(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY, float angle, boolean large, boolean sweep) {
        if (x0 == x1 && y0 == y1) {
            return;
        }
        double rx = Math.abs(radiusX), ry = Math.abs(radiusY);
        if (rx == 0 || ry == 0) {
            path.lineTo(x1, y1);
            return;
        }
        double phi = Math.toRadians(angle), cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x0 - x1) / 2.0, dy = (y0 - y1) / 2.0;
        double px = cos * dx + sin * dy, py = -sin * dx + cos * dy;
        double lambda = px * px / (rx * rx) + py * py / (ry * ry);
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        double den = rx * rx * py * py + ry * ry * px * px;
        double coef = (large == sweep ? -1 : 1) * Math.sqrt(Math.max(0, (rx * rx * ry * ry - den) / den));
        double cpx = coef * rx * py / ry, cpy = -coef * ry * px / rx;
        double cx = cos * cpx - sin * cpy + (x0 + x1) / 2.0, cy = sin * cpx + cos * cpy + (y0 + y1) / 2.0;
        double start = Math.atan2((py - cpy) / ry, (px - cpx) / rx);
        double sweepAngle = Math.atan2((-py - cpy) / ry, (-px - cpx) / rx) - start;
        if (sweep && sweepAngle < 0) {
            sweepAngle += 2 * Math.PI;
        } else if (!sweep && sweepAngle > 0) {
            sweepAngle -= 2 * Math.PI;
        }
        int count = Math.max(1, (int) Math.ceil(Math.abs(sweepAngle) / (Math.PI / 2) - 1e-6));
        double delta = sweepAngle / count, alpha = 4.0 / 3.0 * Math.tan(delta / 4);
        for (int i = 0; i < count; i++) {
            double a = start + i * delta, b = a + delta;
            double ax = rx * Math.cos(a), ay = ry * Math.sin(a), bx = rx * Math.cos(b), by = ry * Math.sin(b);
            // the arc's points and tangents on the unrotated ellipse, then rotated by phi
            double c1x = ax - alpha * rx * Math.sin(a), c1y = ay + alpha * ry * Math.cos(a);
            double c2x = bx + alpha * rx * Math.sin(b), c2y = by - alpha * ry * Math.cos(b);
            path.cubicTo((float) (cx + cos * c1x - sin * c1y), (float) (cy + sin * c1x + cos * c1y),
                    (float) (cx + cos * c2x - sin * c2y), (float) (cy + sin * c2x + cos * c2y),
                    (float) (cx + cos * bx - sin * by), (float) (cy + sin * bx + cos * by));
        }
    }
}
