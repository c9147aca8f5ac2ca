/*
 * Stand-in for Firebase's messaging service: a plain Service with the two callbacks the app
 * overrides, e(token) for a new token and d(message) for a received message. No push transport.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void e(String token) {
    }

    public void d(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; Firebase's own service returns a binder.
        return null;
    }
}
