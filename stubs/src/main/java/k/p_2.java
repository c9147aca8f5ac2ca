/* Stand-in for appcompat's shrunk menu builder: the framework's menu builder. */
package k;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class p_2 extends MenuBuilder {
    public p_2(Context context) {
        super(context);
    }
}
