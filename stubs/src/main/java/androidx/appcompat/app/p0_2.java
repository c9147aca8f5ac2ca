/* Stand-in for a shrunk view-overlay holder: viewOverlay is the framework ViewOverlay. */
package androidx.appcompat.app;

import android.view.ViewOverlay;

public class p0_2 {
    public final ViewOverlay viewOverlay;

    public p0_2(ViewOverlay overlay) {
        this.viewOverlay = overlay;
    }
}
