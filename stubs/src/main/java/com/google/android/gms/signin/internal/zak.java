/* Stand-in for Play services' sign-in response: the sign-in result (h) and the resolve-account
 * response (i). */
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public final ConnectionResult h;
    public final zav i;

    public zak(ConnectionResult result, zav response) {
        this.h = result;
        this.i = response;
    }
}
