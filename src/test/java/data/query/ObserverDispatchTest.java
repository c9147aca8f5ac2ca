package data.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObserverDispatchTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ContentResolver resolver = context.getContentResolver();

    static class CountingCursor extends MatrixCursor {
        int requeries;

        CountingCursor() {
            super(new String[] {"_id"});
        }

        @Override
        public boolean requery() {
            requeries++;
            return requeries == 1;
        }

        void changed(boolean self) {
            onChange(self);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void requeriesTheHeldCursorOnChange() {
        CountingCursor cursor = new CountingCursor();
        SuggestionsAdapter holder = new SuggestionsAdapter(context, null, null);
        holder.changeCursor(cursor);
        cursor.changed(true);
        assertEquals(1, cursor.requeries);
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
        Settings.System.putInt(resolver, "haptic_feedback_enabled", 2);
        resolver.notifyChange(Settings.System.getUriFor("haptic_feedback_enabled"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.hapticFeedbackEnabled);

        Uri font = Uri.parse("content://fonts/emoji");
        l0_2 loader = new l0_2(context, font);
        resolver.notifyChange(font, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loader.d);
    }

    @Test
    public void wrappedStatesMakeFreshDelegatesOrShareOneInstance() {
        DelegatingDrawable wrapper = new DelegatingDrawable(new ColorDrawable(0xff00ff00));
        Drawable copy = wrapper.getConstantState().newDrawable(context.getResources());
        assertTrue(copy instanceof DelegatingDrawable);
        Drawable delegate = ((DelegatingDrawable) copy).delegate;
        assertNotSame(wrapper.delegate, delegate);
        assertEquals(0xff00ff00, ((ColorDrawable) delegate).getColor());
        int[] invalidations = new int[1];
        copy.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) { invalidations[0]++; }
            public void scheduleDrawable(Drawable who, Runnable what, long when) { }
            public void unscheduleDrawable(Drawable who, Runnable what) { }
        });
        delegate.invalidateSelf();
        assertEquals(1, invalidations[0]);

        SharedStateDrawable shared = new SharedStateDrawable(0xff0000ff);
        Drawable.ConstantState state = shared.getConstantState();
        assertSame(shared, state.newDrawable());
        assertEquals(0, state.getChangingConfigurations());
    }
}
