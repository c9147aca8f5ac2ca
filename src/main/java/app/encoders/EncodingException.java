/*
 * Signals that DataEncoder refused a value; the message names the value.
 */
package app.encoders;

/** A value that the encoder cannot write. */
public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
