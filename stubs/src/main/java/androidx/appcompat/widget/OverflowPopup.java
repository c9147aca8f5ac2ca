/* Stand-in for appcompat's overflow popup: a framework PopupWindow shown below its anchor view. */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.PopupWindow;

public class OverflowPopup {
    public final PopupWindow popup;
    public View anchorView;

    public OverflowPopup(PopupWindow popup, View anchor) {
        this.popup = popup;
        this.anchorView = anchor;
    }

    public final boolean isShowing() {
        return popup.isShowing();
    }

    /** Shows the popup below the anchor at the given offsets. */
    public final void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        // Ignores useOffsets and showTitle; appcompat's popup helper honours both.
        popup.showAsDropDown(anchorView, xOffset, yOffset);
    }
}
