/*
 * Declares only two public boolean fields, both false until assigned, and adds no methods of its
 * own.
 */
package com.dortavel.dbsv.ui.portfolio;

import com.dortavel.dbsv.ui.BaseFragment;

/** The holdings of a portfolio; a chosen holding opens stock detail or trade. */
public class PortfolioListingFragment extends BaseFragment {
    /** Whether the user has signed the US and the CA market agreement. */
    public boolean usAgreementSigned;
    public boolean caAgreementSigned;
}
