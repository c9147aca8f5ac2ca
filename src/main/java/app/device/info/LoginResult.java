/*
 * Holds one immutable status code; TaggedRunnable covers the pre-login follow-up for status 4.
 */
package app.device.info;

/** The outcome of a login attempt as its observers receive it. */
public final class LoginResult {
    public final int status;

    public LoginResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
