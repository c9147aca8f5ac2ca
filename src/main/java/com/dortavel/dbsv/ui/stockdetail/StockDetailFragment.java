package com.dortavel.dbsv.ui.stockdetail;

import android.os.Bundle;

import com.dortavel.dbsv.ui.BaseFragment;

/** The detail of the stock given under "STOCK_INFO". */
public class StockDetailFragment extends BaseFragment {
    public static StockDetailFragment newInstance(Bundle args) {
        StockDetailFragment fragment = new StockDetailFragment();
        fragment.g0(args);
        return fragment;
    }
}
