/*
 * Receives the outstanding contracts response and posts it, together with this callback, to the
 * main looper as a TaskDispatcher of kind 26. The task gets the fragment through this object. A
 * new Handler is made for each response.
 */
package listing;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;

import com.dortavel.dbsv.ui.outstanding.OutstandingListingFragment;

import response.ContractListResponse;

/** Takes the outstanding contracts and fills the fragment's list, on the main thread (kind 26). */
public class OutstandingCallback {
    public final OutstandingListingFragment fragment;

    public OutstandingCallback(OutstandingListingFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(ContractListResponse response) {
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(26, this, response));
    }
}
