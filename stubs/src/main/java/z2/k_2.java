/* Stand-in for Glide's shrunk image header reader: unsigned big-endian reads over some data. */
package z2;

public interface k_2 {
    /** Two bytes as an unsigned big-endian 16-bit value. */
    int g() throws j_2;

    /** One byte as an unsigned value. */
    short r() throws j_2;

    /** Skips up to count bytes and answers how many were skipped. */
    long c(long count);

    /** Reads up to length bytes into buffer; -1 at the end. */
    int p(byte[] buffer, int length);
}
