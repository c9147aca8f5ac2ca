package account;

import android.os.Binder;
import android.os.IBinder;

/** An account accessor living in this process: its binder answers queryLocalInterface with it. */
public class AccessorStub extends Binder implements AccountAccessor {
    /** The transaction code that asks an accessor for its account. */
    public static int code = 2;

    public AccessorStub() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
