/*
 * A checked exception carrying a message and an optional cause.
 */
package ipc;

/** Why a request to the messenger service failed. */
public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
