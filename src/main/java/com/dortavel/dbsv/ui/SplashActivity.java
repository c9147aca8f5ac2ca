/*
 * Splash screen activity that keeps a view, a Lottie animation and a saved Bundle in fields, and
 * replaces the base onCreate and permission-result handling with final native versions.
 */
package com.dortavel.dbsv.ui;

import android.os.Bundle;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import ztest.Loader;

public class SplashActivity extends BaseActvity {
    public boolean flagM;
    public boolean flagQ;
    public View splashView;
    public LottieAnimationView splashAnimation;

    private static native Object[] $ztest$B003088a6();
    private static native void $ztest$E003088a6(Object target, Object state);
    public Bundle savedState;

    public SplashActivity() {
        Object[] state = $ztest$B003088a6();
        $ztest$E003088a6(this, state);
    }

    static {
        System.loadLibrary("ztest");
        Loader.l(1654475201);
    }


    /**
     * Overrides the non-final BaseActvity onCreate and seals it as final, so no further subclass
     * can change it.
     */
    @Override
    public final native void onCreate(Bundle bundle);

    /**
     * Android passes grantResults index-aligned with permissions, and both arrays can be empty
     * when the request is interrupted.
     */
    @Override
    public final native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
