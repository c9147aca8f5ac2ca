/* Stand-in for appcompat's Toolbar: a ViewGroup whose navigation icon sits in an ImageButton child;
 * q() gives that icon. */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageButton;

public class Toolbar extends ViewGroup {
    private ImageButton navButton;

    public Toolbar(Context context) {
        super(context);
    }

    /** Shows the icon in the navigation button, adding the button on first use. */
    public void setNavigationIcon(Drawable icon) {
        // A null icon still adds the button and keeps it, unlike appcompat's Toolbar, which
        // removes the button for a null icon.
        if (navButton == null) {
            navButton = new ImageButton(getContext());
            addView(navButton);
        }
        navButton.setImageDrawable(icon);
    }

    /** The navigation icon, or null when none is set. */
    public Drawable q() {
        return navButton == null ? null : navButton.getDrawable();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }
}
