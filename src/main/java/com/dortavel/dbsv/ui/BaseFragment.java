/*
 * hostActivity is null until onAttach runs, so showAlert is usable only while the fragment is
 * attached.
 */
package com.dortavel.dbsv.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import x7.DialogListener;

/** The app's screen fragment: knows its host activity, its last accepted tap and its trade bundle. */
public class BaseFragment extends Fragment {
    public Activity hostActivity;
    /** elapsedRealtime of the last accepted list tap. */
    public long lastClickTime;
    /** The arguments of the last trade screen asked for. */
    public Bundle tradeBundle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        hostActivity = (Activity) context;
    }

    /** Shows a one-button alert over the host activity. */
    public void showAlert(String title, String message, String button, DialogListener listener) {
        // The button's click listener is null, so tapping it only dismisses the dialog.
        new AlertDialog.Builder(hostActivity).setTitle(title).setMessage(message)
                .setPositiveButton(button, null).show();
    }
}
