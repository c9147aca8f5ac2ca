/*
 * Feeds canned responses to the screen callbacks (outstanding contracts, contract detail,
 * portfolios and order pages) and checks the fragment state and views they leave behind. It also
 * covers the WebView reload limit and TaskDispatcher kind 28. The callbacks post their work to the
 * main looper, so each onResponse is followed by idle() before asserting. Fragments are added
 * straight to the dashboard's container with commitNow, so they already have views when a callback
 * arrives.
 */
package com.dortavel.dbsv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.TaskDispatcher;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import app.resources.ResourceIds;
import callbacks.PortfolioCallback;
import callbacks.ReloadCallback;
import com.dortavel.dbsv.data.mo.ContractMo;
import com.dortavel.dbsv.data.mo.OrderDetailMo;
import com.dortavel.dbsv.data.mo.PortfolioMo;
import com.dortavel.dbsv.ui.dashboard.DashboardTabActivity;
import com.dortavel.dbsv.ui.orderstatus.OrderStatusFragment;
import com.dortavel.dbsv.ui.outstanding.AddToPortfolioFragment;
import com.dortavel.dbsv.ui.outstanding.OutstandingDetailFragment;
import com.dortavel.dbsv.ui.outstanding.OutstandingListingFragment;
import com.dortavel.dbsv.ui.stockdetail.StockDetailFragment;
import contract.ContractDetailCallback;
import history.OrderHistoryCallback;
import java.util.ArrayList;
import java.util.Arrays;
import listing.OutstandingCallback;
import orders.OrderListCallback;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import response.ContractDetailResponse;
import response.ContractListResponse;
import response.OrderListResponse;
import response.PortfolioResponse;

/** The screen jobs of TaskDispatcher (kinds 22-28), started from their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    private DashboardTabActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(DashboardTabActivity.class).setup().get();
    }

    private <T extends Fragment> T show(T fragment) {
        // commitNow attaches the fragment at once, so getView() works for the visibility checks.
        activity.getFragmentManager().beginTransaction().add(ResourceIds.container_fragment, fragment).commitNow();
        return fragment;
    }

    private static void idle() {
        // Runs everything posted to the main looper, including the UI updates the callbacks
        // schedule.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shown(Fragment fragment, int id) {
        // Returns the visibility of a child view, for comparison with View.VISIBLE or View.GONE.
        return fragment.getView().findViewById(id).getVisibility();
    }

    private static ContractMo contract(String actionType) {
        ContractMo contract = new ContractMo();
        contract.setActionType(actionType);
        return contract;
    }

    private static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @Test
    public void outstandingListKeepsTheFilteredContractsOrShowsEmptyView() {
        OutstandingListingFragment fragment = show(new OutstandingListingFragment());
        ContractListResponse response = new ContractListResponse();
        // Eight action types with mixed case and spelling; each filter keeps its own subset of
        // them.
        response.contracts = list(contract("B"), contract("Buy"), contract("s"), contract("SELL"), contract("C"),
                contract("n"), contract("F"), contract("X"));
        // These are the counts kept for filter types 0 to 3: 2, 2, 3, then all 8.
        int[] expected = {2, 2, 3, 8};
        for (int filterType = 0; filterType < 4; filterType++) {
            fragment.filterType = filterType;
            new OutstandingCallback(fragment).onResponse(response);
            idle();
            assertEquals(expected[filterType], fragment.contracts.size());
        }
        ListView list = fragment.getView().findViewById(ResourceIds.outstandinglist);
        // The adapter reflects the last pass, filter 3, with all eight rows, and the empty view
        // stays hidden.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals(View.GONE, shown(fragment, ResourceIds.nodata));

        // A single B contract passes none of filter 1's checks, so the list empties and nodata
        // shows.
        response.contracts = list(contract("B"));
        fragment.filterType = 1;
        new OutstandingCallback(fragment).onResponse(response);
        idle();
        assertEquals(0, fragment.contracts.size());
        assertEquals(View.VISIBLE, shown(fragment, ResourceIds.nodata));
    }

    @Test
    public void contractDetailTakesTheChosenContractsTextAndOpensDetail() {
        OutstandingListingFragment fragment = show(new OutstandingListingFragment());
        fragment.filterType = 2;
        fragment.contracts.add(contract("C"));
        ContractMo chosen = contract("C");
        chosen.setSecurityDesc("DBS GROUP");
        chosen.setSettlementCurrency("SG");
        ContractDetailResponse response = new ContractDetailResponse();
        response.contracts = list(contract("C"), contract("N"));
        // The chosen contract's text is copied onto every contract in the response before the
        // detail opens.
        new ContractDetailCallback(fragment, chosen).onResponse(response);
        idle();
        // The detail is committed through a pending transaction, which must run before the
        // container is read.
        activity.getFragmentManager().executePendingTransactions();

        // The listing's own contracts are cleared while the detail opens.
        assertEquals(0, fragment.contracts.size());
        Fragment detail = activity.getFragmentManager().findFragmentById(ResourceIds.container_fragment);
        assertTrue(detail instanceof OutstandingDetailFragment);
        Bundle args = detail.getArguments();
        // The detail receives the chosen object itself, the listing's filter type 2 and the
        // response list.
        assertSame(chosen, args.getParcelable("CONTRA"));
        assertEquals(2, args.getInt("TYPE"));
        ArrayList<ContractMo> contracts = args.getParcelableArrayList("CONTRALIST");
        for (ContractMo contract : contracts) {
            assertEquals("DBS GROUP", contract.getSecurityDesc());
            // The settlement currency ends up as SGD even though the chosen contract carries SG.
            assertEquals("SGD", contract.getSettlementCurrency());
        }
    }

    @Test
    public void portfoliosReplaceTheListAndTheFirstIsSelected() {
        // This fragment is never shown, which shows the portfolio callback works without a view.
        AddToPortfolioFragment fragment = new AddToPortfolioFragment();
        fragment.portfolios.add(new PortfolioMo());
        PortfolioMo first = new PortfolioMo();
        PortfolioResponse response = new PortfolioResponse();
        response.portfolios = list(first, new PortfolioMo());
        new PortfolioCallback(fragment).onResponse(response);
        idle();
        // The stale entry is replaced rather than appended to.
        assertEquals(2, fragment.portfolios.size());
        assertSame(first, fragment.selectedPortfolio);
        // The adapter shares the fragment's list and marks row 0 as selected.
        assertSame(fragment.portfolios, fragment.adapter.items);
        assertEquals(0, fragment.adapter.selected);

        // A null list clears the portfolios instead of failing.
        response.portfolios = null;
        new PortfolioCallback(fragment).onResponse(response);
        idle();
        assertEquals(0, fragment.portfolios.size());
    }

    private static OrderListResponse orders(int count) {
        OrderListResponse response = new OrderListResponse();
        for (int index = 0; index < count; index++) {
            response.orders.add(new OrderDetailMo());
        }
        return response;
    }

    @Test
    public void orderPagesReplaceThenAppendAndMarkTheLastPage() {
        OrderStatusFragment fragment = show(new OrderStatusFragment());
        fragment.orders.add(new OrderDetailMo());
        // The list callback replaces the one existing order with 20. A full page of 20 leaves
        // lastPage false and listMode 0.
        new OrderListCallback(fragment).onResponse(orders(20));
        idle();
        assertEquals(20, fragment.orders.size());
        assertTrue(!fragment.lastPage);
        assertEquals(0, fragment.adapter.listMode);
        fragment.page = 2;
        // On page 2 the history callback appends 3 orders, giving 23. The short page sets lastPage
        // and switches listMode to 1.
        new OrderHistoryCallback(fragment).onResponse(orders(3));
        idle();
        assertEquals(23, fragment.orders.size());
        assertTrue(fragment.lastPage);
        assertEquals(1, fragment.adapter.listMode);
        assertEquals(View.GONE, shown(fragment, ResourceIds.nodata));
    }

    @Test
    public void emptyOrdersShowNoMatchesWithFiltersAndEmptyViewWithout() {
        OrderStatusFragment fragment = show(new OrderStatusFragment());
        // With filters active, an empty page shows no_results rather than nodata.
        fragment.filterCount = 2;
        new OrderHistoryCallback(fragment).onResponse(orders(0));
        idle();
        assertEquals(View.VISIBLE, shown(fragment, ResourceIds.no_results));
        assertEquals(View.GONE, shown(fragment, ResourceIds.nodata));
        fragment.filterCount = 0;
        // Without filters, the empty view shows and the order list is hidden.
        new OrderListCallback(fragment).onResponse(orders(0));
        idle();
        assertEquals(View.GONE, shown(fragment, ResourceIds.no_results));
        assertEquals(View.VISIBLE, shown(fragment, ResourceIds.nodata));
        assertEquals(View.GONE, shown(fragment, ResourceIds.rvOrderStatus));
    }

    @Test
    public void webViewReloadsElevenTimesPerOwnerAndLoadsIntradayPage() throws Exception {
        WebView webView = new WebView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(webView);
        ReloadCallback callback = new ReloadCallback(new StockDetailFragment());
        // Thirteen errors are reported, but reloads stop at eleven, the count kept on the owner
        // fragment.
        for (int error = 0; error < 13; error++) {
            callback.onReceivedError(webView, null, null);
        }
        idle();
        assertEquals(11, shadowOf(webView).getReloadInvocations());
        assertEquals(11, callback.owner.reloadCount);

        // Kind 28 loads the intraday page from the app's assets; opening the asset shows the file
        // exists.
        new TaskDispatcher(28, null, webView).run();
        assertEquals("file:///android_asset/dbs_stock_intra_area.html", shadowOf(webView).getLastLoadedUrl());
        activity.getAssets().open("dbs_stock_intra_area.html").close();
    }
}
