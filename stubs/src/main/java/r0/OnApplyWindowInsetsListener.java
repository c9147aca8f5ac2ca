/* Stand-in for androidx.core's OnApplyWindowInsetsListener. */
package r0;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    h2_2 onApplyWindowInsets(View view, h2_2 insets);
}
