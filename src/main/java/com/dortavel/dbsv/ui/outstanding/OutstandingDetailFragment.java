package com.dortavel.dbsv.ui.outstanding;

import com.dortavel.dbsv.ui.BaseFragment;

/** The contracts behind one outstanding contract, given as CONTRA, CONTRALIST and TYPE. */
public class OutstandingDetailFragment extends BaseFragment {
}
