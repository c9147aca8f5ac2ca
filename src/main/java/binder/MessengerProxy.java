/*
 * The descriptor is checked before wrapping, so a wrong binder fails at construction with a
 * RemoteException naming its descriptor rather than later on send.
 */
package binder;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** A service's Messenger, reached through the binder it returned; any other binder is refused. */
public class MessengerProxy {
    public final Messenger messenger;

    public MessengerProxy(IBinder binder) throws RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if (!"android.os.IMessenger".equals(descriptor)) {
            throw new RemoteException("Invalid interface descriptor: " + descriptor);
        }
        this.messenger = new Messenger(binder);
    }

    public void send(Message message) throws RemoteException {
        // Forwards directly; a RemoteException from the Messenger, such as when the target is
        // gone, propagates to the caller.
        messenger.send(message);
    }
}
