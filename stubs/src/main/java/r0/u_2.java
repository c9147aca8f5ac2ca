/* Stand-in for androidx.core's shrunk window insets listener. */
package r0;

import android.view.View;

public interface u_2 {
    h2_2 m(View view, h2_2 insets);
}
