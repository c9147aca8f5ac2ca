/*
 * Bundles many unrelated callback roles into one class: each constructor sets type and target, and
 * each interface method casts target to the class its role needs. The static path starts with
 * initialize(). It finds the app's network security config resource id by running
 * ApplicationInfo.dump() through a ConfigResIdPrinter, checks that id against policyResId, and
 * parses the XML into a configuration. It then builds the type-0 singleton, which hands the debug
 * settings and the app's report details to c_2.K. createSocketFactory() and createTrustManager()
 * then read that singleton, so they need initialize() to have run first. The ByteBuffer reader
 * methods getUInt8(), getUInt16(), skip() and read() all move the same buffer position.
 */
package gallalio;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.app.q0_2;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.j3_2;
import androidx.recyclerview.widget.h1_2;
import androidx.recyclerview.widget.k0_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.data.e_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ViewUtilsOnApplyWindowInsetsListener;
import com.google.android.material.internal.g_2;
import com.google.android.material.navigationrail.NavigationRailView;

import f1.i_2;

import app.rx.DefaultPreferences;

import j3.FactoryPoolsFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import k.MenuBuilderCallback;
import k.MenuPresenterCallback;
import k.h_2;
import k.j_2;
import k.p_2;
import k.r_2;

import l3.d_2;

import org.xmlpull.v1.XmlPullParserException;

import r0.OnApplyWindowInsetsListener;
import r0.h2_2;

import s2.v_2;
import s2.x_2;

import app.device.info.NativeBridge;

import v6.s_2;

import w2.AssetFetcherFactory;
import w2.LocalUriFetcherFactory;
import w2.ModelLoaderFactory;
import w2.c0_2;

import z2.DefaultImageHeaderParserReader;

/**
 * Each instance plays one role, fixed by its constructor. Calling an interface method whose cast
 * does not match target's runtime class throws ClassCastException.
 */
public class GallaLioHelper implements MenuPresenterCallback, MenuBuilderCallback, MenuItemHoverListener,
        FactoryPoolsFactory, AssetFetcherFactory, ModelLoaderFactory, LocalUriFetcherFactory,
        DefaultImageHeaderParserReader, OnApplyWindowInsetsListener, ViewUtilsOnApplyWindowInsetsListener, g_2 {

    /**
     * Only initialize() assigns this, and only once. getInstance() throws while it is still null.
     */
    public static GallaLioHelper instance;
    public Object target;
    /**
     * onApplyWindowInsets(View, h2_2, h1_2) reads this to pick a branch on 25, and build(c0_2)
     * reads it for 16 and 18. Any other value takes each method's default branch.
     */
    public int type;


    /**
     * Types 22 and 26 leave target null, since a field with no assignment stays null. Any other
     * type gets an empty ArrayDeque, which is the queue that release() offers items to.
     */
    public GallaLioHelper(int type) {
        this.type = type;
        switch (type) {
            case 22:
                this.target = null;
                break;

            case 26:
                break;

            default:
                target = new ArrayDeque<>(0);
                break;
        }
    }

    public GallaLioHelper(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 13: target becomes whatever NativeBridge returns for the prefixed rule name, with a
     * u1.a_2 handler built around this instance.
     */
    public GallaLioHelper(String ruleName) {
        this.type = 13;
        NativeBridge ruleRegistry = NativeBridge.getInstance();
        String handleName = "com.zimperium.rule.cancel." + ruleName;
        u1.a_2 handler = new u1.a_2(0, this);
        this.target = ruleRegistry.createHandle(handleName, handler);
    }

    /**
     * Setting the order also changes the caller's buffer. The single-byte reads in getUInt8() and getUInt16() do
     * not depend on it.
     */
    public GallaLioHelper(ByteBuffer target) {
        this.target = target;
        target.order(ByteOrder.BIG_ENDIAN);
        this.type = 20;
    }

    public GallaLioHelper(j0.b_2 target) {
        this.target = target;
        this.type = 7;
    }

    public GallaLioHelper(Context context, com.bumptech.glide.manager.o_2 configuration) {
        this.type = 0;
        this.target = configuration;
        Set debugCertificates;
        String versionName;
        boolean debugOverridePins;
        // debug overrides only apply to debuggable apps
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            debugOverridePins = configuration.c;
            debugCertificates = configuration.d;
        } else {
            debugCertificates = null;
            debugOverridePins = false;
        }
        String packageName = context.getPackageName();
        // versionName falls back to "N/A" both when the package lookup throws and when the lookup
        // succeeds but returns a null versionName.
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            versionName = "N/A";
        }
        if (versionName == null) {
            versionName = "N/A";
        }
        // The vendor id is created once and then reused. An empty stored string counts as absent,
        // so a random UUID is generated and saved with apply(), which writes asynchronously. Later
        // runs read the saved id back.
        SharedPreferences sharedPreferences = context.getSharedPreferences(DefaultPreferences.fileName(context), Context.MODE_PRIVATE);
        String vendorId = sharedPreferences.getString("GALLALIO_VENDOR_ID", "");
        if (vendorId.equals("")) {
            vendorId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("GALLALIO_VENDOR_ID", vendorId);
            editor.apply();
        }
        // Gathers the context, package name, version and vendor id into one s_2, which is passed
        // to c_2.K together with the debug settings.
        s_2 reportInfo = new s_2();
        reportInfo.d = context;
        reportInfo.a = packageName;
        reportInfo.b = versionName;
        reportInfo.c = vendorId;
        try {
            c_2.K(debugCertificates, debugOverridePins, reportInfo);
        } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException | IOException e) {
            // All four checked failures from c_2.K become the same exception with code 4 and the
            // same message. The original cause is not attached.
            throw new androidx.fragment.app.s_2(4, "Could not parse <debug-overrides> certificates");
        }
    }

    public GallaLioHelper(com.bumptech.glide.g_2 builder) {
        this.type = 14;
        // Copies builder.a into a new HashMap before wrapping it, so later changes to builder.a do
        // not show through target.
        this.target = Collections.unmodifiableMap(new HashMap<>(builder.a));
    }

    public GallaLioHelper(Context context, k0_2 listener) {
        this.target = new GestureDetector(context, listener, null);
        this.type = 9;
    }

    /**
     * Null is rejected before the i_2 is built. type is already 12 when the exception is thrown.
     */
    public GallaLioHelper(TextView view) {
        this.type = 12;
        if (view == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new i_2(view);
    }


    /**
     * The int argument only selects this overload. The delegated two-argument constructor already
     * sets type 9.
     */
    public GallaLioHelper(Context context, k0_2 listener, int unused) {
        this(context, listener);
        this.type = 9;
    }

    public static GallaLioHelper getInstance() {
        GallaLioHelper helper = instance;
        if (helper != null) {
            return helper;
        }
        throw new IllegalStateException("GallaLio has not been initialized");
    }

    /**
     * Builds a TLS context whose only trust manager is the one createTrustManager() picks for
     * domain. The null arguments mean no key managers and the default SecureRandom. Exceptions
     * from createTrustManager() reach the caller unchanged.
     */
    public static SSLSocketFactory createSocketFactory(String domain) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager = createTrustManager(domain);
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            throw new IllegalStateException("Should not happen");
        }
    }

    /**
     * Throws IllegalStateException when c_2.c is null or before initialize(), because it casts the
     * singleton's target to the parsed configuration. The domain must also pass d_2.k.c(), which
     * is read under d_2's class lock.
     */
    public static X509TrustManager createTrustManager(String domain) {
        d_2 domainRegistry;
        if (c_2.c != null) {
            com.bumptech.glide.manager.o_2 configuration = (com.bumptech.glide.manager.o_2) getInstance().target;
            synchronized (d_2.class) {
                domainRegistry = d_2.k;
            }
            if (!domainRegistry.c(domain)) {
                throw new IllegalArgumentException("Invalid domain supplied: " + domain);
            }
            // an exact match wins, otherwise the longest matching parent domain that includes subdomains
            l3.b_2 domainPolicy = null;
            for (l3.b_2 candidate : configuration.b) {
                if (candidate.a.equals(domain)) {
                    domainPolicy = candidate;
                    break;
                }
                if (candidate.b && domain.endsWith(candidate.a)) {
                    String policyDomain = candidate.a;
                    // The character just before the matched suffix must be a dot, so policy
                    // example.com covers sub.example.com but not badexample.com. For
                    // a.b.example.com (15 chars) and example.com (11), the index is 15-11-1 = 3,
                    // which holds '.'. endsWith guarantees the domain is at least as long as the
                    // policy, and an equal-length match is the exact case handled above.
                    if (domain.charAt((domain.length() - policyDomain.length()) - 1) == '.' && (domainPolicy == null || candidate.a.length() > domainPolicy.a.length())) {
                        domainPolicy = candidate;
                    }
                }
            }
            // With no matching policy, or when c_2.d is true, the shared c_2.c is returned
            // unchanged. Otherwise c_2.c is wrapped in a new m3.c_2 together with the domain and
            // the chosen policy.
            if (domainPolicy == null || c_2.d) {
                return c_2.c;
            }
            return new m3.c_2(domain, domainPolicy, c_2.c);
        }
        throw new IllegalStateException("TrustManagerBuilder has not been initialized");
    }

    /**
     * The method is synchronized and static, so two concurrent callers cannot both pass the null
     * check and both build an instance.
     */
    public static synchronized void initialize(Context context, int policyResId) {
        if (instance != null) {
            throw new IllegalStateException("GallaLio has already been initialized");
        } else {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            // dump() writes the ApplicationInfo fields line by line to the printer. Starting at -1
            // makes the printer keep only the first line that carries the key. If the value is
            // still -1 afterwards, no dumped line had the key.
            ConfigResIdPrinter printer = new ConfigResIdPrinter();
            printer.configResId = -1;
            applicationInfo.dump(printer, "");    // write to our local Printer
            int configId = printer.configResId;
            if (configId == -1) {
                throw new androidx.fragment.app.s_2(4, "GallaLio was initialized with a network policy that was not properly configured for Android N - make sure it is in the App's Manifest.");
            } else if (configId != policyResId) {
                throw new androidx.fragment.app.s_2(4, "GallaLio was initialized with a different network policy than the one configured in the App's manifest.");
            } else {
                com.bumptech.glide.manager.o_2 configuration;
                try {
                    // XML and IO errors get one message and certificate errors another, and both
                    // use code 4.
                    configuration = com.bumptech.glide.manager.o_2.a(context, context.getResources().getXml(configId));
                } catch (XmlPullParserException | IOException e) {
                    throw new androidx.fragment.app.s_2(4, "Could not parse network security policy file");
                } catch (CertificateException e) {
                    throw new androidx.fragment.app.s_2(4, "Could not find the debug certificate in the network security police file");
                }
                // instance is set only after parsing and the constructor succeed. A failed call
                // leaves GallaLio uninitialized, so a later call may retry.
                instance = new GallaLioHelper(context, configuration);
            }
        }
    }


    /**
     * Role where target is an i0_2: the closed menu is passed on to its q().
     */
    @Override
    public final void onCloseMenu(p_2 menu, boolean allMenusAreClosing) {
        ((i0_2) target).q(menu);
    }

    @Override
    public final long skip(long count) {
        // The minimum is taken as a long before the int cast, and it never exceeds remaining, so a
        // huge count cannot overflow. With 3 bytes left and count 10, the position moves by 3 and
        // 3 is returned. At the end of the buffer the result is 0.
        int remaining = (int) Math.min(((ByteBuffer) target).remaining(), count);
        ByteBuffer byteBuffer = (ByteBuffer) target;
        byteBuffer.position(byteBuffer.position() + remaining);
        return remaining;
    }

    @Override
    public final h2_2 onApplyWindowInsets(View view, h2_2 insets, h1_2 padding) {
        // Type 25 adds insets.a() to padding.d. It adds b() and c() to the start and end sides,
        // swapped when the view is RTL. With padding.a 8, b() 0 and c() 24, the start padding
        // becomes 32 for an RTL view and 8 for an LTR one. The padding fields are updated in place
        // as well as applied to the view.
        switch (type) {
            case 25:
                padding.d += insets.a();
                boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                int leftInset = insets.b();
                int rightInset = insets.c();
                int paddingStart = padding.a + (rtl ? rightInset : leftInset);
                padding.a = paddingStart;
                int paddingEnd = padding.c + (rtl ? leftInset : rightInset);
                padding.c = paddingEnd;
                view.setPaddingRelative(paddingStart, padding.b, paddingEnd, padding.d);
                return insets;

            default:
                // Each of the three flags falls back to the rail's getFitsSystemWindows() when it
                // is null. A side gets its inset from f(7) only when its flag resolves to true.
                // The start side uses barInsets.c when t4.b_2.z(view) is true, and barInsets.a
                // otherwise.
                k0.c_2 barInsets = insets.a.f(7);
                Boolean topFlag = ((NavigationRailView) target).o;
                boolean fitTop = topFlag != null ? topFlag.booleanValue() : ((NavigationRailView) target).getFitsSystemWindows();
                if (fitTop) {
                    padding.b += barInsets.b;
                }
                Boolean bottomFlag = ((NavigationRailView) target).p;
                boolean fitBottom = bottomFlag != null ? bottomFlag.booleanValue() : ((NavigationRailView) target).getFitsSystemWindows();
                if (fitBottom) {
                    padding.d += barInsets.d;
                }
                Boolean startFlag = ((NavigationRailView) target).q;
                boolean fitStart = startFlag != null ? startFlag.booleanValue() : ((NavigationRailView) target).getFitsSystemWindows();
                if (fitStart) {
                    padding.a += t4.b_2.z(view) ? barInsets.c : barInsets.a;
                }
                view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d);
                return insets;
        }
    }

    /**
     * Clears every pending callback first. It then posts the hover task 200 ms later, using the
     * menu as token so onItemHoverExit() can cancel just that task. A menu not found in o posts nothing.
     */
    @Override
    public final void onItemHoverEnter(p_2 menu, r_2 item) {
        ((j_2) target).m.removeCallbacksAndMessages(null);
        int size = ((j_2) target).o.size();
        int menuIndex = -1;
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            } else if (menu == ((j_2) target).o.get(index).b) {
                menuIndex = index;
                break;
            } else {
                index++;
            }
        }
        if (menuIndex != -1) {
            // The task receives the entry after the hovered menu, or null when that menu is the
            // last one in o.
            int nextIndex = menuIndex + 1;
            k.i_2 nextInfo = nextIndex < ((j_2) target).o.size() ? ((j_2) target).o.get(nextIndex) : null;
            h_2 hoverTask = new h_2(this, nextInfo, item, menu);
            ((j_2) target).m.postAtTime(hoverTask, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public final boolean onOpenSubMenu(p_2 menu) {
        // Reports the submenu to the r window's callback with id 108, if a callback is set.
        // Returns true whether or not one is set.
        Window.Callback callback = ((i0_2) target).r.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final int getUInt16() throws z2.j_2 {
        // Reads two bytes as an unsigned big-endian 16-bit value. The left getUInt8() runs first, so
        // bytes 0x12 and 0x34 give 0x1234. With one byte left, that byte is consumed before the
        // exception.
        return (getUInt8() << 8) | getUInt8();
    }

    /**
     * Removes only the callbacks posted with this menu as their token, which is the task that
     * onItemHoverEnter() scheduled for it.
     */
    @Override
    public final void onItemHoverExit(p_2 menu, MenuItem menuItem) {
        ((j_2) target).m.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onMenuItemSelected(p_2 menu, MenuItem menuItem) {
        // Always returns false.
        return false;
    }

    @Override
    public final h2_2 onApplyWindowInsets(View view, h2_2 insets) {
        // G is set to the insets only when the layout fits system windows, and to null otherwise.
        // requestLayout() runs only when G actually changes, so repeated equal insets cause no
        // extra layout passes. insets.a.c() is returned either way.
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
        h2_2 newInsets = null;
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        }
        if (!Objects.equals(collapsingToolbarLayout.G, newInsets)) {
            collapsingToolbarLayout.G = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.a.c();
    }

    @Override
    public final e_2 build(Uri uri) {
        // target must be a ContentResolver. Each call makes a new o_2 for the uri, always passing
        // the constant 1.
        return new com.bumptech.glide.load.data.o_2((ContentResolver) target, uri, 1);
    }

    @Override
    public final int read(byte[] buffer, int length) {
        // Copies up to length bytes into the start of buffer. It returns -1 rather than 0 when the
        // buffer is empty, and also when length is 0.
        int count = Math.min(length, ((ByteBuffer) target).remaining());
        if (count == 0) {
            return -1;
        }
        ((ByteBuffer) target).get(buffer, 0, count);
        return count;
    }

    /**
     * Clears b and c before queueing, so pooled items keep no stale references. ArrayDeque is not
     * thread-safe, so the lock on this instance guards each offer.
     */
    public final synchronized void release(p2.d_2 item) {
        item.b = null;
        item.c = null;
        ((Queue) target).offer(item);
    }

    @Override
    public final short getUInt8() throws z2.j_2 {
        if (((ByteBuffer) target).remaining() >= 1) {
            // Masking with 255 turns byte 0xFF into 255 instead of -1. At the end of the buffer
            // the method throws z2.j_2, never BufferUnderflowException.
            return (short) (((ByteBuffer) target).get() & 255);
        }
        throw new z2.j_2();
    }

    @Override
    public final Object create() {
        // target must be a j3_2. Its seven fields are cast and passed, in order, to a new s2.u_2
        // on each call.
        j3_2 holder = (j3_2) target;
        return new s2.u_2((v2.d_2) holder.a, (v2.d_2) holder.b, (v2.d_2) holder.c, (v2.d_2) holder.d, (v_2) holder.e,
                (x_2) holder.f, (q0.c_2) holder.g);
    }

    @Override
    public final w2.x_2 build(c0_2 factory) {
        // Type 16 builds a w2.b_2 from the AssetManager target and this. Type 18 builds a w2.m_2
        // from the Resources target and the loader the factory returns for Uri to
        // AssetFileDescriptor. Any other type builds a w2.i0_2 around this.
        switch (type) {
            case 16:
                return new w2.b_2((AssetManager) target, this);

            case 18:
                return new w2.m_2((Resources) target, factory.b(Uri.class, AssetFileDescriptor.class));

            default:
                return new w2.i0_2(this);
        }
    }

    @Override
    public final void onMenuModeChange(p_2 menu) {
        // When f.a.u() is true, the panel is reported closed. Otherwise it is reported opened only
        // if onPreparePanel() accepts the menu.
        if (((q0_2) target).f.a.u()) {
            ((q0_2) target).g.onPanelClosed(108, menu);
        } else if (((q0_2) target).g.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            ((q0_2) target).g.onMenuOpened(108, menu);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildFetcher(AssetManager assetManager, String path) {
        // Returns a new k_2 for each asset path, passing the constant 0 every time.
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 0);
    }

    /**
     * Accepts only strings that start with data:image and whose part before the first comma ends
     * with ;base64. For data:image/png;base64,AAEC, the stream yields bytes 0, 1 and 2.
     * Base64.decode throws IllegalArgumentException on malformed text after the comma.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String cssHeader = dataUrl.substring(0, commaIndex);
        if (!cssHeader.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String base64Data = dataUrl.substring(commaIndex + 1);
        byte[] decodedData = Base64.decode(base64Data, Base64.DEFAULT);

        return new ByteArrayInputStream(decodedData);
    }
}
