/*
 * Carries one request's id, message code and Bundle, and records its failure: fail stores the
 * exception, and failure stays null until then.
 */
package ipc;

import android.os.Bundle;

/** One request to the messenger service: its id, what it asks and its data; and why it failed. */
public class PendingRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public RequestException failure;

    public PendingRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public void fail(RequestException exception) {
        failure = exception;
    }
}
