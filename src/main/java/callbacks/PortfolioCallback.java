/*
 * onResponse may run on any thread. It posts the work through a new main-looper Handler, so the
 * fragment list is filled later on the main thread, after onResponse has returned.
 */
package callbacks;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;

import com.dortavel.dbsv.ui.outstanding.AddToPortfolioFragment;

import response.PortfolioResponse;

/** Takes the user's portfolios and fills the fragment's list, on the main thread (kind 25). */
public class PortfolioCallback {
    public final AddToPortfolioFragment fragment;

    public PortfolioCallback(AddToPortfolioFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(PortfolioResponse response) {
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(25, this, response));
    }
}
