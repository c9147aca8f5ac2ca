/*
 * Keeps three public fields that other code fills and reads: a raw portfolio list, the selected
 * PortfolioMo, and a PortfolioAdapter created with the fragment.
 */
package com.dortavel.dbsv.ui.outstanding;

import adapter.PortfolioAdapter;

import com.dortavel.dbsv.data.mo.PortfolioMo;
import com.dortavel.dbsv.ui.BaseFragment;

import java.util.ArrayList;

/** Adds a stock to one of the user's portfolios, chosen from the list (the first by default). */
public class AddToPortfolioFragment extends BaseFragment {
    public final ArrayList portfolios = new ArrayList();
    public PortfolioMo selectedPortfolio;
    public final PortfolioAdapter adapter = new PortfolioAdapter();
}
