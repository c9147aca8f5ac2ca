/*
 * Groups the Context used to unbind and the ScheduledExecutorService that runs connection work and
 * request time-outs, for every MessengerClient that shares this owner.
 */
package ipc;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/** What the messenger clients share: the context they bind with and the executor they run on. */
public class MessengerIpc {
    public final Context context;
    public final ScheduledExecutorService executor;

    public MessengerIpc(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
