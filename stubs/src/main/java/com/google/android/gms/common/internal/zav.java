/* Stand-in for Play services' resolve-account response: the account accessor's binder (h) and the
 * connection result (i). */
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public final IBinder h;
    public final ConnectionResult i;

    public zav(IBinder accessor, ConnectionResult result) {
        this.h = accessor;
        this.i = result;
    }
}
