/* Stand-in for androidx.savedstate's R.id table: the view tag that holds a view tree's saved-state
 * owner, pinned in res/values/support.xml. */
package q1;

public final class ResourceIds {
    public static int view_tree_saved_state_registry_owner = 0x7f0a0642;
}
