/*
 * Checks the helpers of FormatHelpers that need a real activity under Robolectric: turning anchor
 * text and phone numbers into clickable spans, starting browser, dial, chooser and settings
 * intents, searching a toolbar's children, reading screen width, showing and hiding the soft
 * keyboard, notification delegation, suppressed exceptions and the device name. Every test shares
 * one activity that is built fresh before each test. Intents that a helper starts are not run. The
 * shadow records them, and nextStarted takes them off that record one at a time, so the order of
 * the asserts has to follow the order of the calls.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.dortavel.dbsv.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import spans.LinkClickSpan;

/** The Android-facing helpers of FormatHelpers, on an activity of the app. */
@RunWith(RobolectricTestRunner.class)
public class FormatHelpersAndroidTest {
    /**
     * Rebuilt before every test, so intents, views and focus left by one test never reach the
     * next.
     */
    private SplashActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so views can take focus and
        // the shadow can record the activities it starts.
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Intent nextStarted() {
        // Removes the oldest recorded intent and returns it, or null when none is left; the pdf
        // test depends on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linkifiesLinksAndPhoneNumbers() {
        String text = "Visit Site or call +65 9123 4567 or 6123 4567";
        // The plain text is given alongside the HTML; the anchor's label is searched for in the
        // plain text, and phone numbers in it are found as well.
        SpannableStringBuilder s = FormatHelpers.linkifyHtml(text, "<a href=\"https://bank.example/x\">Visit Site</a>", activity);
        LinkClickSpan[] spans = s.getSpans(0, s.length(), LinkClickSpan.class);
        // Three spans: one for the anchor label and one for each of the two phone numbers.
        assertEquals(3, spans.length);
        assertEquals(0, s.getSpanStart(spans[0]));
        assertEquals("+65 9123 4567", text.substring(s.getSpanStart(spans[1]), s.getSpanEnd(spans[1])));

        // The view argument is null here, so clicking the span has to work without one.
        spans[0].onClick(null);
        Intent tab = nextStarted();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://bank.example/x", tab.getDataString());
        // The toolbar colour and share-menu extras use the custom-tab extra keys, so the URL opens
        // as a custom tab and not as a plain view intent.
        assertEquals(0xFFC62828, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.getBooleanExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false));
        spans[1].onClick(null);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The spaces in the shown number are dropped in the dial URI, so "+65 9123 4567" becomes
        // tel:+6591234567.
        assertEquals("tel:+6591234567", dial.getDataString());

        SpannableStringBuilder later = FormatHelpers.linkifyHtml("Go to Visit Site", "<a href=\"https://bank.example/x\">Visit Site</a>", activity);
        // "Go to " is six characters long, so the anchor label "Visit Site" starts at offset 6.
        assertEquals(6, later.getSpanStart(later.getSpans(0, later.length(), LinkClickSpan.class)[0]));
        SpannableStringBuilder none = FormatHelpers.linkifyHtml("no link", "<a href=\"https://x.example\">Other</a>", activity);
        // When the anchor label is missing from the text and the text has no phone number, no span
        // is added.
        assertEquals(0, none.getSpans(0, none.length(), LinkClickSpan.class).length);
    }

    @Test
    public void opensPdfThroughChooser() {
        // A URL that ends in .pdf goes through a chooser, with the view intent held in
        // EXTRA_INTENT, and not through a custom tab.
        FormatHelpers.openInCustomTab(activity, "https://bank.example/form.pdf");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("https://bank.example/form.pdf", view.getDataString());
        FormatHelpers.openInCustomTab(activity, "");
        // An empty URL starts nothing at all.
        assertNull(nextStarted());
    }

    @Test
    public void toolbarLookups() {
        Toolbar toolbar = new Toolbar(activity);
        // A toolbar with no navigation icon has no navigation button.
        assertNull(FormatHelpers.findNavigationButton(toolbar));
        TextView title = new TextView(activity);
        title.setText("Title");
        TextView other = new TextView(activity);
        other.setText("Other");
        ImageButton decoy = new ImageButton(activity);
        // This ImageButton, added first, is there to catch a lookup that would just return the
        // first ImageButton child.
        decoy.setImageDrawable(new ColorDrawable(1));
        ActionMenuView menu = new ActionMenuView(activity);
        toolbar.addView(decoy);
        toolbar.addView(title);
        toolbar.addView(other);
        toolbar.addView(menu);
        // Setting the icon adds the toolbar's own navigation button after the four children
        // already added, at index 4.
        toolbar.setNavigationIcon(new ColorDrawable(2));
        ImageButton nav = FormatHelpers.findNavigationButton(toolbar);
        assertSame(toolbar.getChildAt(4), nav);
        // Only the exact text "Title" matches, so "Other" is not counted.
        assertEquals(1, FormatHelpers.findTextViewsByText(toolbar, "Title").size());
        assertSame(menu, FormatHelpers.findActionMenuView(toolbar));
        assertNull(FormatHelpers.findActionMenuView(new Toolbar(activity)));
    }

    @Test
    public void screenAndKeyboard() {
        // The width comes from the resources' display metrics in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, FormatHelpers.getScreenWidth(activity));
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        // The soft keyboard can only be shown for a focused editor.
        edit.requestFocus();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        FormatHelpers.toggleKeyboard(activity);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        FormatHelpers.hideKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // An activity that was created but never set up has no focused view; hiding the keyboard
        // there must not throw.
        FormatHelpers.hideKeyboard(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).get());
    }

    @Test
    public void notificationSettingsAndDelegation() throws Exception {
        FormatHelpers.openNotificationSettings(activity);
        Intent settings = nextStarted();
        // Opens the app's own notification settings page, with the package name passed in the
        // APP_PACKAGE extra.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));

        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        FormatHelpers.setupFcmNotificationDelegation(activity);
        // Delegation is given to the package shown here, and the flag stored in the preferences
        // from o4.a_2.w marks it as done.
        assertEquals("com.google.android.gms", nm.getNotificationDelegate());
        assertTrue(o4.a_2.w(activity).getBoolean("proxy_notification_initialized", false));

        // Once initialised, a manifest that turns delegation off changes nothing until reset.
        Bundle meta = new Bundle();
        meta.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        // Changes the manifest metadata as the package manager reports it, so the next call reads
        // delegation as turned off.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = meta;
        FormatHelpers.setupFcmNotificationDelegation(activity);
        assertEquals("com.google.android.gms", nm.getNotificationDelegate());
        o4.a_2.w(activity).edit().clear().commit();
        FormatHelpers.setupFcmNotificationDelegation(activity);
        // After the stored flag is cleared, the call reads the metadata again and takes the
        // delegate away.
        assertNull(nm.getNotificationDelegate());
    }

    /** Here, not in a plain JVM: Kotlin's addSuppressed probes android.os.Build, which only loads in the sandbox. */
    @Test
    public void suppressedExceptions() {
        Exception e = new Exception("e");
        Exception s = new Exception("s");
        // Adding an exception as suppressed by itself is ignored; Throwable.addSuppressed would
        // throw IllegalArgumentException for that.
        FormatHelpers.addSuppressedSafe(e, e);
        FormatHelpers.addSuppressedSafe(e, s);
        assertEquals(java.util.List.of(s), java.util.List.of(e.getSuppressed()));
    }

    @Test
    public void deviceName() {
        // The manufacturer and model come from Build fields that the shadow overrides.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 7");
        assertEquals("Google Pixel 7", FormatHelpers.getDeviceName());
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("samsung SM-G991B");
        // When the model already begins with the manufacturer, the manufacturer is not written
        // twice, and the first letter is made upper case.
        assertEquals("Samsung SM-G991B", FormatHelpers.getDeviceName());
    }
}
