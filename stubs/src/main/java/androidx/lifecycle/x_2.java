/* Stand-in for androidx.lifecycle's shrunk ViewModelStore: the view models kept by key. */
package androidx.lifecycle;

import java.util.HashMap;

public class x_2 {
    public final HashMap<String, Object> a = new HashMap<>();
}
