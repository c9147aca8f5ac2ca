package com.dortavel.dbsv.ui.watchlist;

import com.dortavel.dbsv.ui.BaseActvity;

/** The watchlist in landscape; a chosen entry is handed back to the caller as the result. */
public class WatchlistLandscapeActivity extends BaseActvity {
    /** The watchlist's stocks (SearchNameMo), in list order. */
    public final java.util.ArrayList items = new java.util.ArrayList();
}
