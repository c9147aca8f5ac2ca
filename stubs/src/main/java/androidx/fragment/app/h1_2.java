/* Stand-in for androidx.fragment's view operation (shrunk name h1_2): a change to a fragment's view
 * that, once complete (c()), runs its completion listeners, once. */
package androidx.fragment.app;

import java.util.ArrayList;

public class h1_2 {
    public final ArrayList<Runnable> completionListeners = new ArrayList<>();
    public boolean complete;

    public final void c() {
        if (complete) {
            return;
        }
        complete = true;
        for (Runnable listener : completionListeners) {
            listener.run();
        }
    }
}
