/*
 * Robolectric tests of ConnectionState and SignInCoordinator. Each test feeds in a
 * ConnectionResult or a sign-in response and lets the main looper run. It then checks the failure
 * code on the registered ApiConnection and the service, accessor and scopes recorded on the
 * client. The shared manager maps key to connection, so failures always land in
 * connection.failure.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import account.AccessorStub;
import account.AccountAccessorProxy;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import client.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import java.util.Collections;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** API connection jobs of TaskDispatcher: connection results (12) and sign-in responses (13). */
@RunWith(RobolectricTestRunner.class)
public class ApiConnectionJobsTest {
    private final ApiManager manager = new ApiManager();
    private final ApiKey key = new ApiKey("api");
    private final ApiConnection connection = new ApiConnection();
    private final Set<String> scopes = Collections.singleton("profile");

    /**
     * Registering the connection before building the state matters: the last case of the first
     * test clears the map to show that a state without one does not connect.
     */
    private ConnectionState state(boolean signIn) {
        manager.connections.put(key, connection);
        return new ConnectionState(manager, key, new ApiClient(signIn, scopes));
    }

    /**
     * Runs every task queued on the main looper, so work that the callbacks post is finished
     * before the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectionResultFailsOrFetchesTheService() {
        ConnectionState failed = state(false);
        // A non-zero code must be recorded as the connection's failure, and the state must stay
        // disconnected.
        failed.onConnectionResult(new ConnectionResult(7));
        idle();
        assertEquals(7, connection.failure.h);
        assertFalse(failed.connected);

        ConnectionState connected = state(false);
        // Code 0 connects and fetches the service with the client's own scopes.
        connected.onConnectionResult(new ConnectionResult(0));
        idle();
        assertTrue(connected.connected);
        assertTrue(connected.client.serviceFetched);
        assertSame(scopes, connected.client.serviceScopes);

        // A client whose getRemoteService throws SecurityException turns a success into failure
        // code 10, with the disconnect reason checked below.
        ConnectionState refused = new ConnectionState(manager, key, new ApiClient(false, scopes) {
            @Override
            public void getRemoteService(account.AccountAccessor accessor, Set scopes) {
                throw new SecurityException("broker");
            }
        });
        refused.onConnectionResult(new ConnectionResult(0));
        idle();
        assertEquals(10, connection.failure.h);
        assertEquals("Failed to get service from broker.", refused.client.disconnectReason);

        // With no connection registered for the key, a success result leaves the state
        // disconnected.
        manager.connections.clear();
        ConnectionState dropped = new ConnectionState(manager, key, new ApiClient(false, scopes));
        dropped.onConnectionResult(new ConnectionResult(0));
        idle();
        assertFalse(dropped.connected);
    }

    @Test
    public void signInStoresTheAccessorAndTheConnectionFetchesWithIt() {
        // With sign-in on, a completed sign-in stores the accessor and the granted scopes but
        // fetches nothing; the later connection result then fetches with exactly those.
        ConnectionState state = state(true);
        Set<String> granted = Collections.singleton("email");
        SignInCoordinator coordinator = new SignInCoordinator(state, granted);
        AccessorStub accessor = new AccessorStub();
        coordinator.onSignInComplete(new zak(new ConnectionResult(0), new zav(accessor, new ConnectionResult(0))));
        idle();
        assertSame(accessor, state.accountAccessor);
        assertSame(granted, state.scopes);
        assertFalse(state.client.serviceFetched);
        assertFalse(coordinator.signInClient.connected);

        state.onConnectionResult(new ConnectionResult(0));
        idle();
        assertSame(accessor, state.client.accessor);
        assertSame(granted, state.client.serviceScopes);
    }

    @Test
    public void signInWhileConnectedFetchesThroughProxyForRemoteBinder() {
        // Connecting first fetches nothing while sign-in is pending; a later sign-in that carries
        // a plain Binder fetches through an AccountAccessorProxy around that binder.
        ConnectionState state = state(true);
        state.onConnectionResult(new ConnectionResult(0));
        idle();
        assertFalse(state.client.serviceFetched);
        IBinder remote = new Binder();
        new SignInCoordinator(state, scopes).onSignInComplete(new zak(new ConnectionResult(0), new zav(remote, new ConnectionResult(0))));
        idle();
        assertTrue(state.client.accessor instanceof AccountAccessorProxy);
        assertSame(remote, state.client.accessor.asBinder());
    }

    @Test
    public void failedSignInFailsTheConnectionAndDisconnects() {
        // Three failing responses: a failed outer result, a failed inner result, and an inner
        // result without an accessor binder.
        zak[] responses = {
            new zak(new ConnectionResult(13), null),
            new zak(new ConnectionResult(0), new zav(new Binder(), new ConnectionResult(8))),
            new zak(new ConnectionResult(0), new zav(null, new ConnectionResult(0))),
        };
        // Codes 13 and 8 pass through unchanged, while the missing binder is reported as 4.
        int[] codes = {13, 8, 4};
        for (int index = 0; index < responses.length; index++) {
            ConnectionState state = state(true);
            SignInCoordinator coordinator = new SignInCoordinator(state, scopes);
            coordinator.onSignInComplete(responses[index]);
            idle();
            assertEquals(codes[index], connection.failure.h);
            // Every failure must leave no accessor stored and the sign-in client disconnected.
            assertNull(state.accountAccessor);
            assertFalse(coordinator.signInClient.connected);
        }
    }
}
