/*
 * A ClickableSpan whose action depends on kind: kind 3 opens the URL span's link through
 * FormatHelpers.openInCustomTab, and kind 4 starts the dialer. Each constructor fills only the
 * field its kind needs and leaves the other null. Any other kind does nothing when clicked.
 */
package spans;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.google.android.material.internal.FormatHelpers;

/**
 * A clickable part of a text: kind 3 opens the link of a URL span, kind 4 dials a phone number.
 */
public class LinkClickSpan extends ClickableSpan {
    private final Activity activity;
    private final URLSpan urlSpan;
    private final String phone;
    private final int kind;

    public LinkClickSpan(Activity activity, URLSpan urlSpan, int kind) {
        this.activity = activity;
        this.urlSpan = urlSpan;
        this.phone = null;
        this.kind = kind;
    }

    public LinkClickSpan(String phone, Activity activity, int kind) {
        this.activity = activity;
        this.urlSpan = null;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        if (kind == 3) {
            FormatHelpers.openInCustomTab(activity, urlSpan.getURL());
        } else if (kind == 4) {
            // Spaces are removed before the tel: URI is built, so "555 123" becomes tel:555123.
            // ACTION_DIAL only opens the dialer with the number; it does not place the call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replace(" ", ""))));
        }
    }
}
