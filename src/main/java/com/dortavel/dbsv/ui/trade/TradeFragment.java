/*
 * Builds the trade fragment through newInstance, which attaches the caller's bundle unchanged as
 * its arguments, so they survive recreation.
 */
package com.dortavel.dbsv.ui.trade;

import android.os.Bundle;

import com.dortavel.dbsv.ui.BaseFragment;

/** The order ticket for the stock given under "STOCKINFO". */
public class TradeFragment extends BaseFragment {
    public static TradeFragment newInstance(Bundle args) {
        TradeFragment fragment = new TradeFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
