/*
 * Builds the custom portfolio screen in code as one vertical layout: a tab pager labelled from
 * TABS, six header text views, three sort icons and a list view, in that order. Page changes go to
 * a callback that is given this fragment, and refreshPortfolio fills the list view from holdings
 * with the chosen tab's columns. All view fields stay null until onCreateView runs, so
 * refreshPortfolio must come after it.
 */
package com.dortavel.dbsv.ui.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f2_2;
import androidx.viewpager2.adapter.PageChangeCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.dortavel.dbsv.data.mo.PortfolioItem;
import com.dortavel.dbsv.ui.BaseFragment;

import java.util.ArrayList;

/**
 * A custom portfolio in three tabs (values and profit, prices, dividends) over one list of holdings,
 * sortable by three columns. The tab pager's page callback is a PageChangeCallback of kind 2.
 */
public class CustomPortfolioFragment extends BaseFragment {
    /**
     * Its length sets the page count and each entry labels a page. refreshPortfolio treats every
     * tab from 2 up like the last one, showing name and symbol only.
     */
    static final String[] TABS = {"Value", "Price", "Dividend"};

    public int selectedTab;
    /** The sort order of each sortable column: -1 none, 0 ascending, 1 descending. */
    public int firstSortState = -1;
    public int secondSortState = -1;
    public int thirdSortState = -1;
    public ImageView firstSortIcon;
    public ImageView secondSortIcon;
    public ImageView thirdSortIcon;
    public TextView nameHeader;
    public TextView symbolHeader;
    public TextView firstColumnHeader;
    public TextView secondColumnHeader;
    public TextView thirdColumnHeader;
    public TextView fourthColumnHeader;
    public ViewPager2 tabPager;
    public ListView portfolioListView;
    public ArrayList<PortfolioItem> portfolioItems;
    /** Set when the list was just filled, so the next tab change does not fill it again. */
    public boolean skipNextRefresh;
    /** The display options chosen for the list; handed on to each refresh. */
    public int displayOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        tabPager = new ViewPager2(getActivity());
        // Each page is a bare TextView showing its TABS entry.
        tabPager.setAdapter(new RecyclerView.Adapter() {
            public int d() {
                return TABS.length;
            }

            public f2_2 onCreateViewHolder(RecyclerView parent) {
                return new f2_2(new TextView(parent.getContext()));
            }

            public void onBindViewHolder(f2_2 holder, int position) {
                ((TextView) holder.itemView).setText(TABS[position]);
            }
        });
        tabPager.registerOnPageChangeCallback(new PageChangeCallback(2, this));
        root.addView(tabPager);
        // The headers and then the icons are added right under the pager in array order, so the
        // name header comes first, then the symbol header and the four column headers.
        TextView[] headers = new TextView[6];
        for (int i = 0; i < headers.length; i++) {
            headers[i] = new TextView(getActivity());
            root.addView(headers[i]);
        }
        nameHeader = headers[0];
        symbolHeader = headers[1];
        firstColumnHeader = headers[2];
        secondColumnHeader = headers[3];
        thirdColumnHeader = headers[4];
        fourthColumnHeader = headers[5];
        ImageView[] icons = new ImageView[3];
        for (int i = 0; i < icons.length; i++) {
            icons[i] = new ImageView(getActivity());
            root.addView(icons[i]);
        }
        firstSortIcon = icons[0];
        secondSortIcon = icons[1];
        thirdSortIcon = icons[2];
        portfolioListView = new ListView(getActivity());
        root.addView(portfolioListView);
        return root;
    }

    /** Shows the holdings with the tab's columns: quantity and cost, last price, or the symbol alone. */
    public static void refreshPortfolio(CustomPortfolioFragment fragment, ArrayList<PortfolioItem> items, int tab, int displayOptions) {
        // Each holding becomes one text row joined by " | ". For example, tab 0 with quantity
        // "100" and avgPrice "2.5" gives "Name | SYM | 100 | 2.5", and tab 1 puts tstock_last in
        // their place. The fields are joined as stored, without any formatting.
        ArrayList<String> rows = new ArrayList<>();
        for (PortfolioItem item : items) {
            String columns = tab == 0 ? " | " + item.quantity + " | " + item.avgPrice : tab == 1 ? " | " + item.tstock_last : "";
            rows.add(item.getStockName() + " | " + item.getSymbol() + columns);
        }
        // A new ArrayAdapter replaces the previous one on every call, so no rows from an earlier
        // call remain; an empty list gives an empty list view.
        fragment.portfolioListView.setAdapter(new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
