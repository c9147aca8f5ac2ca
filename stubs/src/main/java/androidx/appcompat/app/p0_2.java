/* Stand-in for a shrunk view-overlay holder: h is the framework ViewOverlay. */
package androidx.appcompat.app;

public class p0_2 {
    public final Object h;

    public p0_2(Object overlay) {
        this.h = overlay;
    }
}
