/* Stand-in for a shrunk Kotlin null check on a parameter. */
package t4;

public final class Preconditions {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            // Kotlin's own check names the calling method as well as the parameter in this
            // message.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
