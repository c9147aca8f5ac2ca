/*
 * One object serves as many kinds of listener, and the int kind picks which behaviour runs. Taps
 * on stock list items in the portfolio, top list, transaction screener and watchlist screens are
 * debounced and turned into a SearchNameMo, which opens either the stock detail screen or the
 * access-gated trade screen; the landscape watchlist instead returns the picked item to its
 * caller. Other kinds post gzip-compressed JSON to a transport backend, group cursor rows into a
 * map, signal or cancel waiting work when a task completes, unwrap a finished registration task's
 * Bundle, or run log event store maintenance inside database transactions. Checked exceptions
 * leave through sneakyThrow unchanged.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.callbacks.Callback;
import app.callbacks.Consumer;
import app.cct.BackendRequest;
import app.cct.BackendResponse;
import app.cct.CctTransportBackend;
import app.device.info.LoginResult;
import app.encoders.EncodingException;
import app.events.LogEventRecord;
import app.functions.TaggedFunction;
import app.gestures.OnLongClickListener;
import app.json.JsonParser;
import app.messaging.IntentHandler;
import app.messaging.ServiceWorkerRunner;
import app.messaging.TaskHolder;
import app.metrics.LogEventDroppedCount;
import app.persistence.DatabaseExecutor;
import app.persistence.EventCleanUp;
import app.persistence.LogEvent;
import app.persistence.LogEventStore;
import app.persistence.StoreFunction;
import app.resources.StringResources;
import app.results.ResultCallback;
import app.rows.RowMapper;
import app.runnables.TaggedRunnable;
import app.scheduling.LogEventDispatchTask;
import app.scheduling.LogEventSender;
import app.scheduling.LogEventStoreHolder;
import app.tasks.CompletedTask;
import app.tasks.OnCompleteListener;
import app.tasks.OnSuccessListener;
import app.tasks.TaskRuntimeException;
import app.time.Clock;
import app.touch.OnTouchListener;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.FormatHelpers;
import com.dortavel.dbsv.data.mo.PortfolioItem;
import com.dortavel.dbsv.data.mo.SearchNameMo;
import com.dortavel.dbsv.data.mo.TopListItemMsg;
import com.dortavel.dbsv.data.mo.TranxTrackerMo;
import com.dortavel.dbsv.data.mo.WatchListItemMsg;
import com.dortavel.dbsv.ui.dashboard.DashboardTabActivity;
import com.dortavel.dbsv.ui.portfolio.PortfolioListingFragment;
import com.dortavel.dbsv.ui.prelogin.PreLoginActivty;
import com.dortavel.dbsv.ui.stockdetail.StockDetailFragment;
import com.dortavel.dbsv.ui.toplist.TopListFragment;
import com.dortavel.dbsv.ui.trade.TradeFragment;
import com.dortavel.dbsv.ui.tranxscanner.TransactionScrennerFragment;
import com.dortavel.dbsv.ui.watchlist.WatchlistFragment;
import com.dortavel.dbsv.ui.watchlist.WatchlistLandscapeActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// One callback object whose behaviour is chosen by kind.
public final class TaggedCallback implements OnSuccessListener, ResultCallback, DatabaseExecutor, Consumer, Callback, OnCompleteListener, OnLongClickListener, OnTouchListener, Observer {
  /**
   * Selects the branch in onItemSelected, apply, onComplete and execute; an unmatched value falls
   * to that method's default branch. onChanged, onTouch and getRegistrationId ignore it.
   */
  public final int kind;
  /**
   * Each branch casts this to the type it expects. A kind paired with the wrong target therefore
   * fails with ClassCastException only when the callback fires.
   */
  public final Object target;

  /**
   * Nothing is validated here, so a mismatch between kind and target surfaces only at callback
   * time.
   */
  public TaggedCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Routes a tap on a list item. In the four fragment branches, type 11 opens the stock detail
   * screen and any other type goes to the trade screen. The default branch reads type as a list
   * position instead.
   */
  @Override
  public final void onItemSelected(int type, Object data) {
    switch (kind) {
      case 20:
        PortfolioListingFragment portfolioListingFragment = (PortfolioListingFragment) target;
        // Ignore selections made within 1000 ms of the previous one
        if (SystemClock.elapsedRealtime() - portfolioListingFragment.lastClickTime >= 1000L) {
          // lastClickTime changes only when a tap is accepted, so ignored taps do not extend the
          // window: taps at 0, 600 and 1100 ms accept the first and third.
          portfolioListingFragment.lastClickTime = SystemClock.elapsedRealtime();
          PortfolioItem portfolioItem = (PortfolioItem) data;
          // US and CA items are blocked with the same agreement alert while the fragment's flag
          // for that country is false. A null country throws here.
          if (!portfolioListingFragment.usAgreementSigned && portfolioItem.getCountry().equals("US")) {
            portfolioListingFragment.showAlert(
                    portfolioListingFragment.getString(StringResources.dortavel_alert),
                    portfolioListingFragment.getString(StringResources.na_agreement),
                    portfolioListingFragment.getString(StringResources.ok),
                    null);
          } else if (!portfolioListingFragment.caAgreementSigned && portfolioItem.getCountry().equals("CA")) {
            portfolioListingFragment.showAlert(
                    portfolioListingFragment.getString(StringResources.dortavel_alert),
                    portfolioListingFragment.getString(StringResources.na_agreement),
                    portfolioListingFragment.getString(StringResources.ok),
                    null);
          } else {
            // A RIC that is null, empty or "N/A" in any case shows a no-result alert naming the
            // symbol instead of navigating.
            if (portfolioItem.getRic() == null || portfolioItem.getRic().equalsIgnoreCase("N/A") || portfolioItem.getRic().equalsIgnoreCase("")) {
              portfolioListingFragment.showAlert(portfolioListingFragment.getString(StringResources.dortavel_alert),
                      "No result found for symbol (" + portfolioItem.getSymbol() + ").", "OK", null);
            } else {
              SearchNameMo lastSearch = new SearchNameMo();
              lastSearch.setSymbol(portfolioItem.getSymbol());
              // The exchange code is filled with the symbol itself, and the exchange with the
              // item's country.
              lastSearch.setExcode(portfolioItem.getSymbol());
              lastSearch.setNameString(portfolioItem.getStockName());
              lastSearch.setRic(portfolioItem.getRic());
              lastSearch.setExchange(portfolioItem.getCountry());

              // The detail screen gets the item under "STOCK_INFO" and the trade path under
              // "STOCKINFO"; the two keys differ, so each must match what its receiving screen
              // reads.
              if (type == 11) {
                Bundle args = new Bundle();
                args.putParcelable("STOCK_INFO", lastSearch);
                ((DashboardTabActivity) portfolioListingFragment.hostActivity).showFragment(1, StockDetailFragment.newInstance(args));
              } else {
                // The trade bundle is kept on the fragment before the access check, so it stays
                // set even when checkAccess(1235) refuses and no screen opens.
                portfolioListingFragment.tradeBundle = new Bundle();
                portfolioListingFragment.tradeBundle.putParcelable("STOCKINFO", lastSearch);
                if (((DashboardTabActivity) portfolioListingFragment.hostActivity).checkAccess(1235)) {
                  ((DashboardTabActivity) portfolioListingFragment.hostActivity).showFragment(1, TradeFragment.newInstance(portfolioListingFragment.tradeBundle));
                }
              }
            }
          }
        }
        return;
      case 24:
        // Unlike the portfolio branch, there is no agreement or RIC check. The exchange comes from
        // the fragment's market view text, not from the item.
        TopListFragment topListFragment = (TopListFragment) target;
        // Ignore selections made within 1000 ms of the previous one
        if (SystemClock.elapsedRealtime() - topListFragment.lastClickTime >= 1000L) {
          topListFragment.lastClickTime = SystemClock.elapsedRealtime();
          TopListItemMsg topList = (TopListItemMsg) data;
          SearchNameMo searchNameMo = new SearchNameMo();
          searchNameMo.setSymbol(topList.getSymbol());
          searchNameMo.setExcode(topList.getExcode());
          searchNameMo.setNameString(topList.getName());
          searchNameMo.setRic(topList.getRic());
          // The market view text is converted through FormatHelpers.toExchangeCode, so the
          // exchange follows whatever market the screen currently shows.
          searchNameMo.setExchange(FormatHelpers.toExchangeCode(topListFragment.marketView.getText().toString()));

          Bundle args = new Bundle();
          if (type == 11) {
            args.putParcelable("STOCK_INFO", searchNameMo);
            ((DashboardTabActivity) topListFragment.hostActivity).showFragment(1, StockDetailFragment.newInstance(args));
          } else {
            topListFragment.tradeBundle = new Bundle();
            topListFragment.tradeBundle.putParcelable("STOCKINFO", searchNameMo);
            if (((DashboardTabActivity) topListFragment.hostActivity).checkAccess(1235)) {
              ((DashboardTabActivity) topListFragment.hostActivity).showFragment(1, TradeFragment.newInstance(topListFragment.tradeBundle));
            }
          }
        }
        return;
      case 25:
        // The detail and trade paths mirror the top list branch, apart from the Hong Kong symbol
        // padding below.
        TransactionScrennerFragment transactionScrennerFragment = (TransactionScrennerFragment) target;
        // Ignore selections made within 1000 ms of the previous one
        if (SystemClock.elapsedRealtime() - transactionScrennerFragment.lastClickTime >= 1000L) {
          transactionScrennerFragment.lastClickTime = SystemClock.elapsedRealtime();
          TranxTrackerMo tranxTrackerMo = (TranxTrackerMo) data;
          SearchNameMo lastSearch = new SearchNameMo();
          String stockSymbol = tranxTrackerMo.getStockSymbol();
          // For RICs containing "HK", symbols shorter than five characters are left-padded with
          // zeros: "5" becomes "00005" and "388" becomes "00388". Longer symbols, and all non-HK
          // symbols, pass through unchanged. getRic() must be non-null or this throws.
          if (tranxTrackerMo.getRic().contains("HK") && tranxTrackerMo.getStockSymbol() != null) {
            if (tranxTrackerMo.getStockSymbol().length() < 5) {
              int length = 5 - tranxTrackerMo.getStockSymbol().length();
              StringBuilder sb = new StringBuilder();
              for (int j = 0; j < length; j++) {
                sb.append('0');
              }
              sb.append(tranxTrackerMo.getStockSymbol());
              stockSymbol = sb.toString();
            } else {
              stockSymbol = tranxTrackerMo.getStockSymbol();
            }
          }
          lastSearch.setSymbol(stockSymbol);
          lastSearch.setExcode(stockSymbol);
          lastSearch.setNameString(tranxTrackerMo.getStockName());
          lastSearch.setRic(tranxTrackerMo.getRic());
          // As in the top list branch, the exchange comes from the screen's market view text
          // through FormatHelpers.toExchangeCode.
          lastSearch.setExchange(FormatHelpers.toExchangeCode(transactionScrennerFragment.marketView.getText().toString()));

          if (type == 11) {
            Bundle args = new Bundle();
            args.putParcelable("STOCK_INFO", lastSearch);
            ((DashboardTabActivity) transactionScrennerFragment.hostActivity).showFragment(1, StockDetailFragment.newInstance(args));
          } else {
            transactionScrennerFragment.tradeBundle = new Bundle();
            transactionScrennerFragment.tradeBundle.putParcelable("STOCKINFO", lastSearch);
            if (((DashboardTabActivity) transactionScrennerFragment.hostActivity).checkAccess(1235)) {
              ((DashboardTabActivity) transactionScrennerFragment.hostActivity).showFragment(1, TradeFragment.newInstance(transactionScrennerFragment.tradeBundle));
            }
          }
        }
        return;
      case 26:
        // Follows the portfolio branch step for step, except that the stock name comes from
        // getName().
        WatchlistFragment watchlistFragment = (WatchlistFragment) target;
        // Ignore selections made within 1000 ms of the previous one
        if (SystemClock.elapsedRealtime() - watchlistFragment.lastClickTime >= 1000L) {
          watchlistFragment.lastClickTime = SystemClock.elapsedRealtime();
          WatchListItemMsg watchListItemMsg = (WatchListItemMsg) data;

          if (!watchlistFragment.usAgreementSigned && watchListItemMsg.getCountry().equals("US")) {
            watchlistFragment.showAlert(watchlistFragment.getString(StringResources.dortavel_alert),
                    watchlistFragment.getString(StringResources.na_agreement), watchlistFragment.getString(StringResources.ok),
                    null);
          } else if (!watchlistFragment.caAgreementSigned && watchListItemMsg.getCountry().equals("CA")) {
            watchlistFragment.showAlert(watchlistFragment.getString(StringResources.dortavel_alert),
                    watchlistFragment.getString(StringResources.na_agreement), watchlistFragment.getString(StringResources.ok),
                    null);
          } else {
            if (watchListItemMsg.getRic() == null || watchListItemMsg.getRic().equalsIgnoreCase("N/A") || watchListItemMsg.getRic().equalsIgnoreCase("")) {
              watchlistFragment.showAlert(watchlistFragment.getString(StringResources.dortavel_alert),
                      "No result found for symbol (" + watchListItemMsg.getSymbol() + ").", "OK", null);
            } else {
              SearchNameMo lastSearch = new SearchNameMo();
              lastSearch.setSymbol(watchListItemMsg.getSymbol());
              lastSearch.setExcode(watchListItemMsg.getSymbol());
              lastSearch.setNameString(watchListItemMsg.getName());
              lastSearch.setRic(watchListItemMsg.getRic());
              lastSearch.setExchange(watchListItemMsg.getCountry());

              // This bundle is built before the type test but is used only on the detail path.
              Bundle args = new Bundle();

              if (type == 11) {
                args.putParcelable("STOCK_INFO", lastSearch);
                ((DashboardTabActivity) watchlistFragment.hostActivity).showFragment(1, StockDetailFragment.newInstance(args));
              } else {
                watchlistFragment.tradeBundle = new Bundle();
                watchlistFragment.tradeBundle.putParcelable("STOCKINFO", lastSearch);
                if (((DashboardTabActivity) watchlistFragment.hostActivity).checkAccess(1235)) {
                  ((DashboardTabActivity) watchlistFragment.hostActivity).showFragment(1, TradeFragment.newInstance(watchlistFragment.tradeBundle));
                }
              }
            }
          }
        }
        return;
      default:
        // Returns the chosen item to the activity that started this one, as a RESULT_OK intent
        // extra under "STOCKINFO", and then closes the screen.
        WatchlistLandscapeActivity watchlistLandscapeActivity = (WatchlistLandscapeActivity) target;
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        // Type is a 1-based position, so type 1 selects items[0]. A type of 0, or one beyond the
        // list size, throws.
        bundle.putParcelable("STOCKINFO", (Parcelable) watchlistLandscapeActivity.items.get(type - 1));
        resultIntent.putExtras(bundle);
        watchlistLandscapeActivity.setResult(Activity.RESULT_OK, resultIntent);
        watchlistLandscapeActivity.finish();
    }
  }

  /**
   * Reacts only to login status 4. It posts a TaggedRunnable of kind 19 for the activity after
   * 3000 ms on a Handler bound to the calling thread's Looper. Every other status is ignored.
   */
  @Override
  public final void onChanged(Object loginResult) {
    PreLoginActivty preLoginActivty = (PreLoginActivty) target;
    if (((LoginResult) loginResult).getStatus() == 4) {
      new Handler().postDelayed(new TaggedRunnable(19, preLoginActivty), 3000L);
    }
  }

  /**
   * Kind 2 sends a backend request and returns a BackendResponse. Any other kind folds cursor rows
   * into the target map and returns null. Any throwable is rethrown unchanged through sneakyThrow,
   * checked ones included.
   */
  @Override
  public final Object apply(Object e) {
    try {
      switch (kind) {
        case 2:
          CctTransportBackend cctTransportBackend = (CctTransportBackend) target;
          BackendRequest backendRequest = (BackendRequest) e;
          String requestLogTag = "TRuntime.".concat("CctTransportBackend");
          if (Log.isLoggable(requestLogTag, Log.INFO)) {
            Log.i(requestLogTag, String.format("Making request to: %s", backendRequest.url));
          }
          HttpURLConnection connection = (HttpURLConnection) backendRequest.url.openConnection();
          // The connect timeout is fixed at 30 s, while the read timeout comes from the backend
          // instance.
          connection.setConnectTimeout(30000);
          connection.setReadTimeout(cctTransportBackend.readTimeout);
          connection.setDoOutput(true);
          // Redirects are not followed automatically; 301, 302 and 307 are handed back below with
          // their Location so the caller can retry.
          connection.setInstanceFollowRedirects(false);
          connection.setRequestMethod("POST");
          connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
          // The body is written through a GZIPOutputStream, which is why the request declares gzip
          // content encoding.
          connection.setRequestProperty("Content-Encoding", "gzip");
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Accept-Encoding", "gzip");
          String apiKey = backendRequest.apiKey;
          if (apiKey != null) {
            // The API key header is sent only when the request carries a key.
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
          }
          // The encoder writes through a BufferedWriter, OutputStreamWriter, GZIPOutputStream and
          // the connection stream in that order. The gzip stream is closed before the connection
          // stream, and a close failure during an encoding error is attached as suppressed so the
          // encoding error is what propagates.
          try {
            OutputStream outputStream = connection.getOutputStream();
            try {
              OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
              try {
                cctTransportBackend.dataEncoder.encode(backendRequest.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
              } catch (Throwable th3) {
                try {
                  gZIPOutputStream.close();
                } catch (Throwable th4) {
                  th3.addSuppressed(th4);
                }
                throw th3;
              }
              gZIPOutputStream.close();
            } catch (Throwable th5) {
              if (outputStream != null) {
                try {
                  outputStream.close();
                } catch (Throwable th6) {
                  th5.addSuppressed(th6);
                }
              }
              throw th5;
            }
            if (outputStream != null) {
              outputStream.close();
            }
          } catch (EncodingException e2) {
            com.bumptech.glide.d_2.q("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new BackendResponse(400, null, 0L);
          } catch (ConnectException | UnknownHostException e3) {
            com.bumptech.glide.d_2.q("CctTransportBackend", "Couldn't open connection, returning with 500", e3);
            return new BackendResponse(500, null, 0L);
          } catch (IOException e4) {
            com.bumptech.glide.d_2.q("CctTransportBackend", "Couldn't encode request, returning with 400", e4);
            return new BackendResponse(400, null, 0L);
          }
          // This blocks until the server's status line arrives, after the body has been written.
          int responseCode = connection.getResponseCode();
          String responseLogTag = "TRuntime.".concat("CctTransportBackend");
          if (Log.isLoggable(responseLogTag, Log.INFO)) {
            Log.i(responseLogTag, String.format("Status Code: %d", responseCode));
          }
          com.bumptech.glide.d_2.p("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
          com.bumptech.glide.d_2.p("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
          // A redirect response carries the Location header as a URL and a wait of 0.
          if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            e = new BackendResponse(responseCode, new URL(connection.getHeaderField("Location")), 0L);
          } else if (responseCode != 200) {
            e = new BackendResponse(responseCode, null, 0L);
          } else {
            InputStream inputStream = connection.getInputStream();
            try {
              // The response body is decompressed only when the server labels it gzip; otherwise
              // the JSON is read raw.
              if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                inputStream = new GZIPInputStream(inputStream);
              }
              // Only nextRequestWaitMillis is kept from the parsed JSON and becomes the response's
              // wait value.
              long nextRequestWaitMillis = JsonParser.parse(new BufferedReader(new InputStreamReader(inputStream))).nextRequestWaitMillis;
              BackendResponse backendResponse = new BackendResponse(responseCode, null, nextRequestWaitMillis);
              if (inputStream != null) {
                inputStream.close();
              }
              e = backendResponse;
            } catch (Throwable th) {
              if (inputStream != null) {
                try {
                  inputStream.close();
                } catch (Throwable th2) {
                  th.addSuppressed(th2);
                }
              }
              throw th;
            }
          }
          return e;
        default:
          // Groups rows by the long in column 0. Each id maps to a HashSet of LogEvent built from
          // columns 1 and 2, and rows sharing an id add to the same set. For example, rows (7,a,b)
          // and (7,c,d) leave map[7] holding two events. An empty cursor leaves the map untouched,
          // and the result is the mutated map, not the return value.
          Map map = (Map) target;
          Cursor cursor = (Cursor) e;
          while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set hashSet = (Set) map.get(id);
            if (hashSet == null) {
              hashSet = new HashSet();
              map.put(id, hashSet);
            }
            hashSet.add(new LogEvent(cursor.getString(1), cursor.getString(2)));
          }
          return null;
      }
    } catch (Throwable thrown) {
      // Rethrows the original exception object, so callers can catch IOException or any other
      // checked type directly.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Ignores the task's outcome and only reacts to completion.
   */
  @Override
  public final void onComplete(Task task) {
    switch (kind) {
      case 1:
        // The flag is set and notifyAll is called while holding the flag's own monitor, which
        // notifyAll requires; threads waiting on the same object wake and can then see true.
        AtomicBoolean atomicBoolean = (AtomicBoolean) target;
        synchronized (atomicBoolean) {
          atomicBoolean.set(true);
          atomicBoolean.notifyAll();
        }
        return;
      case 16:
        IntentHandler.completeIntent((Intent) target);
        return;
      // Completes the holder's task source with a null result.
      case 17:
        TaskHolder taskHolder = (TaskHolder) target;
        taskHolder.taskSource.setResult(null);
        return;
      // Cancels the scheduled future without interrupting it if it is already running.
      default:
        ((ScheduledFuture) target).cancel(false);
    }
  }

  /**
   * Ignores both the view and kind; the result comes straight from the drag handle view.
   */
  @Override
  public final boolean onTouch(View view) {
    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) target;
    return bottomSheetDragHandleView.b();
  }

  /**
   * Reads a finished task under its lock in a fixed order: not complete throws
   * IllegalStateException, canceled throws CancellationException, an IOException failure is
   * rethrown as is, and any other failure is wrapped in TaskRuntimeException. It then unpacks the
   * result Bundle. The task must be a CompletedTask or the cast throws.
   */
  @Override
  public final Object getRegistrationId(Task task) {
    try {
      CompletedTask completedTask = (CompletedTask) task;
      Object result;
      synchronized (completedTask.lock) {
        if (!completedTask.complete) {
          throw new IllegalStateException("Task is not yet complete");
        }
        if (completedTask.canceled) {
          throw new CancellationException("Task is already canceled.");
        }
        if (IOException.class.isInstance(completedTask.exception)) {
          throw IOException.class.cast(completedTask.exception);
        }
        Exception exception = completedTask.exception;
        if (exception != null) {
          throw new TaskRuntimeException(exception);
        }
        result = completedTask.result;
      }
      // "registration_id" wins over "unregistered". An "error" of "RST" becomes INSTANCE_ID_RESET,
      // and any other error text becomes the IOException message. A null bundle, or one holding
      // none of these keys, becomes SERVICE_NOT_AVAILABLE.
      Bundle bundle = (Bundle) result;
      if (bundle == null) {
        throw new IOException("SERVICE_NOT_AVAILABLE");
      }
      String registrationId = bundle.getString("registration_id");
      if (registrationId != null) {
        return registrationId;
      }
      String unregistered = bundle.getString("unregistered");
      if (unregistered != null) {
        return unregistered;
      }
      String error = bundle.getString("error");
      if ("RST".equals(error)) {
        throw new IOException("INSTANCE_ID_RESET");
      } else if (error != null) {
        throw new IOException(error);
      } else {
        // The fresh Throwable adds the current stack trace to the warning.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each kind runs one store operation. The result is the Integer count for kind 3, the
   * dropped-count metric for kind 5, and null for the others.
   */
  @Override
  public final Object execute() {
    switch (kind) {
      case 3:
        LogEventStore logEventStore = (LogEventStore) target;
        // Cutoff is the current time minus the configured age: a time of 10,000,000 and an age of
        // 7,000,000 give 3,000,000, which is handed to EventCleanUp inside a transaction. The
        // returned Integer is unboxed, so a null result throws.
        long cutoff = ((Clock) logEventStore.clock).getTime() - logEventStore.config.eventCleanUpAge;
        return ((Integer) logEventStore.inTransaction(new EventCleanUp(logEventStore, cutoff))).intValue();
      case 4:
        LogEventStoreHolder logEventStoreHolder = (LogEventStoreHolder) target;
        LogEventStore logEventStore2 = (LogEventStore) logEventStoreHolder.eventStore;
        // Runs a StoreFunction built with 0 in a transaction and discards its result.
        logEventStore2.inTransaction(new StoreFunction(logEventStore2, 0));
        return null;
      case 5:
        LogEventStore logEventStore3 = (LogEventStore) target;
        ServiceWorkerRunner runner = new ServiceWorkerRunner(8);
        Map hashMap = new HashMap();
        // This transaction is managed by hand. setTransactionSuccessful is reached only if the
        // query and mapping do not throw, and the finally block always ends the transaction, so a
        // failure rolls it back.
        SQLiteDatabase database = logEventStore3.getDatabase();
        database.beginTransaction();
        try {
          // Each row of the dropped-event table is passed to a RowMapper of kind 4, which is given
          // the store, the map and the runner.
          LogEventDroppedCount logEventDroppedCount = (LogEventDroppedCount) LogEventStore.queryWith(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new RowMapper(4, logEventStore3, hashMap, runner));
          database.setTransactionSuccessful();
          return logEventDroppedCount;
        } finally {
          database.endTransaction();
        }
      default:
        LogEventDispatchTask logEventDispatchTask = (LogEventDispatchTask) target;
        LogEventStore logEventStore4 = (LogEventStore) logEventDispatchTask.eventStore;
        // Records are loaded inside one transaction by a TaggedFunction of kind 9. Each record is
        // then sent with arguments 1 and false after that transaction has returned, so sending is
        // not part of it.
        for (LogEventRecord record : (Iterable<LogEventRecord>) logEventStore4.inTransaction(new TaggedFunction(9))) {
          ((LogEventSender) logEventDispatchTask.sender).send(record, 1, false);
        }
        return null;
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure this cast is never checked, so any Throwable passes through. Call sites
    // infer T as RuntimeException, so nothing needs declaring, and the RuntimeException return
    // type lets callers write throw sneakyThrow(...) to end a branch, although the method never
    // returns normally.
    throw (T) thrown;
  }
}
