/*
 * Tests GallaLioHelper, which takes a different role depending on the integer given to its
 * constructor: a big-endian byte reader, loader factories for assets, content uris and resources,
 * a key pool, menu presenter callbacks, a menu hover listener and several window inset listeners.
 * Each test builds the helper with one role number and the object that role works on, then checks
 * the visible effect on that object.
 */
package gallalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Insets;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.app.q0_2;
import androidx.appcompat.widget.k3_2;
import androidx.appcompat.widget.l3_2;
import androidx.recyclerview.widget.h1_2;

import com.bumptech.glide.load.data.k_2;
import com.bumptech.glide.load.data.o_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigationrail.NavigationRailView;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import k.i_2;
import k.j_2;
import k.p_2;
import k.r_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r0.h2_2;
import w2.c0_2;

@RunWith(RobolectricTestRunner.class)
public class GallaLioHelperRolesTest {
    Context context = RuntimeEnvironment.getApplication();

    {
        // Android ignores an RTL layout direction unless the application declares RTL support, so
        // the flag is set before any view in these tests is built.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
    }

    @Test
    public void readsBigEndianShortsAndBytesToTheEnd() throws Exception {
        // Trace: 0x12 and 0x34 form 0x1234 high byte first, 0xff reads as 255 because the byte is
        // taken unsigned, skip passes over 1 and 2, and a read of 4 finds only 3 and 4 left, so it
        // returns 2; at the end skip returns 0, read returns -1 and a one-byte read throws.
        GallaLioHelper reader = new GallaLioHelper(ByteBuffer.wrap(new byte[] {0x12, 0x34, (byte) 0xff, 1, 2, 3, 4}));
        assertEquals(0x1234, reader.getUInt16());
        assertEquals(255, reader.getUInt8());
        assertEquals(2, reader.skip(2));
        byte[] buffer = new byte[4];
        assertEquals(2, reader.read(buffer, 4));
        assertEquals(3, buffer[0]);
        assertEquals(0, reader.skip(5));
        assertEquals(-1, reader.read(buffer, 4));
        assertThrows(z2.j_2.class, reader::getUInt8);
    }

    @Test
    public void loaderFactoriesBuildAssetUriAndResourceFetchers() throws Exception {
        c0_2 factory = new c0_2();
        k_2 asset = (k_2) new GallaLioHelper(16, context.getAssets()).build(factory)
                .a(Uri.parse("file:///android_asset/img/a.png"));
        // The asset fetcher keeps the path after the asset prefix; a uri without that prefix
        // yields no fetcher.
        assertEquals("img/a.png", asset.b);
        assertNull(new GallaLioHelper(16, context.getAssets()).build(factory).a(Uri.parse("http://x/a.png")));

        GallaLioHelper uris = new GallaLioHelper(17, context.getContentResolver());
        // The uri loader is put in the factory map under its model and data classes before it
        // builds, and the fetcher it returns opens the temp file, whose first byte is 7.
        factory.a.put(Arrays.asList(Uri.class, AssetFileDescriptor.class), uris);
        File file = File.createTempFile("img", ".bin");
        Files.write(file.toPath(), new byte[] {7, 8});
        AssetFileDescriptor fd = (AssetFileDescriptor) uris.build(factory).a(Uri.fromFile(file)).b();
        assertEquals(7, new FileInputStream(fd.getFileDescriptor()).read());
        o_2 resource = (o_2) new GallaLioHelper(18, context.getResources()).build(factory)
                .a(com.dortavel.dbsv.R.string.app_name);
        assertEquals("android.resource://com.dortavel.dbsv/string/app_name", resource.b.toString());
    }

    @Test
    public void releaseClearsAKeyAndPoolsIt() {
        GallaLioHelper pool = new GallaLioHelper(3);
        p2.d_2 key = new p2.d_2();
        key.b = "model";
        key.c = "size";
        pool.release(key);
        assertNull(key.b);
        assertNull(key.c);
        // Releasing clears both fields before queueing, so a reused key carries no old values.
        assertSame(key, ((Queue<?>) pool.target).peek());
    }

    @Test
    public void menuCallbacksReachTheWindowsCallback() {
        List<String> calls = new ArrayList<>();
        // The proxy records each call as its name plus first argument and answers true wherever a
        // boolean is expected, so opening the submenu reports success.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return method.getReturnType() == boolean.class ? true : null;
                });
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        window.setCallback(callback);
        p_2 menu = new p_2(context);
        GallaLioHelper presenter = new GallaLioHelper(1, new i0_2(window));
        assertTrue(presenter.onOpenSubMenu(menu));
        presenter.onCloseMenu(menu, true);
        new GallaLioHelper(2, new q0_2(new l3_2(new k3_2(context)), callback)).onMenuModeChange(menu);
        // Role 1 forwards opening and closing to the window callback with feature id 108; role 2
        // first asks it to prepare panel 0, then reports the menu opened.
        assertEquals(Arrays.asList("onMenuOpened 108", "onPanelClosed 108", "onPreparePanel 0", "onMenuOpened 108"), calls);
    }

    @Test
    public void hoverPostsForAKnownMenuAndLeavingCancels() {
        j_2 popup = new j_2();
        p_2 menu = new p_2(context);
        popup.o.add(new i_2(menu));
        GallaLioHelper hover = new GallaLioHelper(4, popup);
        r_2 item = new r_2(menu.add("a"));
        hover.onItemHoverEnter(new p_2(context), item);
        // Hovering over a menu not in the popup's list posts nothing; for a listed menu a message
        // with what 0 and the menu as object is queued, and leaving the item removes it.
        assertFalse(popup.m.hasMessages(0, menu));
        hover.onItemHoverEnter(menu, item);
        assertTrue(popup.m.hasMessages(0, menu));
        hover.onItemHoverExit(menu, item.a);
        assertFalse(popup.m.hasMessages(0, menu));
    }

    static h2_2 insets(int left, int top, int right, int bottom) {
        return new h2_2(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(left, top, right, bottom)).build());
    }

    @Test
    public void insetsAreAddedToPaddingWithSidesSwappedInRtl() {
        View view = new View(context);
        h1_2 padding = new h1_2(1, 2, 3, 4);
        new GallaLioHelper(25, null).onApplyWindowInsets(view, insets(10, 20, 30, 40), padding);
        // Trace LTR: padding 1,2,3,4 plus insets 10,20,30,40 gives 11,2,33,44, so the top inset is
        // not added and the view's start padding becomes 11; in RTL the left and right insets
        // trade places, giving 1+30 and 3+10.
        assertEquals(Arrays.asList(11, 2, 33, 44), Arrays.asList(padding.a, padding.b, padding.c, padding.d));
        assertEquals(11, view.getPaddingStart());
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        padding = new h1_2(1, 2, 3, 4);
        new GallaLioHelper(25, null).onApplyWindowInsets(view, insets(10, 20, 30, 40), padding);
        assertEquals(Arrays.asList(31, 2, 13, 44), Arrays.asList(padding.a, padding.b, padding.c, padding.d));
    }

    @Test
    public void navigationRailFitsTheSidesItsFlagsName() {
        NavigationRailView rail = new NavigationRailView(context);
        rail.o = true;
        rail.q = true;
        h1_2 padding = new h1_2(0, 0, 0, 0);
        new GallaLioHelper(24, rail).onApplyWindowInsets(rail, insets(10, 20, 30, 40), padding);
        // Expected: with both fields true the padding becomes 10,20,0,0; after the first is
        // nulled, fitting is turned on and the layout is RTL, it becomes 30,20,0,40, the start
        // side taking the right inset.
        assertEquals(Arrays.asList(10, 20, 0, 0), Arrays.asList(padding.a, padding.b, padding.c, padding.d));
        rail.o = null;
        rail.setFitsSystemWindows(true);
        rail.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        padding = new h1_2(0, 0, 0, 0);
        new GallaLioHelper(24, rail).onApplyWindowInsets(rail, insets(10, 20, 30, 40), padding);
        assertEquals(Arrays.asList(30, 20, 0, 40), Arrays.asList(padding.a, padding.b, padding.c, padding.d));
    }

    @Test
    public void collapsingToolbarKeepsInsetsOnlyWhenFitting() {
        CollapsingToolbarLayout layout = new CollapsingToolbarLayout(context);
        GallaLioHelper listener = new GallaLioHelper(23, layout);
        h2_2 insets = insets(1, 2, 3, 4);
        // Without fitting, the returned insets give 0 from a() and the layout stores nothing; once
        // fitting, it stores the same insets object it was given.
        assertEquals(0, listener.onApplyWindowInsets(layout, insets).a());
        assertNull(layout.G);
        layout.setFitsSystemWindows(true);
        listener.onApplyWindowInsets(layout, insets);
        assertSame(insets, layout.G);
    }
}
