/*
 * Drives TaggedCallback against real screens hosted in a Robolectric dashboard. List selections
 * from the portfolio, watchlist, top-list and screener fragments must open a stock detail or trade
 * fragment in the container, and a login status must start the dashboard. Each test shows a
 * fragment through the dashboard, fires onItemSelected or onChanged with a tag and a target, then
 * reads the container fragment and its arguments. The main looper is paused, so time moves only
 * through later(). That call both runs posted work and steps past the one-second repeat-tap guard
 * that the trade and alert tests rely on.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.device.info.LoginResult;
import app.resources.ResourceIds;

import com.dortavel.dbsv.data.mo.PortfolioItem;
import com.dortavel.dbsv.data.mo.SearchNameMo;
import com.dortavel.dbsv.data.mo.TopListItemMsg;
import com.dortavel.dbsv.data.mo.TranxTrackerMo;
import com.dortavel.dbsv.data.mo.WatchListItemMsg;
import com.dortavel.dbsv.ui.BaseFragment;
import com.dortavel.dbsv.ui.dashboard.DashboardTabActivity;
import com.dortavel.dbsv.ui.portfolio.PortfolioListingFragment;
import com.dortavel.dbsv.ui.prelogin.PreLoginActivty;
import com.dortavel.dbsv.ui.stockdetail.StockDetailFragment;
import com.dortavel.dbsv.ui.toplist.TopListFragment;
import com.dortavel.dbsv.ui.trade.TradeFragment;
import com.dortavel.dbsv.ui.tranxscanner.TransactionScrennerFragment;
import com.dortavel.dbsv.ui.watchlist.WatchlistFragment;
import com.dortavel.dbsv.ui.watchlist.WatchlistLandscapeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 1 (list selections open stock detail or trade in the dashboard) and job 2 (login result). */
@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackScreensTest {
    /**
     * A fresh dashboard is built for each test, and every fragment is shown in its
     * container_fragment slot.
     */
    private DashboardTabActivity dashboard;

    @Before
    public void setUp() {
        dashboard = Robolectric.buildActivity(DashboardTabActivity.class).setup().get();
        // Runs whatever the dashboard posted during start-up, so those delayed tasks cannot fire
        // in the middle of a test.
        later(5000);
    }

    private static void later(long millis) {
        // Advances the paused main looper's clock by the given time and runs each task that falls
        // due; without this, no delayed task ever runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends BaseFragment> T show(T fragment) {
        dashboard.showFragment(0, fragment);
        // Commits the transaction at once, so the fragment has a view and is resumed before the
        // callback reads it.
        dashboard.getFragmentManager().executePendingTransactions();
        return fragment;
    }

    private Fragment shown() {
        // Selections commit their replacement transactions asynchronously, so pending ones must
        // run first or the previous fragment would still be found.
        dashboard.getFragmentManager().executePendingTransactions();
        return dashboard.getFragmentManager().findFragmentById(ResourceIds.container_fragment);
    }

    private static SearchNameMo arg(Fragment fragment, String key) {
        return fragment.getArguments().getParcelable(key);
    }

    private static PortfolioItem holding(String country, String ric) {
        PortfolioItem item = new PortfolioItem();
        item.symbol = "D05";
        item.stockName = "DBS";
        item.country = country;
        item.ric = ric;
        return item;
    }

    private static String alertMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown yet, and otherwise the message of the most
        // recent dialog, so each check sees only the newest alert.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void portfolioItemOpensStockDetailInTheDashboard() {
        PortfolioListingFragment list = show(new PortfolioListingFragment());
        // Tag 20 routes to the portfolio list. Position 11 with an SG holding opens the detail,
        // mapping symbol to excode, stockName to name and country to exchange.
        new TaggedCallback(20, list).onItemSelected(11, holding("SG", "DBSM.SI"));
        Fragment detail = shown();
        assertTrue(detail instanceof StockDetailFragment);
        SearchNameMo stock = arg(detail, "STOCK_INFO");
        assertEquals("D05", stock.getExcode());
        assertEquals("DBS", stock.getNameString());
        assertEquals("DBSM.SI", stock.getRic());
        assertEquals("SG", stock.getExchange());
        assertTrue(detail.isResumed());
    }

    @Test
    public void tradeOpensOnlyWithAccessAndASecondTapWithinASecondIsIgnored() {
        PortfolioListingFragment list = show(new PortfolioListingFragment());
        // Without an access code the trade bundle is filled, but no trade screen replaces the
        // list.
        new TaggedCallback(20, list).onItemSelected(3, holding("SG", "DBSM.SI"));
        assertEquals("D05", ((SearchNameMo) list.tradeBundle.getParcelable("STOCKINFO")).getSymbol());
        assertTrue(shown() == list);

        dashboard.accessCodes.add(1235);
        // Code 1235 is now present, yet this tap comes less than a second after the previous one
        // and is dropped.
        new TaggedCallback(20, list).onItemSelected(3, holding("SG", "DBSM.SI"));
        assertTrue(shown() == list);
        // One second later the same tap opens TradeFragment, with the ric carried in STOCKINFO.
        later(1000);
        new TaggedCallback(20, list).onItemSelected(3, holding("SG", "DBSM.SI"));
        Fragment trade = shown();
        assertTrue(trade instanceof TradeFragment);
        assertEquals("DBSM.SI", arg(trade, "STOCKINFO").getRic());
    }

    @Test
    public void unsignedAgreementAndMissingRicShowTheAlert() {
        PortfolioListingFragment list = show(new PortfolioListingFragment());
        // A US holding is blocked until the market agreement is signed, and the alert says so.
        new TaggedCallback(20, list).onItemSelected(11, holding("US", "AAPL.O"));
        assertEquals("Please sign the market agreement before trading this stock.", alertMessage());

        WatchlistFragment watch = show(new WatchlistFragment());
        watch.usAgreementSigned = true;
        WatchListItemMsg item = new WatchListItemMsg();
        item.symbol = "AAPL";
        item.country = "US";
        // With the agreement signed, a ric of n/a counts as missing: an alert names the symbol and
        // the watchlist stays shown.
        item.ric = "n/a";
        new TaggedCallback(26, watch).onItemSelected(11, item);
        assertEquals("No result found for symbol (AAPL).", alertMessage());
        assertTrue(shown() == watch);

        // Waits out the one-second guard before retrying with a real ric, which opens the detail
        // with exchange US.
        later(1000);
        item.ric = "AAPL.O";
        new TaggedCallback(26, watch).onItemSelected(11, item);
        assertEquals("US", arg(shown(), "STOCK_INFO").getExchange());
    }

    @Test
    public void topListAndScreenerTakeTheExchangeFromTheMarketView() {
        TopListFragment top = show(new TopListFragment());
        ((TextView) top.getView().findViewById(ResourceIds.market)).setText("Hong Kong");
        TopListItemMsg item = new TopListItemMsg();
        item.symbol = "5";
        item.excode = "0005";
        item.name = "HSBC";
        item.ric = "0005.HK";
        // The exchange comes from the market view's text, so Hong Kong gives HK, while excode is
        // copied from the item.
        new TaggedCallback(24, top).onItemSelected(11, item);
        SearchNameMo stock = arg(shown(), "STOCK_INFO");
        assertEquals("HK", stock.getExchange());
        assertEquals("0005", stock.getExcode());

        TransactionScrennerFragment screener = show(new TransactionScrennerFragment());
        screener.marketView.setText("Hong Kong");
        TranxTrackerMo tranx = new TranxTrackerMo();
        tranx.stockSymbol = "5";
        tranx.ric = "0005.HK";
        // The screener pads a Hong Kong symbol to five digits, so 5 becomes 00005.
        new TaggedCallback(25, screener).onItemSelected(11, tranx);
        assertEquals("00005", arg(shown(), "STOCK_INFO").getSymbol());

        later(1000);
        tranx.stockSymbol = "D05";
        tranx.ric = "DBSM.SI";
        // A new screener whose market view is never set passes D05 through unchanged. The
        // one-second wait before this call keeps the tap from being dropped.
        new TaggedCallback(25, screener = show(new TransactionScrennerFragment())).onItemSelected(11, tranx);
        assertEquals("D05", arg(shown(), "STOCK_INFO").getSymbol());
    }

    @Test
    public void landscapeWatchlistReturnsTheChosenItem() {
        WatchlistLandscapeActivity activity = Robolectric.buildActivity(WatchlistLandscapeActivity.class).setup().get();
        SearchNameMo first = new SearchNameMo();
        first.setSymbol("D05");
        SearchNameMo second = new SearchNameMo();
        second.setSymbol("O39");
        activity.items.add(first);
        activity.items.add(second);
        // Position 2 returns the second item, O39, so the selected position sits one above the
        // list index. A null item still works, which shows the choice comes from activity.items.
        new TaggedCallback(0, activity).onItemSelected(2, null);
        // -1 is Activity.RESULT_OK. The chosen item travels back in the STOCKINFO extra, and the
        // activity finishes.
        assertEquals(-1, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("O39", ((SearchNameMo) result.getParcelableExtra("STOCKINFO")).getSymbol());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginStatusFourOpensTheDashboardAfterThreeSeconds() {
        PreLoginActivty preLogin = Robolectric.buildActivity(PreLoginActivty.class).setup().get();
        // Status 2 starts nothing; only status 4 schedules the dashboard.
        new TaggedCallback(0, preLogin).onChanged(new LoginResult(2));
        new TaggedCallback(0, preLogin).onChanged(new LoginResult(4));
        // At 2.9 seconds nothing has started. The last 100 ms reaches the three-second delay,
        // after which exactly one start is recorded and the pre-login activity is finishing.
        later(2900);
        assertNull(shadowOf(preLogin).getNextStartedActivity());
        later(100);
        assertEquals(DashboardTabActivity.class.getName(), shadowOf(preLogin).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(preLogin).getNextStartedActivity());
        assertTrue(preLogin.isFinishing());
    }
}
