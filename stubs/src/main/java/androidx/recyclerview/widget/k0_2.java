/* Stand-in for a shrunk recycler gesture listener: the framework's simple gesture listener. */
package androidx.recyclerview.widget;

import android.view.GestureDetector;

public class k0_2 extends GestureDetector.SimpleOnGestureListener {
}
