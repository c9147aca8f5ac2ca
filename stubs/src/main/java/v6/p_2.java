/* Stand-in for Firebase messaging's notification-delegation step (API 29+): makes Play services the
 * app's notification delegate when enabled, or drops that delegate when not, marks the
 * preferences as initialised and completes the source. */
package v6;

import android.app.NotificationManager;
import android.content.Context;

import x4.i_2;

public final class p_2 implements Runnable {
    static final String GMS = "com.google.android.gms";
    private final Context context;
    private final boolean enabled;
    private final i_2 source;

    public p_2(Context context, boolean enabled, i_2 source) {
        this.context = context;
        this.enabled = enabled;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(GMS);
            } else if (GMS.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
            o4.a_2.w(context).edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            source.a(null);
        }
    }
}
