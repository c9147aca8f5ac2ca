/* Stand-in for appcompat's shrunk cascading menu popup: m its handler, o the open menu levels. */
package k;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public final Handler m = new Handler(Looper.getMainLooper());
    public final List<i_2> o = new ArrayList<>();
}
