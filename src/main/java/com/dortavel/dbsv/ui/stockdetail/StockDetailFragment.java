/*
 * Builds the stock detail screen in code: a title, a tab pager labelled from tabTitles, and a
 * detail container that holds a market data section of five text views and an analysis section
 * with the analysts list. The page callback is given this fragment, and onTabChanged,
 * loadMarketData, clearMarketData and loadAnalysis fill or clear those views from tabTitles,
 * quotesMsg and analysts. Every view field is null until onCreateView runs, so these methods must
 * come after it.
 */
package com.dortavel.dbsv.ui.stockdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f2_2;
import androidx.viewpager2.adapter.PageChangeCallback;
import androidx.viewpager2.widget.ViewPager2;

import analysts.AnalystsAdapter;

import com.dortavel.dbsv.data.mo.AnalystsListItem;
import com.dortavel.dbsv.data.mo.QuotesMsg;
import com.dortavel.dbsv.ui.BaseFragment;

import java.util.ArrayList;

/**
 * The detail of the stock given under "STOCK_INFO", in tabs named by tabTitles. The tab pager's
 * page callback is a PageChangeCallback of kind 3: advanced market data and analysis show in the
 * detail container, other tabs hide it.
 */
public class StockDetailFragment extends BaseFragment {
    /** How often the intraday web view was reloaded after an error (ReloadCallback). */
    public int reloadCount;
    /**
     * Must be filled before the pager lays out, because the adapter reads its size as the page
     * count and onTabChanged indexes it by position.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public int currentTab;
    public ViewPager2 tabPager;
    public TextView titleView;
    public LinearLayout detailContainer;
    public LinearLayout marketDataContainer;
    public LinearLayout marketDataContent;
    public LinearLayout analysisContainer;
    public TextView firstMarketDataView;
    public TextView secondMarketDataView;
    public TextView thirdMarketDataView;
    /** Market data that SG quotes do not have. */
    public TextView firstNonSgView;
    public TextView secondNonSgView;
    public ListView analystsListView;
    public QuotesMsg quotesMsg;
    public boolean analysisEnabled;
    public ArrayList<AnalystsListItem> analysts = new ArrayList<>();

    /**
     * The caller's bundle is stored as the fragment's arguments, so it survives the fragment being
     * recreated.
     */
    public static StockDetailFragment newInstance(Bundle args) {
        StockDetailFragment fragment = new StockDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getActivity());
        root.addView(titleView);
        tabPager = new ViewPager2(getActivity());
        tabPager.setAdapter(new RecyclerView.Adapter() {
            public int d() {
                return tabTitles.size();
            }

            public f2_2 onCreateViewHolder(RecyclerView parent) {
                return new f2_2(new TextView(parent.getContext()));
            }

            public void onBindViewHolder(f2_2 holder, int position) {
                ((TextView) holder.itemView).setText(tabTitles.get(position));
            }
        });
        tabPager.registerOnPageChangeCallback(new PageChangeCallback(3, this));
        root.addView(tabPager);
        // detailContainer holds the market data section, with its inner content layout, and then
        // the analysis section, so hiding detailContainer hides both.
        detailContainer = section(root);
        marketDataContainer = section(detailContainer);
        marketDataContent = section(marketDataContainer);
        // The order matters: the first three views take bid, ask and volume, and the last two take
        // the previous close and open in loadMarketData.
        TextView[] views = new TextView[5];
        for (int i = 0; i < views.length; i++) {
            views[i] = new TextView(getActivity());
            marketDataContent.addView(views[i]);
        }
        firstMarketDataView = views[0];
        secondMarketDataView = views[1];
        thirdMarketDataView = views[2];
        firstNonSgView = views[3];
        secondNonSgView = views[4];
        analysisContainer = section(detailContainer);
        analystsListView = new ListView(getActivity());
        analysisContainer.addView(analystsListView);
        return root;
    }

    /**
     * Creates a vertical LinearLayout and adds it to parent before returning it, so callers only
     * keep the reference.
     */
    private LinearLayout section(ViewGroup parent) {
        LinearLayout section = new LinearLayout(getActivity());
        section.setOrientation(LinearLayout.VERTICAL);
        parent.addView(section);
        return section;
    }

    /**
     * True when at least one analyst entry is loaded; analysts starts empty, so this is false
     * until it is filled.
     */
    public boolean hasAnalysis() {
        return !analysts.isEmpty();
    }

    /** Shows the quote's bid, ask and volume, and for other markets than SG its previous close and open. */
    public void loadMarketData() {
        // With no quote yet, the views keep their current text.
        if (quotesMsg == null) {
            return;
        }
        firstMarketDataView.setText("Bid " + quotesMsg.bid);
        secondMarketDataView.setText("Ask " + quotesMsg.ask);
        thirdMarketDataView.setText("Vol " + quotesMsg.volume);
        // The previous close and open are written for every quote, SG included.
        firstNonSgView.setText("Prev Close " + quotesMsg.prevClose);
        secondNonSgView.setText("Open " + quotesMsg.open);
    }

    /**
     * Blanks all five market data views and leaves their visibility as it is; it throws if
     * onCreateView has not run.
     */
    public void clearMarketData() {
        for (TextView view : new TextView[] {firstMarketDataView, secondMarketDataView, thirdMarketDataView, firstNonSgView, secondNonSgView}) {
            view.setText("");
        }
    }

    /**
     * A new AnalystsAdapter is set on each call, built from the current analysts list.
     */
    public void loadAnalysis() {
        analystsListView.setAdapter(new AnalystsAdapter(getActivity(), analysts));
    }

    /** Shows the chosen tab's title. */
    public void onTabChanged(int position) {
        // position must be a valid index into tabTitles, or get throws IndexOutOfBoundsException.
        titleView.setText(tabTitles.get(position));
    }
}
