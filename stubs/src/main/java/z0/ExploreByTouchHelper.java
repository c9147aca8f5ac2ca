/* Stand-in for androidx.customview's ExploreByTouchHelper (shrunk package z0), on the framework's
 * accessibility APIs: a host view's virtual children as accessibility nodes, their actions, hover
 * exploration and events. */
package z0;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;

import s0.AccessibilityNodeInfoCompat;

public abstract class ExploreByTouchHelper extends View.AccessibilityDelegate {
    public static final int INVALID_ID = Integer.MIN_VALUE;
    public static final int HOST_ID = View.NO_ID;

    final View host;
    final AccessibilityManager manager;
    int focusedVirtualView = INVALID_ID;
    int hoveredVirtualView = INVALID_ID;

    final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            return createNode(virtualViewId);
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            if (virtualViewId == HOST_ID) {
                return host.performAccessibilityAction(action, arguments);
            }
            if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                if (focusedVirtualView == virtualViewId) {
                    return false;
                }
                // Unlike androidx, which first clears accessibility focus from the previously
                // focused virtual view and refuses focus while touch exploration is off, this stub
                // just moves the id and sends no focus-cleared event for the old view.
                focusedVirtualView = virtualViewId;
                host.invalidate();
                return sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
            }
            if (action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                if (focusedVirtualView != virtualViewId) {
                    return false;
                }
                focusedVirtualView = INVALID_ID;
                host.invalidate();
                return sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            }
            // Keyboard focus actions also reach onPerformActionForVirtualView in this stub, while
            // androidx handles them itself.
            return onPerformActionForVirtualView(virtualViewId, action, arguments);
        }
    };

    public ExploreByTouchHelper(View host) {
        this.host = host;
        this.manager = (AccessibilityManager) host.getContext().getSystemService("accessibility");
        // The androidx helper also marks a host whose accessibility importance is auto as
        // important; this stub only makes it focusable.
        host.setFocusable(true);
    }

    public abstract int getVirtualViewAt(float x, float y);

    public abstract void getVisibleVirtualViews(ArrayList virtualViewIds);

    public abstract boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    AccessibilityNodeInfo createNode(int virtualViewId) {
        if (virtualViewId == HOST_ID) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
            host.onInitializeAccessibilityNodeInfo(node);
            ArrayList<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (Integer id : ids) {
                node.addChild(host, id);
            }
            return node;
        }
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, virtualViewId);
        node.setEnabled(true);
        node.setFocusable(true);
        node.setVisibleToUser(true);
        node.setClassName("android.view.View");
        node.setPackageName(host.getContext().getPackageName());
        node.setParent(host);
        onPopulateNodeForVirtualView(virtualViewId, new AccessibilityNodeInfoCompat(node));
        // androidx throws a RuntimeException when the populate callback sets neither text nor
        // content description, or leaves the bounds in parent unset; this stub checks neither.
        boolean focused = focusedVirtualView == virtualViewId;
        node.setAccessibilityFocused(focused);
        node.addAction(focused ? AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS : AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0] - host.getScrollX(), location[1] - host.getScrollY());
        node.setBoundsInScreen(bounds);
        return node;
    }

    /** Tells accessibility services about the hovered virtual view; true while one is hovered. */
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (manager == null || !manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
            setHovered(getVirtualViewAt(event.getX(), event.getY()));
            return hoveredVirtualView != INVALID_ID;
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT && hoveredVirtualView != INVALID_ID) {
            setHovered(INVALID_ID);
            return true;
        }
        return false;
    }

    void setHovered(int virtualViewId) {
        int previous = hoveredVirtualView;
        if (previous == virtualViewId) {
            return;
        }
        hoveredVirtualView = virtualViewId;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEventForVirtualView(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    /** Reports a change of the virtual view's content. */
    public final void invalidateVirtualView(int virtualViewId, int changeTypes) {
        if (virtualViewId == INVALID_ID || manager == null || !manager.isEnabled() || host.getParent() == null) {
            return;
        }
        AccessibilityEvent event = createEvent(virtualViewId, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        host.getParent().requestSendAccessibilityEvent(host, event);
    }

    /** Sends an event of the type from the virtual view; false when nobody can take it. */
    public final boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        ViewParent parent = host.getParent();
        if (virtualViewId == INVALID_ID || manager == null || !manager.isEnabled() || parent == null) {
            return false;
        }
        return parent.requestSendAccessibilityEvent(host, createEvent(virtualViewId, eventType));
    }

    AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (virtualViewId == HOST_ID) {
            host.onInitializeAccessibilityEvent(event);
            return event;
        }
        AccessibilityNodeInfo node = createNode(virtualViewId);
        event.getText().add(node.getText());
        event.setContentDescription(node.getContentDescription());
        event.setEnabled(node.isEnabled());
        event.setClassName(node.getClassName());
        event.setSource(host, virtualViewId);
        event.setPackageName(host.getContext().getPackageName());
        return event;
    }
}
