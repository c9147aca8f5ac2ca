/* Stand-in for Material's BottomSheetDragHandleView: a plain View whose b() toggles the sheet
 * between expanded and collapsed. */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BottomSheetDragHandleView extends View {
    /** Whether the sheet the handle drags is expanded. */
    public boolean expanded;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Expands a collapsed sheet or collapses an expanded one; true as the event is used. */
    public boolean b() {
        expanded = !expanded;
        setContentDescription(expanded ? "Collapse" : "Expand");
        return true;
    }
}
