/*
 * Logs at error level under the HandlerTask tag, keeping the stack trace, and does not rethrow.
 */
package worker;

import android.util.Log;

/** What a worker thread does with a Throwable its job let out: it logs it. */
public class ThrowableStrategy {
    public void handle(Throwable error) {
        Log.e("HandlerTask", "Request threw uncaught throwable", error);
    }
}
