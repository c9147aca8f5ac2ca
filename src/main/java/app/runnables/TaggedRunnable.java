/*
 * Dispatches posted work by kind; each branch casts target to the type it needs.
 */
package app.runnables;

import android.content.Intent;

import com.dortavel.dbsv.ui.dashboard.DashboardTabActivity;
import com.dortavel.dbsv.ui.prelogin.PreLoginActivty;

/** One runnable whose work is chosen by kind; target is cast to what that kind expects. */
public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaggedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 19: the pre-login follow-up to a login result of status 4: on to the dashboard.
            default:
                // Every kind reaches this branch, so target must be a PreLoginActivty or the cast
                // throws ClassCastException.
                PreLoginActivty activity = (PreLoginActivty) target;
                activity.startActivity(new Intent(activity, DashboardTabActivity.class));
                // Finishing after starting the dashboard removes the pre-login screen, so Back
                // does not return to it.
                activity.finish();
        }
    }
}
