package app.device.info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Process;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import k0.PathSegment;
import q0.DateRange;
import q1.ResourceIds;
import q1.SavedStateRegistryOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportUtilsTest {
    @Test
    public void parsesPathDataAndDrawsIt() {
        PathSegment[] nodes = SupportUtils.parseNodes("M1e1-2.5.5,3 l1e-1,-4Z");
        assertEquals(3, nodes.length);
        assertEquals('M', nodes[0].type);
        assertArrayEquals(new float[] {10f, -2.5f, 0.5f, 3f}, nodes[0].points, 0f);
        assertArrayEquals(new float[] {0.1f, -4f}, nodes[1].points, 1e-6f);
        assertEquals('Z', nodes[2].type);
        assertEquals(0, nodes[2].points.length);

        Path path = SupportUtils.createPath("M0,0 L10 0 l0 10 H0 z");
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 10, 10), bounds);
    }

    @Test
    public void namesWhatFailedToParse() {
        try {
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
        assertTrue(SupportUtils.haveSameStructure(a, copy));
        copy[1].points[0] = 5;
        assertEquals(1f, a[1].points[0], 0f);
        assertNotSame(a[0], copy[0]);
        assertTrue(SupportUtils.haveSameStructure(a, SupportUtils.parseNodes("M3 3L4 4")));
        assertFalse(SupportUtils.haveSameStructure(a, SupportUtils.parseNodes("M0 0H1")));
        assertFalse(SupportUtils.haveSameStructure(a, SupportUtils.parseNodes("M0 0L1 1 2 2")));
        assertFalse(SupportUtils.haveSameStructure(a, SupportUtils.parseNodes("M0 0")));
        assertFalse(SupportUtils.haveSameStructure(a, null));
    }

    @Test
    public void checksPermissionsWithAppOps() {
        Application app = RuntimeEnvironment.getApplication();
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        assertEquals(-1, SupportUtils.checkPermission(app, location));
        shadowOf(app).grantPermissions(location, Manifest.permission.INTERNET);
        assertEquals(0, SupportUtils.checkPermission(app, Manifest.permission.INTERNET));
        assertEquals(0, SupportUtils.checkPermission(app, location));
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        appOps.setMode(AppOpsManager.permissionToOp(location), Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(-2, SupportUtils.checkPermission(app, location));
    }

    static long utc(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    @Test
    public void formatsDateRanges() {
        Locale.setDefault(Locale.US);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        DateRange thisYear = SupportUtils.formatDateRange(utc(year, 0, 5), utc(year, 1, 6));
        assertEquals("Jan 5", thisYear.first);
        assertEquals("Feb 6", thisYear.second);
        DateRange pastYear = SupportUtils.formatDateRange(utc(2001, 0, 5), utc(2001, 1, 6));
        assertEquals("Jan 5", pastYear.first);
        assertEquals("Feb 6, 2001", pastYear.second);
        DateRange twoYears = SupportUtils.formatDateRange(utc(2001, 0, 5), utc(year, 1, 6));
        assertEquals("Jan 5, 2001", twoYears.first);
        assertEquals("Feb 6, " + year, twoYears.second);
        DateRange openEnd = SupportUtils.formatDateRange(utc(2001, 0, 5), null);
        assertEquals("Jan 5, 2001", openEnd.first);
        assertNull(openEnd.second);
        DateRange openStart = SupportUtils.formatDateRange(null, utc(year, 1, 6));
        assertNull(openStart.first);
        assertEquals("Feb 6", openStart.second);
        assertNull(SupportUtils.formatDateRange(null, null).first);
    }

    @Test
    public void readsNullableParcelablesAndTagsTheSavedStateOwner() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.writeInt(1);
        new Rect(1, 2, 3, 4).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertNull(SupportUtils.readNullable(parcel, Rect.CREATOR));
        assertEquals(new Rect(1, 2, 3, 4), SupportUtils.readNullable(parcel, Rect.CREATOR));
        parcel.recycle();

        View view = new View(RuntimeEnvironment.getApplication());
        SavedStateRegistryOwner owner = new SavedStateRegistryOwner() { };
        SupportUtils.setSavedStateRegistryOwner(view, owner);
        assertSame(owner, view.getTag(ResourceIds.view_tree_saved_state_registry_owner));
    }
}
