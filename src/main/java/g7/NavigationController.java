/*
 * An empty class with no fields or methods, so it provides only a type.
 */
package g7;

public class NavigationController {
}
