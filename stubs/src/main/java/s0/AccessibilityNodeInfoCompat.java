/* Stand-in for androidx.core's AccessibilityNodeInfoCompat (shrunk package s0): the framework node
 * in info, with the setters the app calls. */
package s0;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    public void addAction(AccessibilityActionCompat action) {
        info.addAction(action.action);
    }

    public void setBoundsInParent(Rect boundsInParent) {
        info.setBoundsInParent(boundsInParent);
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void setContentDescription(CharSequence contentDescription) {
        info.setContentDescription(contentDescription);
    }
}
