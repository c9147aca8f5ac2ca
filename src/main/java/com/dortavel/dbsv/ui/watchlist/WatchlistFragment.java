/*
 * Declares just the two agreement flags as public booleans, both false until assigned, with no
 * methods.
 */
package com.dortavel.dbsv.ui.watchlist;

import com.dortavel.dbsv.ui.BaseFragment;

/** The stocks of a watchlist; a chosen stock opens stock detail or trade. */
public class WatchlistFragment extends BaseFragment {
    /** Whether the user has signed the US and the CA market agreement. */
    public boolean usAgreementSigned;
    public boolean caAgreementSigned;
}
