/* Stand-in for appcompat's shrunk toolbar: the framework Toolbar; u tells whether its overflow
 * menu shows. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toolbar;

public class k3_2 extends Toolbar {
    public k3_2(Context context) {
        super(context);
    }

    public boolean u() {
        return isOverflowMenuShowing();
    }
}
