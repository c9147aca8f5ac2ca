/* Stand-in for Glide's DefaultImageHeaderParser.Reader: unsigned big-endian reads over some data. */
package z2;

public interface DefaultImageHeaderParserReader {
    /** Two bytes as an unsigned big-endian 16-bit value. */
    int getUInt16() throws j_2;

    /** One byte as an unsigned value. */
    short getUInt8() throws j_2;

    /** Skips up to total bytes and answers how many were skipped. */
    long skip(long total);

    /** Reads up to byteCount bytes into buffer; -1 at the end. */
    int read(byte[] buffer, int byteCount);
}
