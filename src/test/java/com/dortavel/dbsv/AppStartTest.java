/*
 * Boots the app the way the launcher would, under Robolectric. It checks that the manifest's
 * Application is DataModel, then resolves the MAIN/LAUNCHER activity for the package and confirms
 * it is SplashActivity. Finally it starts that activity by its resolved class name and checks that
 * it shares the same Application and has a window attached.
 */
package com.dortavel.dbsv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.dortavel.dbsv.application.DataModel;
import com.dortavel.dbsv.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the manifest's Application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsApplicationThenLauncherActivity() throws Exception {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DataModel);

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.dortavel.dbsv");
        // Takes the first match, so the test relies on the manifest declaring a launcher entry for
        // this package.
        ResolveInfo info = ((DataModel) app).getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);

        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume, passing the launcher
        // intent.
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        assertSame(app, activity.getApplication());
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
        // Prints a one-line summary of what started to the test log.
        System.out.println("Started " + app.getClass().getName() + ", launcher "
                + activity.getClass().getName() + " resumed, title " + activity.getTitle());
    }
}
