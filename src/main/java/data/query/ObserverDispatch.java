/*
 * Reacts to content changes in one of several modes chosen by kind. Kind 0 requeries the cursor of
 * a ProbeHolder when it is set to requery automatically. Kind 1 forwards URI-carrying changes to
 * its target's c(). Kind 2 re-reads the system haptic-feedback setting into a
 * HapticFeedbackSettings object.
 */
package data.query;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.l0_2;

public final class ObserverDispatch extends ContentObserver {
    public final Object target;
    // selects which behaviour this shared observer implements
    public final int kind;

    public ObserverDispatch(ProbeHolder holder) {
        // new Handler() binds to the constructing thread's Looper, which must exist, and onChange
        // is delivered on that thread.
        super(new Handler());
        this.kind = 0;
        target = holder;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (kind) {
            case 0: return true;
            default: return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 2: {
                haptics.HapticFeedbackSettings settings = (haptics.HapticFeedbackSettings) target;
                // Only the value 1 means enabled; a missing setting defaults to 0 and reads as
                // disabled.
                settings.hapticFeedbackEnabled = android.provider.Settings.System.getInt(settings.context.getContentResolver(), "haptic_feedback_enabled", 0) == 1;
                return;
            }
            case 0: {
                ProbeHolder ph = (ProbeHolder) target;
                if (ph.autoRequery) {
                    Cursor cursor = ph.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        // dataValid records whether the requery succeeded.
                        ph.dataValid = ph.cursor.requery();
                    }
                }
                return;
            }
            default: super.onChange(selfChange); return;
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (kind) {
            case 1: ((l0_2) target).c(); return;
            default: super.onChange(selfChange, uri); return;
        }
    }

    public ObserverDispatch(Object t, Handler handler, int k) {
        super(handler); this.kind = k; target = t;
    }
}
