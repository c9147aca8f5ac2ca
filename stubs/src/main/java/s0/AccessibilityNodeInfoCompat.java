/* Stand-in for androidx.core's AccessibilityNodeInfoCompat (shrunk package s0): the framework node
 * in a, with the shrunk setters the app calls. */
package s0;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public void a(int action) {
        a.addAction(action);
    }

    public void b(AccessibilityActionCompat action) {
        a.addAction(action.a);
    }

    public void h(Rect boundsInParent) {
        a.setBoundsInParent(boundsInParent);
    }

    public void i(CharSequence className) {
        a.setClassName(className);
    }

    public void k(CharSequence contentDescription) {
        a.setContentDescription(contentDescription);
    }
}
