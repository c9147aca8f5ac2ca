/*
 * The reload is not done inside the callback; view.post queues it on the web view's UI thread to
 * run after onReceivedError returns.
 */
package callbacks;

import android.support.v4.media.TaskDispatcher;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortavel.dbsv.ui.stockdetail.StockDetailFragment;

/** Reloads the owner's web view after a load error (kind 22), up to the owner's reload limit. */
public class ReloadCallback extends WebViewClient {
    public final StockDetailFragment owner;

    public ReloadCallback(StockDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        view.post(new TaskDispatcher(22, this, view));
    }
}
