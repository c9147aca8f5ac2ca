/*
 * Manages one binding to a messenger service as a ServiceConnection. The connect callback hands
 * the binder and this client to the owner's executor as a TaskDispatcher of kind 10. Requests wait
 * in queue until ClientTask sends them, then wait in pendingRequests, keyed by request id. fail
 * and releaseIfIdle are the two ways a client leaves the connected state, and both hold this
 * client's monitor, the same lock ClientTask takes.
 */
package ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.media.TaskDispatcher;
import android.util.SparseArray;

import binder.MessengerProxy;

import java.util.ArrayDeque;

/**
 * A connection to a messenger service. State 0 is idle, 1 binding, 2 connected, 3 released, 4
 * failed. Queued requests are sent once connected (ClientTask) and wait in pendingRequests for
 * their reply or time-out.
 */
public class MessengerClient implements ServiceConnection {
    public final MessengerIpc owner;
    public int state;
    public MessengerProxy messenger;
    public final ArrayDeque<PendingRequest> queue = new ArrayDeque<>();
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    public MessengerClient(MessengerIpc owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The work is moved to the owner's executor instead of being done inside the callback.
        owner.executor.execute(new TaskDispatcher(10, service, this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A disconnect is handled as a failure with code 2.
        fail(2, "Service disconnected");
    }

    /** Fails every queued and pending request with the message and marks the client failed. */
    public synchronized void fail(int code, String message) {
        // State and messenger are reset first, so a ClientTask that checks state afterwards stops
        // sending.
        state = 4;
        messenger = null;
        // One exception object is shared by every request failed in this call.
        RequestException exception = new RequestException(message, null);
        for (PendingRequest request : queue) {
            request.fail(exception);
        }
        queue.clear();
        // A SparseArray is walked by index with valueAt.
        for (int index = 0; index < pendingRequests.size(); index++) {
            pendingRequests.valueAt(index).fail(exception);
        }
        pendingRequests.clear();
    }

    /** Unbinds a connected client that has nothing left to send or wait for. */
    public synchronized void releaseIfIdle() {
        // Only a connected client with nothing queued or pending is released; in every other case
        // nothing happens.
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            // State moves to 3 before unbinding, so ClientTask's state check blocks any further
            // sends.
            state = 3;
            owner.context.unbindService(this);
        }
    }
}
