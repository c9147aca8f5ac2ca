/*
 * orders is the same list the adapter holds, so filling it and notifying the adapter updates the
 * screen. The three views are found in onCreateView, and the static helpers use them, so calling a
 * helper before the view exists throws NullPointerException. At most one of the list, the empty
 * view and the no-match view is visible after a helper runs.
 */
package com.dortavel.dbsv.ui.orderstatus;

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
 * The order status list or history, fetched page by page (page, lastPage) under filterCount
 * active filters; with no orders it shows the no-match view when filters are active, the empty
 * view otherwise.
 */
public class OrderStatusFragment extends BaseFragment {
    public final ArrayList orders = new ArrayList();
    /**
     * Pages are counted from 1.
     */
    public int page = 1;
    public boolean lastPage;
    public int filterCount;
    public final OrderStatusAdapter adapter = new OrderStatusAdapter(orders);
    private ListView listView;
    private View emptyView;
    private View noMatchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_orderstatus, container, false);
        listView = view.findViewById(ResourceIds.rvOrderStatus);
        listView.setAdapter(adapter);
        emptyView = view.findViewById(ResourceIds.nodata);
        noMatchView = view.findViewById(ResourceIds.no_results);
        return view;
    }

    public static void showEmptyView(OrderStatusFragment fragment, boolean show) {
        // The no-match view is always hidden here. With show true only the empty view is visible;
        // with false only the list is.
        fragment.noMatchView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        fragment.listView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public static void showNoMatches(OrderStatusFragment fragment) {
        // Hides both the list and the empty view, leaving the no-match view as the only one shown.
        fragment.emptyView.setVisibility(View.GONE);
        fragment.listView.setVisibility(View.GONE);
        fragment.noMatchView.setVisibility(View.VISIBLE);
    }
}
