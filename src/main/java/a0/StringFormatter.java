/*
 * Static helpers that build message text by plain string concatenation; the private constructor
 * means the class is never instantiated.
 */
package a0;

/**
 * String building helpers for log and error messages.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String join(String prefix, String value) {
        return prefix + value;
    }

    /**
     * Java concatenation writes the int in decimal, so prefix "n=" with value 5 gives "n=5".
     */
    public static String joinInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
