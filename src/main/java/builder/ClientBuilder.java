/*
 * Every client it builds has sign-in not required and the given scopes.
 */
package builder;

import client.ApiClient;

import java.util.Set;

/** Builds the sign-in client for a set of scopes. */
public class ClientBuilder {
    public ApiClient build(Set scopes) {
        return new ApiClient(false, scopes);
    }
}
