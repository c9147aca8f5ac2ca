/*
 * An empty public class with no fields, constructors or methods.
 */
package y8;

public class UiHelper {
}
