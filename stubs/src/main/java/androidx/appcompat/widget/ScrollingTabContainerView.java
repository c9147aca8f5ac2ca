/* Stand-in for appcompat's ScrollingTabContainerView: a framework HorizontalScrollView holding the
 * tabs, with the pending tab selector. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class ScrollingTabContainerView extends HorizontalScrollView {
    public Runnable tabSelector;

    public ScrollingTabContainerView(Context context) {
        super(context);
    }
}
