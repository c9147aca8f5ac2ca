/* Stand-in for a shrunk math helper (package o4): clamping. */
package o4;

public final class a_2 {
    public static float d(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
