/*
 * Holds a single named int value, 2132148225, in a non-final static field.
 */
package app.resources;

public abstract class XmlIds {
    public static int network_security_config = 2132148225;
}
