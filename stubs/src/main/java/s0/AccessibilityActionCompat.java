/* Stand-in for androidx.core's AccessibilityActionCompat (shrunk package s0): a framework action. */
package s0;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityActionCompat {
    /** Setting a progress value. */
    public static final AccessibilityActionCompat ACTION_SET_PROGRESS = new AccessibilityActionCompat(AccessibilityAction.ACTION_SET_PROGRESS);

    public final AccessibilityAction action;

    public AccessibilityActionCompat(AccessibilityAction action) {
        this.action = action;
    }
}
