/*
 * Receives Firebase Cloud Messaging callbacks whose handlers are all native, so the static
 * initializer loads the "ztest" library before the service's methods can run.
 */
package com.dortavel.dbsv.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ztest.Loader;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	static {
		System.loadLibrary("ztest");
		Loader.l(-616861212);
	}

	@Override
	public final native void e(String value);

	public final native void f(String first, String second);

	@Override
	public final native void d(RemoteMessage message);
}
