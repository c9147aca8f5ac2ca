/*
 * An empty public class with no fields, constructors or methods.
 */
package v8;

public class KnoxDeviceApi {
}
