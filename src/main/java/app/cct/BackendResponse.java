/*
 * Bundles the HTTP status code, the redirect URL and the wait in milliseconds before the next
 * request; all three are final and set once in the constructor.
 */
package app.cct;

import java.net.URL;

/** The answer to an upload: the HTTP code, a redirect's target and the wait before the next one. */
public final class BackendResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestWaitMillis;

    public BackendResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
