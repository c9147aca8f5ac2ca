/*
 * Action handler that, when executed, walks every network the ConnectivityManager currently lists
 * and hands each one's link properties to DebugLog.handleLinkProperties.
 */
package app.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkLinkListener implements ActionHandler {
    public final Context context;
    public final DebugLog monitor;

    public NetworkLinkListener(DebugLog monitor, Context context) {
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public final void execute(String json, StringResultSetter resultSetter) {
        // The json payload and resultSetter are not read and no result is set. "connectivity" is
        // the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService("connectivity");
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks) {
            DebugLog.handleLinkProperties(connectivityManager.getLinkProperties(network));
        }
    }
}
