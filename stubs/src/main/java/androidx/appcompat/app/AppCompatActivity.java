/* Stand-in for appcompat's AppCompatActivity, on the framework Activity. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Adds nothing to FragmentActivity, unlike appcompat's AppCompatActivity, which adds its delegate
 * and action bar support.
 */
public class AppCompatActivity extends FragmentActivity {
}
