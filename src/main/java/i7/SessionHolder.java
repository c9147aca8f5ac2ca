/*
 * An empty class with no members, so it provides only a type.
 */
package i7;

public class SessionHolder {
}
