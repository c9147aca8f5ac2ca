/*
 * Receives an order status page and posts it, together with this callback, to the main looper as a
 * TaskDispatcher of kind 23, from which the task can reach the fragment. It returns at once.
 */
package orders;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;

import com.dortavel.dbsv.ui.orderstatus.OrderStatusFragment;

import response.OrderListResponse;

/** Takes a page of the order status list, on the main thread (kind 23). */
public class OrderListCallback {
    public final OrderStatusFragment fragment;

    public OrderListCallback(OrderStatusFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(OrderListResponse response) {
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(23, this, response));
    }
}
