/*
 * Covers SupportUtils helpers on Robolectric. They parse SVG-style path data into PathSegment
 * arrays and build a Path from it, copy and compare segment arrays, check permissions together
 * with AppOpsManager, and format date ranges. They also read nullable parcelables and tag a view
 * with its saved-state owner.
 */
package app.device.info;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.*;
import android.os.Parcel;
import android.view.View;
import java.util.*;
import k0.PathSegment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import q0.DateRange;
import q1.*;

@RunWith(RobolectricTestRunner.class)
public class SupportUtilsTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void parsesPathDataAndDrawsIt() {
        // Numbers may run together: M1e1-2.5.5,3 splits at the minus and at the second decimal
        // point into 10, -2.5, 0.5 and 3, while the minus in l's 1e-1 stays in the exponent,
        // giving 0.1.
        PathSegment[] nodes = SupportUtils.parseNodes("M1e1-2.5.5,3 l1e-1,-4Z");
        assertEquals("MlZ", "" + nodes[0].type + nodes[1].type + nodes[2].type);
        assertArrayEquals(new float[] {10f, -2.5f, 0.5f, 3f}, nodes[0].points, 0f);
        assertArrayEquals(new float[] {0.1f, -4f}, nodes[1].points, 1e-6f);
        assertEquals(0, nodes[2].points.length);
        RectF bounds = new RectF();
        // Relative l0 10 moves from (10,0) to (10,10), and H0 returns to x 0, so the path is a 10
        // by 10 square with exact bounds 0,0 to 10,10.
        SupportUtils.createPath("M0,0 L10 0 l0 10 H0 z").computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 10), bounds);
        try {
            // A trailing minus with no digits makes parseNodes throw with the quoted input;
            // createPath fails on L with one coordinate and uses a differently worded message.
            SupportUtils.parseNodes("M1-");
            fail();
        } catch (RuntimeException e) {
            assertEquals("error in parsing \"M1-\"", e.getMessage());
        }
        try {
            SupportUtils.createPath("M1 2L3");
            fail();
        } catch (RuntimeException e) {
            assertEquals("Error in parsing M1 2L3", e.getMessage());
        }
    }

    @Test
    public void comparesStructureAndCopiesDeeply() {
        PathSegment[] a = SupportUtils.parseNodes("M0 0L1 1");
        PathSegment[] copy = SupportUtils.deepCopy(a);
        // Changing the copy leaves the original at 1, so deepCopy copies each points array and not
        // just the outer array.
        copy[1].points[0] = 5;
        assertEquals(1f, a[1].points[0], 0f);
        assertTrue(SupportUtils.haveSameStructure(a, copy));
        // Structure differs on another command letter, extra coordinates or a missing segment;
        // point values do not count, since the altered copy still matches.
        for (String other : new String[] {"M0 0H1", "M0 0L1 1 2 2", "M0 0"}) {
            assertFalse(SupportUtils.haveSameStructure(a, SupportUtils.parseNodes(other)));
        }
        assertFalse(SupportUtils.haveSameStructure(a, null));
    }

    @Test
    public void checksPermissionsWithAppOps() {
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        // Without a grant the result is -1. With a grant it is 0, and once the location
        // permission's app op is set to MODE_IGNORED it becomes -2 although the permission is
        // still granted.
        assertEquals(-1, SupportUtils.checkPermission(app, location));
        shadowOf(app).grantPermissions(location, Manifest.permission.INTERNET);
        assertEquals(0, SupportUtils.checkPermission(app, Manifest.permission.INTERNET));
        assertEquals(0, SupportUtils.checkPermission(app, location));
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.permissionToOp(location), android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, SupportUtils.checkPermission(app, location));
    }

    /**
     * month is zero-based as in Calendar, so utc(year, 1, 6) is 6 February at UTC midnight.
     */
    static Long utc(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    static String texts(DateRange range) {
        return range.first + " - " + range.second;
    }

    @Test
    public void formatsDateRanges() {
        Locale.setDefault(Locale.US);
        // The current year is left out: two dates this year give Jan 5 - Feb 6, two in 2001 show
        // the year once at the end, differing years show both, and a null end prints as null.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals("Jan 5 - Feb 6", texts(SupportUtils.formatDateRange(utc(year, 0, 5), utc(year, 1, 6))));
        assertEquals("Jan 5 - Feb 6, 2001", texts(SupportUtils.formatDateRange(utc(2001, 0, 5), utc(2001, 1, 6))));
        assertEquals("Jan 5, 2001 - Feb 6, " + year, texts(SupportUtils.formatDateRange(utc(2001, 0, 5), utc(year, 1, 6))));
        assertEquals("Jan 5, 2001 - null", texts(SupportUtils.formatDateRange(utc(2001, 0, 5), null)));
        assertEquals("null - Feb 6", texts(SupportUtils.formatDateRange(null, utc(year, 1, 6))));
        assertEquals("null - null", texts(SupportUtils.formatDateRange(null, null)));
    }

    @Test
    public void readsNullableParcelablesAndTagsTheSavedStateOwner() {
        Parcel parcel = Parcel.obtain();
        // A 0 marker stands for null; a 1 marker is followed by the Rect, and readNullable reads
        // them in that order.
        parcel.writeInt(0);
        parcel.writeInt(1);
        new Rect(1, 2, 3, 4).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertNull(SupportUtils.readNullable(parcel, Rect.CREATOR));
        assertEquals(new Rect(1, 2, 3, 4), SupportUtils.readNullable(parcel, Rect.CREATOR));
        View view = new View(app);
        SavedStateRegistryOwner owner = new SavedStateRegistryOwner() { };
        SupportUtils.setSavedStateRegistryOwner(view, owner);
        // The owner is stored as the view's tag under
        // ResourceIds.view_tree_saved_state_registry_owner.
        assertSame(owner, view.getTag(ResourceIds.view_tree_saved_state_registry_owner));
    }
}
