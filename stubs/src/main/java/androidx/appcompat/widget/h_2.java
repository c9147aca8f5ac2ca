/* Stand-in for appcompat's overflow popup (shrunk name h_2): a framework PopupWindow shown below its
 * anchor view (f_3). */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.PopupWindow;

public class h_2 {
    public final PopupWindow popup;
    public View f_3;

    public h_2(PopupWindow popup, View anchor) {
        this.popup = popup;
        this.f_3 = anchor;
    }

    /** Whether the popup is showing. */
    public final boolean b() {
        return popup.isShowing();
    }

    /** Shows the popup below the anchor at the given offsets. */
    public final void d(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        popup.showAsDropDown(f_3, xOffset, yOffset);
    }
}
