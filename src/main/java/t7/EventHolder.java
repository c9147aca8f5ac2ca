/*
 * An empty public class with no fields, constructors or methods.
 */
package t7;

public class EventHolder {
}
