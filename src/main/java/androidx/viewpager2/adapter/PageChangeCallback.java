/*
 * Adapts ViewPager2 page events to one of four receivers chosen by kind: the lifecycle enforcer, a
 * list of further callbacks, a portfolio screen or a stock detail screen. Scroll-state changes
 * reach only kinds 0 and 1, scroll progress only kind 1, and selection reaches all four. For kind
 * 1 the same target list is iterated on every event, so a callback added or removed mid-dispatch,
 * once the iterator detects it, comes out as an IllegalStateException wrapping the
 * ConcurrentModificationException.
 */
package androidx.viewpager2.adapter;

import android.view.View;

import androidx.viewpager2.widget.OnPageChangeCallback;

import com.dortavel.dbsv.data.mo.QuotesMsg;
import com.dortavel.dbsv.ui.portfolio.CustomPortfolioFragment;
import com.dortavel.dbsv.ui.stockdetail.StockDetailFragment;

import app.resources.DrawableIds;
import app.resources.StringResources;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * The kind picks the behaviour and decides what the target holds. 0 means a
 * FragmentMaxLifecycleEnforcer, 1 a list of OnPageChangeCallback, 2 a CustomPortfolioFragment, and
 * anything else a StockDetailFragment. A target that does not match its kind fails with a
 * ClassCastException on the first event that casts it.
 */
public final class PageChangeCallback extends OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a fan-out dispatcher that starts with an empty list sized for three callbacks.
     */
    public PageChangeCallback() {
        // Until callbacks are put in the list, every event on this dispatcher does nothing.
        this.kind = 1;
        this.target = new ArrayList(3);
    }

    @Override // androidx.viewpager2.widget.OnPageChangeCallback
    public final void onPageScrollStateChanged(int state) {
        // Kinds 2 and above ignore scroll-state changes.
        switch (this.kind) {
            // A state change recomputes the fragment lifecycles without forcing, so the pager's
            // current item is not reapplied.
            case 0:
                ((FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
                return;
            // Each listed callback gets the same state, in list order; an exception from one stops
            // the rest.
            case 1:
                try {
                    Iterator it = ((List) this.target).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // androidx.viewpager2.widget.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only kind 1 forwards scroll progress; the enforcer and both screens ignore it.
        switch (this.kind) {
            case 1:
                try {
                    Iterator it = ((List) this.target).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // androidx.viewpager2.widget.OnPageChangeCallback
    public final void onPageSelected(int position) {
        switch (this.kind) {
            // Unforced is enough here: a current item that differs from the one last applied is
            // never skipped as a repeat.
            case 0:
                ((FragmentMaxLifecycleEnforcer) this.target).updateFragmentMaxLifecycle(false);
                return;
            case 1:
                try {
                    Iterator it = ((List) this.target).iterator();
                    while (it.hasNext()) {
                        ((OnPageChangeCallback) it.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 2:
                // selectedTab is stored first because both the header choice and the refresh below
                // read it back from the fragment.
                CustomPortfolioFragment customPortfolioFragment = (CustomPortfolioFragment) this.target;
                // Changing tab clears all three sort states to -1 and resets their icons, so no
                // sort order carries over from the previous tab.
                customPortfolioFragment.selectedTab = position;
                customPortfolioFragment.firstSortState = -1;
                customPortfolioFragment.secondSortState = -1;
                customPortfolioFragment.thirdSortState = -1;
                // All three icons get the same sort_ic drawable, matching the cleared -1 states.
                customPortfolioFragment.firstSortIcon.setImageResource(DrawableIds.sort_ic);
                customPortfolioFragment.secondSortIcon.setImageResource(DrawableIds.sort_ic);
                customPortfolioFragment.thirdSortIcon.setImageResource(DrawableIds.sort_ic);
                int selectedTab = customPortfolioFragment.selectedTab;
                // Only tabs 0, 1 and 2 have header sets. Any other position keeps whatever headers
                // were shown before.
                if (selectedTab == 0) {
                    customPortfolioFragment.nameHeader.setText("STOCK NAME");
                    customPortfolioFragment.symbolHeader.setText("Symbol | Quantity");
                    customPortfolioFragment.firstColumnHeader.setText("ORI VAL");
                    customPortfolioFragment.secondColumnHeader.setText("Mkt Val");
                    customPortfolioFragment.thirdColumnHeader.setText("P/L(AMT)");
                    customPortfolioFragment.fourthColumnHeader.setText("P/L(%)");
                } else if (selectedTab == 1) {
                    customPortfolioFragment.nameHeader.setText("STOCK NAME");
                    customPortfolioFragment.symbolHeader.setText("Symbol | Rmk");
                    customPortfolioFragment.firstColumnHeader.setText("LAST");
                    customPortfolioFragment.secondColumnHeader.setText("Vol");
                    customPortfolioFragment.thirdColumnHeader.setText("CHANGE");
                    customPortfolioFragment.fourthColumnHeader.setText("% Change");
                } else if (selectedTab == 2) {
                    customPortfolioFragment.nameHeader.setText("STOCK NAME");
                    customPortfolioFragment.symbolHeader.setText("Symbol");
                    customPortfolioFragment.firstColumnHeader.setText("LAST");
                    customPortfolioFragment.secondColumnHeader.setText("Div");
                    customPortfolioFragment.thirdColumnHeader.setText("DIV YIELD (%)");
                    customPortfolioFragment.fourthColumnHeader.setText("Div Date");
                }
                ArrayList portfolioItems = customPortfolioFragment.portfolioItems;
                // With no item list yet, only the headers change. An empty list hides the list
                // view, and a non-empty one shows it.
                if (portfolioItems != null) {
                    if (portfolioItems.size() == 0) {
                        customPortfolioFragment.portfolioListView.setVisibility(View.GONE);
                    } else {
                        customPortfolioFragment.portfolioListView.setVisibility(View.VISIBLE);
                    }
                    // One pending skip flag suppresses exactly one refresh and is then cleared.
                    if (customPortfolioFragment.skipNextRefresh) {
                        customPortfolioFragment.skipNextRefresh = false;
                    } else {
                        // The list's visibility above is set whether or not this refresh runs; the
                        // refresh is passed the tab stored above and the fragment's
                        // displayOptions.
                        CustomPortfolioFragment.refreshPortfolio(customPortfolioFragment, customPortfolioFragment.portfolioItems, customPortfolioFragment.selectedTab, customPortfolioFragment.displayOptions);
                    }
                }
                return;
            // Every kind other than 0, 1 and 2 lands here, negative values included.
            default:
                StockDetailFragment stockDetailFragment = (StockDetailFragment) this.target;
                // Stored before the title checks; the second check reads currentTab back, so both
                // compare the same position.
                stockDetailFragment.currentTab = position;
                // Tabs are matched by their title, ignoring case, rather than by index. A position
                // outside tabTitles fails here.
                if (((String) stockDetailFragment.tabTitles.get(position)).equalsIgnoreCase(stockDetailFragment.getString(StringResources.advanced_market_data))) {
                    // Hiding first and then showing means the detail container ends VISIBLE and
                    // the analysis container GONE, with all three market-data views shown.
                    stockDetailFragment.detailContainer.setVisibility(View.GONE);
                    stockDetailFragment.analysisContainer.setVisibility(View.GONE);
                    stockDetailFragment.marketDataContainer.setVisibility(View.VISIBLE);
                    stockDetailFragment.detailContainer.setVisibility(View.VISIBLE);
                    stockDetailFragment.firstMarketDataView.setVisibility(View.VISIBLE);
                    stockDetailFragment.thirdMarketDataView.setVisibility(View.VISIBLE);
                    stockDetailFragment.secondMarketDataView.setVisibility(View.VISIBLE);
                    QuotesMsg quotesMsg = stockDetailFragment.quotesMsg;
                    // The two non-SG views are hidden only when the quote's market is exactly
                    // "SG". For other or unknown markets they keep their previous visibility.
                    if (quotesMsg != null && quotesMsg.getMarket() != null && stockDetailFragment.quotesMsg.getMarket().equals("SG")) {
                        stockDetailFragment.firstNonSgView.setVisibility(View.GONE);
                        stockDetailFragment.secondNonSgView.setVisibility(View.GONE);
                    }
                    // There is no guard, so market data is loaded again on every visit to this
                    // tab, after the views are made visible.
                    stockDetailFragment.loadMarketData();
                    stockDetailFragment.marketDataContent.setVisibility(View.VISIBLE);
                } else if (((String) stockDetailFragment.tabTitles.get(stockDetailFragment.currentTab)).equalsIgnoreCase(stockDetailFragment.getString(StringResources.analysis))) {
                    stockDetailFragment.clearMarketData();
                    // Market data is cleared even when analysis is disabled or empty. In that case
                    // the containers keep their previous visibility.
                    if (stockDetailFragment.analysisEnabled && stockDetailFragment.hasAnalysis()) {
                        stockDetailFragment.marketDataContent.setVisibility(View.GONE);
                        stockDetailFragment.detailContainer.setVisibility(View.VISIBLE);
                        stockDetailFragment.analysisContainer.setVisibility(View.VISIBLE);
                        stockDetailFragment.loadAnalysis();
                    }
                } else {
                    // Any other title clears market data and hides both containers, while
                    // marketDataContent keeps its current visibility.
                    stockDetailFragment.clearMarketData();
                    stockDetailFragment.detailContainer.setVisibility(View.GONE);
                    stockDetailFragment.analysisContainer.setVisibility(View.GONE);
                }
                // Runs for every tab, after the visibility changes above.
                stockDetailFragment.onTabChanged(stockDetailFragment.currentTab);
                return;
        }
    }
}
