/*
 * Returns true for two nulls, false when only a is null, and otherwise whatever a.equals(b)
 * returns.
 */
package util;

/**
 * Null-safe equality.
 */
public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
