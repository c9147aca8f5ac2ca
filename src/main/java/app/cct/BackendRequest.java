/*
 * Bundles the target URL, request body and API key for one upload; all three are final and set
 * once here.
 */
package app.cct;

import java.net.URL;

/** One upload: where to, what, and the API key header if any. */
public final class BackendRequest {
    public final URL url;
    public final Object requestBody;
    public final String apiKey;

    public BackendRequest(URL url, Object requestBody, String apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
