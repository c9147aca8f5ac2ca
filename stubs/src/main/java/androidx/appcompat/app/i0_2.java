/* Stand-in for appcompat's shrunk action menu presenter callback: r the window; q closes the
 * action menu, telling the window's callback that the action bar panel closed. */
package androidx.appcompat.app;

import android.view.Window;

import k.p_2;

public class i0_2 {
    public final Window r;

    public i0_2(Window window) {
        this.r = window;
    }

    public void q(p_2 menu) {
        Window.Callback callback = r.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
