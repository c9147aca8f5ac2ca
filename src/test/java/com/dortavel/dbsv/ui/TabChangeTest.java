/*
 * Checks how tab switches reconfigure two screens. CustomPortfolioFragment resets its sort state,
 * relabels its headers and rebuilds its list rows for each tab. StockDetailFragment shows market
 * data or analysis depending on the tab, the market and the analysis flag. Fragments are hosted in
 * a bare Activity, and tabs are changed with tabPager.setCurrentItem, whose effects are asserted
 * right after each call.
 */
package com.dortavel.dbsv.ui;

import static android.view.View.*;
import static org.junit.Assert.*;

import android.app.*;
import android.widget.TextView;
import com.dortavel.dbsv.data.mo.*;
import com.dortavel.dbsv.ui.portfolio.CustomPortfolioFragment;
import com.dortavel.dbsv.ui.stockdetail.StockDetailFragment;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TabChangeTest {
    static <T extends Fragment> T show(T fragment) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity host with commitNow gives the fragment a view straight away.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void portfolioTabChangeResetsSortingAndSetsHeaders() {
        CustomPortfolioFragment portfolio = show(new CustomPortfolioFragment());
        // The tab change resets any prior sort state to -1.
        portfolio.firstSortState = 1;
        portfolio.tabPager.setCurrentItem(2);
        assertEquals("Div Date", text(portfolio.fourthColumnHeader));
        assertEquals(-1, portfolio.firstSortState);
        assertNotNull(portfolio.secondSortIcon.getDrawable());
        // There are no items yet, so no adapter is set.
        assertNull(portfolio.portfolioListView.getAdapter());
        PortfolioItem item = new PortfolioItem();
        item.stockName = "DBS";
        item.symbol = "D05";
        item.quantity = "100";
        item.tstock_last = "35.2";
        portfolio.portfolioItems = new ArrayList<>(Arrays.asList(item));
        portfolio.tabPager.setCurrentItem(1);
        // Tab 1 rows show the name, symbol and last price, joined by " | ".
        assertEquals("Symbol | Rmk", text(portfolio.symbolHeader));
        assertEquals(VISIBLE, portfolio.portfolioListView.getVisibility());
        assertEquals("DBS | D05 | 35.2", portfolio.portfolioListView.getAdapter().getItem(0));
        // The flag suppresses the rebuild on the next switch, so tab 0 keeps tab 1's rows and only
        // the headers change.
        portfolio.skipNextRefresh = true;
        portfolio.tabPager.setCurrentItem(0);
        assertEquals("ORI VAL", text(portfolio.firstColumnHeader));
        assertEquals("DBS | D05 | 35.2", portfolio.portfolioListView.getAdapter().getItem(0));
        portfolio.tabPager.setCurrentItem(2);
        // Tab 2 rebuilds the rows without the price.
        assertEquals("DBS | D05", portfolio.portfolioListView.getAdapter().getItem(0));
        portfolio.portfolioItems.clear();
        portfolio.tabPager.setCurrentItem(1);
        // An empty item list hides the list view.
        assertEquals(GONE, portfolio.portfolioListView.getVisibility());
    }

    static StockDetailFragment stock(String market, boolean analysisEnabled) {
        StockDetailFragment detail = new StockDetailFragment();
        // Tab titles are indexed by tab, so tab 1 shows ADVANCED MARKET DATA as its title.
        detail.tabTitles.addAll(Arrays.asList("Overview", "ADVANCED MARKET DATA", "Analysis"));
        detail.quotesMsg = new QuotesMsg(market);
        detail.quotesMsg.bid = "35.1";
        detail.analysisEnabled = analysisEnabled;
        detail.analysts.add(new AnalystsListItem("Ann", "Buy", "Upgrade", "4.6", "2024-01-02"));
        return show(detail);
    }

    @Test
    public void stockDetailTabChangeShowsMarketDataOrAnalysis() {
        // SG with analysis enabled: tab 1 shows market data with the bid, and the non-SG views
        // stay hidden.
        StockDetailFragment sg = stock("SG", true);
        sg.tabPager.setCurrentItem(1);
        assertEquals(VISIBLE, sg.detailContainer.getVisibility());
        assertEquals(VISIBLE, sg.marketDataContainer.getVisibility());
        assertEquals(GONE, sg.analysisContainer.getVisibility());
        assertEquals(GONE, sg.firstNonSgView.getVisibility());
        assertEquals(GONE, sg.secondNonSgView.getVisibility());
        assertEquals("Bid 35.1", text(sg.firstMarketDataView));
        assertEquals("ADVANCED MARKET DATA", text(sg.titleView));
        // Tab 2 swaps market data for the analysis list, which holds one analyst, and blanks the
        // market data text.
        sg.tabPager.setCurrentItem(2);
        assertEquals(GONE, sg.marketDataContent.getVisibility());
        assertEquals(VISIBLE, sg.analysisContainer.getVisibility());
        assertEquals("", text(sg.firstMarketDataView));
        assertEquals(1, sg.analystsListView.getAdapter().getCount());
        // Tab 0 hides both the detail and the analysis containers.
        sg.tabPager.setCurrentItem(0);
        assertEquals(GONE, sg.detailContainer.getVisibility());
        assertEquals(GONE, sg.analysisContainer.getVisibility());

        // A US quote shows the non-SG views. With analysis disabled, tab 2 keeps market data
        // showing, leaves analysis hidden and sets no analyst adapter.
        StockDetailFragment us = stock("US", false);
        us.tabPager.setCurrentItem(1);
        assertEquals(VISIBLE, us.firstNonSgView.getVisibility());
        us.tabPager.setCurrentItem(2);
        assertEquals(VISIBLE, us.marketDataContent.getVisibility());
        assertEquals(GONE, us.analysisContainer.getVisibility());
        assertEquals("", text(us.firstMarketDataView));
        assertNull(us.analystsListView.getAdapter());
    }
}
