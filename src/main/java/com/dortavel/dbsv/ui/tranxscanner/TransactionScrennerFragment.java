/*
 * Inflates the transaction screener layout and keeps its market text view in marketView, which is
 * null before onCreateView and is reassigned to the newest view on every later call.
 */
package com.dortavel.dbsv.ui.tranxscanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.dortavel.dbsv.ui.BaseFragment;

/** The transactions of the market shown in marketView; a chosen one opens stock detail or trade. */
public class TransactionScrennerFragment extends BaseFragment {
    public TextView marketView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.transactionscreener_fragment, container, false);
        marketView = view.findViewById(ResourceIds.market);
        return view;
    }
}
