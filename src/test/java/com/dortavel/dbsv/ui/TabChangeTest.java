package com.dortavel.dbsv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.dortavel.dbsv.data.mo.AnalystsListItem;
import com.dortavel.dbsv.data.mo.PortfolioItem;
import com.dortavel.dbsv.data.mo.QuotesMsg;
import com.dortavel.dbsv.ui.portfolio.CustomPortfolioFragment;
import com.dortavel.dbsv.ui.stockdetail.StockDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabChangeTest {
    static <T extends Fragment> T show(T fragment) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static String row(CustomPortfolioFragment portfolio) {
        return (String) portfolio.portfolioListView.getAdapter().getItem(0);
    }

    @Test
    public void portfolioTabChangeResetsSortingAndSetsHeaders() {
        CustomPortfolioFragment portfolio = show(new CustomPortfolioFragment());
        portfolio.firstSortState = 1;
        portfolio.thirdSortState = 0;
        // without holdings only the headers change
        portfolio.tabPager.setCurrentItem(2);
        assertEquals("Div Date", portfolio.fourthColumnHeader.getText().toString());
        assertEquals(-1, portfolio.firstSortState);
        assertEquals(-1, portfolio.thirdSortState);
        assertNotNull(portfolio.secondSortIcon.getDrawable());
        assertNull(portfolio.portfolioListView.getAdapter());

        PortfolioItem item = new PortfolioItem();
        item.stockName = "DBS";
        item.symbol = "D05";
        item.quantity = "100";
        item.avgPrice = "30.1";
        item.tstock_last = "35.2";
        portfolio.portfolioItems = new ArrayList<>(Arrays.asList(item));
        portfolio.tabPager.setCurrentItem(1);
        assertEquals("Symbol | Rmk", portfolio.symbolHeader.getText().toString());
        assertEquals(View.VISIBLE, portfolio.portfolioListView.getVisibility());
        assertEquals("DBS | D05 | 35.2", row(portfolio));

        // one flagged refresh is skipped
        portfolio.skipNextRefresh = true;
        portfolio.tabPager.setCurrentItem(0);
        assertEquals("ORI VAL", portfolio.firstColumnHeader.getText().toString());
        assertEquals("DBS | D05 | 35.2", row(portfolio));
        portfolio.tabPager.setCurrentItem(1);
        portfolio.tabPager.setCurrentItem(0);
        assertEquals("DBS | D05 | 100 | 30.1", row(portfolio));

        portfolio.portfolioItems.clear();
        portfolio.tabPager.setCurrentItem(1);
        assertEquals(View.GONE, portfolio.portfolioListView.getVisibility());
    }

    static StockDetailFragment stock(String market, boolean analysisEnabled) {
        StockDetailFragment detail = new StockDetailFragment();
        detail.tabTitles.addAll(Arrays.asList("Overview", "ADVANCED MARKET DATA", "Analysis"));
        QuotesMsg quote = new QuotesMsg(market);
        quote.bid = "35.1";
        detail.quotesMsg = quote;
        detail.analysisEnabled = analysisEnabled;
        detail.analysts.add(new AnalystsListItem("Ann", "Buy", "Upgrade", "4.6", "2024-01-02"));
        return show(detail);
    }

    @Test
    public void stockDetailTabChangeShowsMarketDataOrAnalysis() {
        StockDetailFragment sg = stock("SG", true);
        sg.tabPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, sg.detailContainer.getVisibility());
        assertEquals(View.VISIBLE, sg.marketDataContainer.getVisibility());
        assertEquals(View.GONE, sg.analysisContainer.getVisibility());
        assertEquals(View.GONE, sg.firstNonSgView.getVisibility());
        assertEquals(View.GONE, sg.secondNonSgView.getVisibility());
        assertEquals("Bid 35.1", sg.firstMarketDataView.getText().toString());
        assertEquals("ADVANCED MARKET DATA", sg.titleView.getText().toString());

        sg.tabPager.setCurrentItem(2);
        assertEquals(View.GONE, sg.marketDataContent.getVisibility());
        assertEquals(View.VISIBLE, sg.analysisContainer.getVisibility());
        assertEquals("", sg.firstMarketDataView.getText().toString());
        assertEquals(1, sg.analystsListView.getAdapter().getCount());

        sg.tabPager.setCurrentItem(0);
        assertEquals(View.GONE, sg.detailContainer.getVisibility());
        assertEquals(View.GONE, sg.analysisContainer.getVisibility());
        assertEquals("Overview", sg.titleView.getText().toString());

        StockDetailFragment us = stock("US", false);
        us.tabPager.setCurrentItem(1);
        assertEquals(View.VISIBLE, us.firstNonSgView.getVisibility());
        // analysis disabled: market data cleared, the containers as they were
        us.tabPager.setCurrentItem(2);
        assertEquals(View.VISIBLE, us.marketDataContent.getVisibility());
        assertEquals(View.GONE, us.analysisContainer.getVisibility());
        assertEquals("", ((TextView) us.firstMarketDataView).getText().toString());
        assertNull(us.analystsListView.getAdapter());
    }
}
