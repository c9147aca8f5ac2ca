/*
 * Shows one filtered list of outstanding contracts. The contracts list is created with the
 * fragment and handed to the adapter, so filling it feeds the list view, and showEmptyView then
 * swaps between the list and the no-data view.
 */
package com.dortavel.dbsv.ui.outstanding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.dortavel.dbsv.ui.BaseFragment;

import java.util.ArrayList;

/**
 * The outstanding contracts of one filter (filterType 0 buys, 1 sells, 2 C/N/F, 3 all), or the
 * empty view when there are none.
 */
public class OutstandingListingFragment extends BaseFragment {
    public final ArrayList contracts = new ArrayList();
    public int filterType;
    /**
     * Built from the same contracts instance, so the adapter and the fragment always refer to one
     * list.
     */
    public final ContractAdapter adapter = new ContractAdapter(contracts);
    private ListView listView;
    private View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_outstandinglisting, container, false);
        listView = view.findViewById(ResourceIds.outstandinglist);
        listView.setAdapter(adapter);
        emptyView = view.findViewById(ResourceIds.nodata);
        return view;
    }

    /**
     * Call only after onCreateView, since both views are null before it.
     */
    public static void showEmptyView(OutstandingListingFragment fragment, boolean show) {
        fragment.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        fragment.listView.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
