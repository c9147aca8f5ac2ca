/*
 * Defines the process-wide Application object that also receives activity lifecycle callbacks,
 * with every behaviour method implemented in the native library "ztest" rather than in Java. The
 * static initializer loads that library and runs native setup before any instance exists. The
 * constructor then fetches a state array from native code and hands it back together with the new
 * object. Public static fields hold login, chart, entitlement, alert and account data that any
 * class in the process can read or replace, so they act as one global store rather than
 * per-instance state.
 */
package com.dortavel.dbsv.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.x_2;

import com.dortavel.dbsv.data.mo.AccountMsg;
import com.dortavel.dbsv.data.mo.AlertMessageModel;
import com.dortavel.dbsv.data.mo.ChartData;
import com.dortavel.dbsv.data.mo.ExclusionMarketEntitlement;
import com.dortavel.dbsv.data.mo.LoginMessage;
import com.dortavel.dbsv.data.mo.LoginMsg;
import com.dortavel.dbsv.data.mo.LogoutMsg;

import i7.SessionHolder;

import java.util.ArrayList;
import java.util.List;

import t7.EventHolder;

import v8.KnoxDeviceApi;

import ztest.Loader;

/**
 * Because onCreate and every lifecycle callback below are final, a subclass cannot change startup
 * or lifecycle handling; Android calls the callbacks only after this object is registered through
 * registerActivityLifecycleCallbacks.
 */
public class DataModel extends Application implements Application.ActivityLifecycleCallbacks {
	public static DataModel instance;

	private static native Object[] $ztest$B695f0395();
	private static native void $ztest$COI();
	private static native void $ztest$E695f0395(Object target, Object state);
	public x_2 viewModelStore;
	public SessionHolder sessionHolder;
	public KnoxDeviceApi dataHolder;
	/**
	 * Static flags start as false, and the static lists and message objects start as null until
	 * some code assigns them, so readers must expect those defaults.
	 */
	public static boolean flagK;
	public static boolean flagL;
	public static boolean flagM;
	public static boolean flagN;
	public static boolean flagO;
	public static boolean flagP;
	public static boolean flagQ;
	public static boolean flagR;
	public static List listS;
	public static List listT;
	public static List listU;
	public static LoginMessage loginMessage;
	public static LoginMsg loginMsg;
	public static ChartData chartData;
	public static ExclusionMarketEntitlement exclusionEntitlement;
	public static EventHolder eventHolder;
	public static AlertMessageModel alertMessage;
	public static List chartList;
	public static List accountList;
	public static LogoutMsg logoutMsg;
	public DataModel() {
		// The array returned by the first native call is the input to the second, so these two
		// calls must stay in this order.
		Object[] state = $ztest$B695f0395();
		$ztest$E695f0395(this, state);
	}

	static {
		// The library has to load first, because calling any native method of this class before it
		// is loaded throws UnsatisfiedLinkError.
		System.loadLibrary("ztest");
		Loader.l(-1430234656);
		$ztest$COI();
	}

	public static native void e();
	public static native void k(LoginMsg loginMsg);
	public static native void g(ArrayList list);
	public static native AccountMsg f();

	public static native ChartData c();

	public static native void h(ChartData chartData);

	public static native void i(EventHolder eventHolder);

	public static native void j(ExclusionMarketEntitlement entitlement);

	public static native LoginMsg d();

	public static native String b();

	@Override
	public final native void onCreate();
	public static native String a(String value);

	@Override
	public final native void onActivityCreated(Activity activity, Bundle bundle);

	@Override
	public final native void onActivityStarted(Activity activity);

	@Override
	public final native void onActivityResumed(Activity activity);

	@Override
	public final native void onActivityPaused(Activity activity);

	@Override
	public final native void onActivitySaveInstanceState(Activity activity, Bundle bundle);

	@Override
	public final native void onActivityStopped(Activity activity);

	@Override
	public final native void onActivityDestroyed(Activity activity);
}
