/*
 * Declares the accessor binder interface, with DESCRIPTOR as the name the in-process stub
 * registers under.
 */
package account;

import android.os.IInterface;

/** The account accessor that a sign-in hands over, in this process or behind a binder. */
public interface AccountAccessor extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.IAccountAccessor";
}
