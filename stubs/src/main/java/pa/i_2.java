/* Stand-in for kotlinx.coroutines' job: a(cause) completes it once (null: normally), and the
 * handlers that P(handler) registers run with the cause, at once when it is already complete. */
package pa;

import java.util.ArrayList;
import java.util.List;

import x9.l_2;

public class i_2 {
    private final List<l_2> handlers = new ArrayList<>();
    private boolean done;
    private Throwable cause;

    public void P(l_2 handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(cause);
    }

    public void a(Throwable cause) {
        List<l_2> run;
        synchronized (this) {
            if (done) return;
            done = true;
            this.cause = cause;
            run = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (l_2 h : run) h.invoke(cause);
    }
}
