/*
 * Receives a contract detail response and posts it, together with this callback, to the main
 * looper as a TaskDispatcher of kind 27. The task gets the fragment and the chosen contract
 * through this object's fields.
 */
package contract;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;

import com.dortavel.dbsv.data.mo.ContractMo;
import com.dortavel.dbsv.ui.outstanding.OutstandingListingFragment;

import response.ContractDetailResponse;

/** Takes the detail of the contract chosen in the list and opens it, on the main thread (kind 27). */
public class ContractDetailCallback {
    public final OutstandingListingFragment fragment;
    public final ContractMo contract;

    public ContractDetailCallback(OutstandingListingFragment fragment, ContractMo contract) {
        this.fragment = fragment;
        this.contract = contract;
    }

    public void onResponse(ContractDetailResponse response) {
        // A new Handler is made for each response, and posting returns at once, so onResponse may
        // be called from any thread.
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(27, this, response));
    }
}
