/*
 * Lets a consumer read a source's single value directly instead of subscribing.
 */
package app.fusion;

/** A source whose value is known when it is assembled: call gives it, or null when it is empty. */
public interface Fuseable {
    Object call();
}
