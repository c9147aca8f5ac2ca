/*
 * Exercises three ways change notifications and constant states propagate: a cursor adapter
 * requerying when its cursor changes, settings and font observers reacting to resolver
 * notifications, and drawable constant states that either clone their delegate or hand back the
 * same instance. Each notification helper idles the main looper afterwards, so callbacks posted to
 * it have run before the assertions read the results.
 */
package data.query;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.MatrixCursor;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.widget.SuggestionsAdapter;
import androidx.emoji2.text.l0_2;
import drawable.state.DelegatingDrawable;
import drawables.SharedStateDrawable;
import haptics.HapticFeedbackSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ObserverDispatchTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ContentResolver resolver = context.getContentResolver();

    /**
     * Counts requery calls and reports success only for the first one, so the adapter's validity
     * flag shows which change caused which requery.
     */
    static class CountingCursor extends MatrixCursor {
        int requeries;

        CountingCursor() {
            super(new String[] {"_id"});
        }

        public boolean requery() {
            return ++requeries == 1;
        }

        void changed(boolean self) {
            onChange(self);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void notify(Uri uri) {
        resolver.notifyChange(uri, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requeriesTheHeldCursorOnChange() {
        CountingCursor cursor = new CountingCursor();
        SuggestionsAdapter holder = new SuggestionsAdapter(context, null, null);
        holder.changeCursor(cursor);
        // Both the self change and the following plain change requery: the first returns true and
        // the second false, which is what flips the valid flag; with auto-requery off and then
        // with a closed cursor no further requery happens, so the count ends at 2.
        cursor.changed(true);
        assertTrue(holder.dataValid);
        cursor.changed(false);
        assertFalse(holder.dataValid);
        holder.autoRequery = false;
        cursor.changed(false);
        holder.autoRequery = true;
        cursor.close();
        cursor.changed(false);
        assertEquals(2, cursor.requeries);
    }

    @Test
    public void reloadsTheHapticSettingAndForwardsFontChanges() {
        Settings.System.putInt(resolver, "haptic_feedback_enabled", 1);
        HapticFeedbackSettings settings = new HapticFeedbackSettings(context);
        assertTrue(settings.hapticFeedbackEnabled);
        // A stored value of 2 is expected to read as disabled, so the observer reloads the setting
        // instead of keeping the value it read at construction.
        Settings.System.putInt(resolver, "haptic_feedback_enabled", 2);
        notify(Settings.System.getUriFor("haptic_feedback_enabled"));
        assertFalse(settings.hapticFeedbackEnabled);
        Uri font = Uri.parse("content://fonts/emoji");
        l0_2 loader = new l0_2(context, font);
        notify(font);
        assertEquals(2, loader.d);
    }

    @Test
    public void wrappedStatesMakeFreshDelegatesOrShareOneInstance() {
        DelegatingDrawable wrapper = new DelegatingDrawable(new ColorDrawable(0xff00ff00));
        // The copy must get its own delegate with the same colour, and that delegate's
        // invalidations must reach the copy's callback, which shows the copy installs itself as
        // the delegate's callback.
        DelegatingDrawable copy = (DelegatingDrawable) wrapper.getConstantState().newDrawable(context.getResources());
        assertNotSame(wrapper.delegate, copy.delegate);
        assertEquals(0xff00ff00, ((ColorDrawable) copy.delegate).getColor());
        int[] invalidations = new int[1];
        copy.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        copy.delegate.invalidateSelf();
        assertEquals(1, invalidations[0]);
        SharedStateDrawable shared = new SharedStateDrawable(0xff0000ff);
        // The shared state instead hands back the very drawable it came from and reports no
        // configuration changes.
        assertSame(shared, shared.getConstantState().newDrawable());
        assertEquals(0, shared.getConstantState().getChangingConfigurations());
    }
}
