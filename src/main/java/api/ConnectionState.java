/*
 * Tracks one client's connection for an API key. onConnectionResult wraps each result in a
 * TaskDispatcher and posts it to the main looper, so handling happens later on that thread, never
 * inside the call. fail looks the key up in the manager's map and passes the result on.
 */
package api;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;

import client.ApiClient;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * A client's connection to its service: whether it is connected, and the accessor and scopes a
 * sign-in stored. Connection results are handled on the main thread (TaskDispatcher kind 12).
 */
public class ConnectionState {
    public final ApiManager manager;
    public final ApiKey apiKey;
    public final ApiClient client;
    public boolean connected;
    public Object accountAccessor;
    public Set scopes;

    public ConnectionState(ApiManager manager, ApiKey apiKey, ApiClient client) {
        this.manager = manager;
        this.apiKey = apiKey;
        this.client = client;
    }

    public void onConnectionResult(ConnectionResult result) {
        // Each result gets a new Handler, but all of them post to the main looper, which runs them
        // in the order they were posted.
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(12, this, result));
    }

    /** Fails the key's connection, if it is still registered. */
    public void fail(ConnectionResult result) {
        ApiConnection connection = manager.connections.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result, null);
        }
    }
}
