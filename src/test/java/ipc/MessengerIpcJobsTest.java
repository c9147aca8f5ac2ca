/*
 * Drives MessengerClient through its connection states with a real single-thread executor and a
 * Messenger backed by the main looper: queued requests move to a pending map once a service
 * connects, a bad binder fails the client, and timeout jobs fail and remove single pending
 * requests, changing state only when none remain.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.support.v4.media.TaskDispatcher;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messenger IPC jobs of TaskDispatcher: a connected service (10) and a request time-out (11). */
@RunWith(RobolectricTestRunner.class)
public class MessengerIpcJobsTest {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final MessengerClient client = new MessengerClient(new MessengerIpc(RuntimeEnvironment.getApplication(), executor));

    @After
    public void tearDown() {
        executor.shutdownNow();
    }

    private void connect(IBinder service) throws Exception {
        // The client is put in state 1 before the connection callback, the state from which the
        // tests see it move to 2 or 4.
        client.state = 1;
        client.onServiceConnected(null, service);
        // Connection work runs on the single-thread executor, so waiting on an empty task returns
        // only after everything queued before it; the second wait also covers work queued by that
        // work.
        executor.submit(() -> { }).get();
        executor.submit(() -> { }).get();
    }

    @Test
    public void connectedServiceGetsTheQueuedRequests() throws Exception {
        List<Integer> received = new ArrayList<>();
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), message -> received.add(message.arg1)));
        client.queue.add(new PendingRequest(5, 1, new Bundle()));
        connect(service.getBinder());
        // The request leaves the queue for the pending map under its id 5, and its message reaches
        // the service only once the main looper is idled.
        assertEquals(2, client.state);
        assertNotNull(client.pendingRequests.get(5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(5), received);
    }

    @Test
    public void nullOrForeignBinderFailsTheClient() throws Exception {
        PendingRequest request = new PendingRequest(1, 1, new Bundle());
        client.queue.add(request);
        connect(null);
        assertEquals(4, client.state);
        assertEquals("Null service connection", request.failure.getMessage());

        PendingRequest next = new PendingRequest(2, 1, new Bundle());
        client.queue.add(next);
        // A plain Binder has no interface descriptor, so it fails like a null binder but with a
        // message naming the null descriptor.
        connect(new Binder());
        assertEquals(4, client.state);
        assertEquals("Invalid interface descriptor: null", next.failure.getMessage());
    }

    @Test
    public void pendingRequestTimesOutAndIsRemoved() {
        client.state = 2;
        PendingRequest first = new PendingRequest(1, 1, new Bundle());
        PendingRequest second = new PendingRequest(2, 1, new Bundle());
        client.pendingRequests.put(1, first);
        client.pendingRequests.put(2, second);
        new TaskDispatcher(11, first, client).run();
        assertEquals("Timed out waiting for response", first.failure.getMessage());
        assertNull(client.pendingRequests.get(1));
        // The client stays in state 2 while another request is pending; a timeout for a request
        // not in the map does nothing, and timing out the last pending one moves the client to
        // state 3.
        assertEquals(2, client.state);

        PendingRequest answered = new PendingRequest(3, 1, new Bundle());
        new TaskDispatcher(11, answered, client).run();
        assertNull(answered.failure);

        new TaskDispatcher(11, second, client).run();
        assertEquals(3, client.state);
    }
}
