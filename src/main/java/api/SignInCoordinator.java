/*
 * Pairs a connection state with the scopes to request, building its sign-in client from the static
 * ClientBuilder as soon as it is constructed. onSignInComplete posts the response to the main
 * looper inside a TaskDispatcher, so it is handled after the call returns.
 */
package api;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;

import builder.ClientBuilder;

import client.ApiClient;

import com.google.android.gms.signin.internal.zak;

import java.util.Set;

/**
 * Signs a connection in: its sign-in client asks for the scopes, and the response is handled on
 * the main thread (TaskDispatcher kind 13), which stores the accessor or fails the connection.
 */
public class SignInCoordinator {
    /**
     * Static, so one builder serves every coordinator.
     */
    public static ClientBuilder clientBuilder = new ClientBuilder();
    public final ConnectionState state;
    public final Set scopes;
    public final ApiClient signInClient;

    public SignInCoordinator(ConnectionState state, Set scopes) {
        this.state = state;
        this.scopes = scopes;
        this.signInClient = clientBuilder.build(scopes);
    }

    public void onSignInComplete(zak response) {
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(13, this, response));
    }
}
