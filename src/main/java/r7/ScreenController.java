/*
 * An empty class with no members; it provides only a type.
 */
package r7;

public class ScreenController {
}
