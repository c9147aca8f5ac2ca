/*
 * Keeps the last failing result and logs a warning with it; the error may be null, as
 * ConnectionState.fail passes.
 */
package api;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/** One API's connection; it keeps the result that failed it. */
public class ApiConnection {
    public ConnectionResult failure;

    public void onConnectionFailed(ConnectionResult result, Exception error) {
        failure = result;
        Log.w("GoogleApiManager", "Connection failed: " + result, error);
    }
}
