/*
 * Receives an order list response and posts it, together with this callback, to the main looper as
 * a TaskDispatcher of kind 24, where the task can reach the fragment held here. onResponse returns
 * at once and may be called from any thread.
 */
package history;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;

import com.dortavel.dbsv.ui.orderstatus.OrderStatusFragment;

import response.OrderListResponse;

/** Takes a page of the order history, on the main thread (kind 24). */
public class OrderHistoryCallback {
    public final OrderStatusFragment fragment;

    public OrderHistoryCallback(OrderStatusFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(OrderListResponse response) {
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(24, this, response));
    }
}
