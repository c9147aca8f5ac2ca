/*
 * An in-process accessor whose binder registers itself under DESCRIPTOR, so a local lookup by that
 * name returns this object directly.
 */
package account;

import android.os.Binder;
import android.os.IBinder;

/** An account accessor living in this process: its binder answers queryLocalInterface with it. */
public class AccessorStub extends Binder implements AccountAccessor {
    public AccessorStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
