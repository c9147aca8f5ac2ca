/* Stand-in for the browser library's custom-tabs intent builder: a VIEW intent that carries the
 * toolbar colours (b.a, b.b), the share state (d) and extras put on a; a() builds the intent h with
 * its start options i. No browser session is bound here. */
package o;

import android.content.Intent;
import android.os.Bundle;

public final class f_2 {
    /** The toolbar colours. */
    public static final class Colors {
        public Integer a;
        public Integer b;
    }

    /** A built custom-tabs intent and its start options. */
    public static final class Built {
        public final Intent h;
        public final Bundle i;

        Built(Intent h, Bundle i) {
            this.h = h;
            this.i = i;
        }
    }

    public final Intent a = new Intent(Intent.ACTION_VIEW);
    public final Colors b = new Colors();
    public int d;

    public Built a() {
        Bundle session = new Bundle();
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        a.putExtras(session);
        if (b.a != null) a.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", b.a.intValue());
        if (b.b != null) a.putExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", b.b.intValue());
        a.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", d);
        return new Built(a, null);
    }
}
