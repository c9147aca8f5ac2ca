/*
 * Offers a no-op static ensure that takes any value and returns at once; the private constructor
 * keeps the class from being instantiated.
 */
package common;

/**
 * Stands where the shrinker left a check on a value whose class it removed: it takes any value,
 * and the caller's own code decides what follows.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void ensure(Object value) {
    }
}
