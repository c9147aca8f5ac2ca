/*
 * Wraps a remote binder with an interface descriptor and a transaction code; asBinder hands back
 * the wrapped binder unchanged.
 */
package account;

import android.os.IBinder;

/** An account accessor in another process, reached through its binder. */
public class AccountAccessorProxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    /**
     * The code is only stored; this class itself never sends a transaction.
     */
    public final int code;

    public AccountAccessorProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
