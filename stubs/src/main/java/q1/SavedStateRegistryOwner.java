/* Stand-in for androidx.savedstate's SavedStateRegistryOwner: what a view tree's saved state
 * belongs to. */
package q1;

public interface SavedStateRegistryOwner {
}
