/* Stand-in for a shrunk library's hex digit table. */
package ia;

public final class b_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
}
