/* Stand-in for androidx.fragment's view operation: a change to a fragment's view
 * that, once completed, runs its completion listeners, once. */
package androidx.fragment.app;

import java.util.ArrayList;

public class Operation {
    public final ArrayList<Runnable> completionListeners = new ArrayList<>();
    public boolean complete;

    public final void complete() {
        if (complete) {
            return;
        }
        complete = true;
        for (Runnable listener : completionListeners) {
            listener.run();
        }
    }
}
