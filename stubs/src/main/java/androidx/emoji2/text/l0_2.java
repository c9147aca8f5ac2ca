/* Stand-in for emoji2's shrunk font-request metadata loader: it watches the font's content Uri
 * and loads the font again when the provider reports a change. */
package androidx.emoji2.text;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import data.query.ObserverDispatch;

public class l0_2 {
    public final Context a;
    public final Uri b;
    /** How many times the font was loaded, and the rows the last load found. */
    public int d;
    public int e;

    public l0_2(Context context, Uri fontUri) {
        a = context;
        b = fontUri;
        context.getContentResolver().registerContentObserver(fontUri, false, new ObserverDispatch(this, new Handler(Looper.getMainLooper()), 1));
        c();
    }

    /** Loads the font's metadata from the provider. */
    public void c() {
        d++;
        try (Cursor cursor = a.getContentResolver().query(b, null, null, null, null)) {
            e = cursor == null ? 0 : cursor.getCount();
        }
    }
}
