/*
 * Two static helpers: concat joins with +, so a null argument becomes the text null, and check
 * throws a bare NullPointerException for a null value.
 */
package util;

/**
 * String building and checking helpers.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** Checks a list element that the caller takes; a null element is refused. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
