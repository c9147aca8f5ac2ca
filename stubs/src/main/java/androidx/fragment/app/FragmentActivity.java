/* Stand-in for androidx.fragment's FragmentActivity: the framework Activity as it is. */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
