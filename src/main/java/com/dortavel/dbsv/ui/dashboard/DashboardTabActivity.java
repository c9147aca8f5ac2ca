/*
 * The activity sets its layout in onCreate, and showFragment swaps screens inside that layout's
 * container. accessCodes starts empty, so checkAccess returns false for every code until codes are
 * added.
 */
package com.dortavel.dbsv.ui.dashboard;

import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.dortavel.dbsv.ui.BaseActvity;

import java.util.HashSet;
import java.util.Set;

/** The signed-in screen: shows one screen fragment at a time in its container. */
public class DashboardTabActivity extends BaseActvity {
    /** The access codes granted to the user (1235: trading). */
    public final Set<Integer> accessCodes = new HashSet<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_dashboard_tab);
    }

    /** Shows the fragment in the container; mode 1 keeps the one before on the back stack. */
    public void showFragment(int mode, Fragment fragment) {
        // replace removes whatever fragment the container held before adding the new one.
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(ResourceIds.container_fragment, fragment);
        // Any other mode skips the back stack, so Back does not return to the replaced fragment.
        if (mode == 1) {
            transaction.addToBackStack(null);
        }
        // The commit is asynchronous, and committing after the activity has saved its state throws
        // IllegalStateException.
        transaction.commit();
    }

    public boolean checkAccess(int code) {
        return accessCodes.contains(code);
    }
}
