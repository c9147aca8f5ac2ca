/*
 * Serves as the common AppCompat activity base whose behaviour lives in the native library. It
 * exposes final native methods that subclasses can call but cannot override. A subclass
 * constructor first runs this constructor, which fetches a native state array and applies it to
 * the new activity. onCreate, onStop and onDestroy stay non-final, so a subclass such as
 * SplashActivity can supply its own native versions.
 */
package com.dortavel.dbsv.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dortavel.dbsv.utils.UtilityHelper;

import g7.NavigationController;

import r7.ScreenController;

import x7.DialogListener;

import y8.UiHelper;

import ztest.Loader;

public abstract class BaseActvity extends AppCompatActivity {
    public NavigationController controllerF;
    public ScreenController controllerG;
    public UiHelper helperH;
    public UtilityHelper utilI;
    public boolean flagJ;
    public boolean flagK;
    /**
     * This counter is static, so all BaseActvity subclasses share one value, and it starts at 0.
     */
    public static int instanceCount;
    private static native Object[] $ztest$B51b989ad();
    private static native void $ztest$E51b989ad(Object target, Object state);
    public BaseActvity() {
        Object[] state = $ztest$B51b989ad();
        $ztest$E51b989ad(this, state);
    }

    static {
        // Java initializes this class before any subclass, so the library is already present when
        // subclass static blocks and constructors run.
        System.loadLibrary("ztest");
        Loader.l(-2025940332);
    }

    /**
     * This method is left non-final so that subclasses can replace it.
     */
    @Override
    public native void onCreate(Bundle bundle);


    public final native void H(Bundle bundle, Class clazz);
    public final native void I(Bundle bundle, Class clazz, int code);

    public final native void J();
    public final native void K(String text);

    public final native void L(String first, String second, String third, String fourth, String fifth);

    public final native void M(String first, String second, String third, DialogListener listener);

    public final native void N(String first, String second, String third, String fourth, String fifth);

    public final native void O(String first, String second, String third, String fourth, boolean flag, DialogListener listener);

    public final native void P();

    public final native void Q(String text);

    @Override
    public native void onDestroy();
    @Override
    public native void onStop();

}
