/* Stand-in for Play services' ConnectionResult: the status code of a connection attempt (h, 0 for
 * success). */
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int h;

    public ConnectionResult(int statusCode) {
        this.h = statusCode;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + h + "}";
    }
}
