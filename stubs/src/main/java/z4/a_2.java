/* Stand-in for Material's shrunk AnimationUtils: interpolation over part of an animation. */
package z4;

public final class a_2 {
    /** From start to end while fraction runs from startFraction to endFraction; held outside. */
    public static float lerp(float start, float end, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return start;
        }
        if (fraction > endFraction) {
            return end;
        }
        return start + (end - start) * ((fraction - startFraction) / (endFraction - startFraction));
    }
}
