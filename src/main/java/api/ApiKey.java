/*
 * Holds a name only; without its own equals or hashCode, a map lookup matches only the same
 * instance.
 */
package api;

/** Names one API in the manager's table of connections. */
public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
