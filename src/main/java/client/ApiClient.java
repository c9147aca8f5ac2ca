/*
 * connected starts true, and nothing shown sets it back once disconnect has run. Each
 * getRemoteService or disconnect call overwrites what the previous one recorded, and the scope
 * sets are kept as the given references.
 */
package client;

import account.AccountAccessor;

import java.util.Set;

/**
 * A client of a Play services API. The service itself is not rebuilt: fetching it records the
 * accessor and scopes it was fetched with, and disconnecting records why.
 */
public class ApiClient {
    private final boolean signInRequired;
    private final Set scopes;
    public boolean connected = true;
    public boolean serviceFetched;
    public AccountAccessor accessor;
    public Set serviceScopes;
    public String disconnectReason;

    public ApiClient(boolean signInRequired, Set scopes) {
        this.signInRequired = signInRequired;
        this.scopes = scopes;
    }

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public Set getScopes() {
        return scopes;
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
        this.accessor = accessor;
        this.serviceScopes = scopes;
        // Marks the service as fetched only after the accessor and scopes are recorded; a repeated
        // call replaces both.
        this.serviceFetched = true;
    }

    public void disconnect() {
        // Uses the fixed reason "Disconnect called."; a later call with another reason replaces
        // it.
        disconnect("Disconnect called.");
    }

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
