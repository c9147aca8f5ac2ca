/*
 * A single-method untyped function from one object to another.
 */
package app.callbacks;

/** Takes one value and gives back what it made of it. */
public interface Consumer {
    Object apply(Object value);
}
