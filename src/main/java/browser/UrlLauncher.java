/*
 * The message is logged first; an ActivityNotFoundException propagates when no app can view the
 * URL.
 */
package browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a URL in the app that views it.
 */
public abstract class UrlLauncher {
    public static void open(Context context, String url, String message) {
        Log.i("SdkSupport", message);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Required because context may not be an Activity, and starting an activity from a
        // non-Activity context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
