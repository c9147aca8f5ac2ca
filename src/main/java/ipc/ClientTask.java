/*
 * Drains a MessengerClient's queue while the client stays connected. Each pass takes one request
 * under the client's lock, records it as pending and schedules its time-out, then sends it outside
 * the lock. A failed send fails the client, and the changed state ends the loop on the next pass.
 */
package ipc;

import android.os.Message;
import android.os.RemoteException;
import android.support.v4.media.TaskDispatcher;

import java.util.concurrent.TimeUnit;

/**
 * Sends a connected client's queued requests: each waits in pendingRequests, with a time-out
 * (TaskDispatcher kind 11) after 30 seconds. An empty queue releases an idle client.
 */
public class ClientTask implements Runnable {
    public final MessengerClient client;
    public final int kind;

    public ClientTask(MessengerClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (true) {
            PendingRequest request;
            synchronized (client) {
                // Any state other than connected (2) stops sending, and requests still in the
                // queue stay there.
                if (client.state != 2) {
                    return;
                }
                request = client.queue.poll();
                if (request == null) {
                    client.releaseIfIdle();
                    return;
                }
                // Tracked by id before the message is sent, so the request is already pending when
                // the message leaves.
                client.pendingRequests.put(request.requestId, request);
                client.owner.executor.schedule(new TaskDispatcher(11, request, client), 30, TimeUnit.SECONDS);
            }
            // The message is built and sent outside the synchronized block, so a slow send does
            // not hold the client lock.
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.requestId;
            message.setData(request.data);
            try {
                client.messenger.send(message);
            } catch (RemoteException e) {
                // fail sets state to 4, so the next pass through the loop returns.
                client.fail(2, e.getMessage());
            }
        }
    }
}
