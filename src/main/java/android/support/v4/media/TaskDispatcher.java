package android.support.v4.media;

import account.AccountAccessor;
import account.AccountAccessorProxy;

import adapter.PortfolioAdapter;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.device.info.ThreatScheduler;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.OverflowPopup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.Operation;

import api.ApiConnection;
import api.ApiKey;
import api.ApiManager;
import api.ConnectionState;
import api.SignInCoordinator;

import binder.MessengerProxy;

import callbacks.PortfolioCallback;
import callbacks.ReloadCallback;

import client.ApiClient;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.FormatHelpers;
import com.dortavel.dbsv.data.mo.ContractMo;
import com.dortavel.dbsv.data.mo.PortfolioMo;
import com.dortavel.dbsv.ui.dashboard.DashboardTabActivity;
import com.dortavel.dbsv.ui.orderstatus.OrderStatusFragment;
import com.dortavel.dbsv.ui.outstanding.AddToPortfolioFragment;
import com.dortavel.dbsv.ui.outstanding.OutstandingDetailFragment;
import com.dortavel.dbsv.ui.outstanding.OutstandingListingFragment;

import common.StringFormatter;

import contract.ContractDetailCallback;

import dispatch.EventChannel;
import dispatch.EventSink;

import events.Event;
import events.EventSource;

import execution.DirectExecutor;

import history.OrderHistoryCallback;

import ipc.ClientTask;
import ipc.MessengerClient;
import ipc.PendingRequest;
import ipc.RequestException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledExecutorService;

import listing.OutstandingCallback;

import menu.MenuCallback;
import menu.MenuModel;

import orders.OrderListCallback;

import recreation.ActivityRecreator;

import response.ContractDetailResponse;
import response.ContractListResponse;
import response.OrderListResponse;
import response.PortfolioResponse;

import tasks.CancelListener;
import tasks.CompleteListener;
import tasks.ContinuationListener;
import tasks.DefaultExecutors;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.ResultContinuation;
import tasks.SuccessListener;
import tasks.TaskExecutionException;
import tasks.TaskImpl;

import worker.HandlerTask;

/**
 * Runs one posted job on whatever thread executes it; kind picks the branch, and target and
 * payload are cast to the types that branch expects, so a mismatched kind fails with
 * ClassCastException. Kinds with no case of their own go to the default branch.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
 
    /**
     * Same three fields as the other constructor, taking the arguments in a different order; both
     * assign all of them.
     */
    public TaskDispatcher(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Holds the client's lock so the messenger and state change together with respect to other
     * code that locks the client. A null binder fails the client with code 0 instead of
     * connecting.
     */
    private final void onServiceConnected() {
        MessengerClient client = (MessengerClient) this.payload;
        IBinder iBinder = (IBinder) this.target;
        synchronized (client) {
            if (iBinder != null) {
                try {
                    client.messenger = new MessengerProxy(iBinder);
                    // State 2 is set before the ClientTask is queued, so the task sees the
                    // connected state when it runs.
                    client.state = 2;
                    ((ScheduledExecutorService) client.owner.executor).execute(new ClientTask(client, 0));
                } catch (RemoteException e) {
                    client.fail(0, e.getMessage());
                }
            } else {
                client.fail(0, "Null service connection");
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean debug = ThreatScheduler.debug;
                Object value = this.target;
                // Both paths end by throwing.
                if (!debug) {
                    StringFormatter.ensure(value);
                    throw null;
                }
                Objects.toString((ComponentName) this.payload);
                StringFormatter.ensure(value);
                throw null;
            }
            // Loads the local asset page, then reloads the view.
            case 28: {
                ((WebView)this.payload).loadUrl("file:///android_asset/dbs_stock_intra_area.html");
                ((WebView)this.payload).reload();
                return;
            }
            case 27: {
                ContractDetailCallback callback = (ContractDetailCallback)this.target;
                ArrayList contracts = callback.fragment.contracts;
                if (contracts != null) {
                    contracts.clear();
                }
                ContractDetailResponse response = (ContractDetailResponse)this.payload;
                // A null or empty response leaves the list cleared and opens no detail screen.
                if (response.contracts != null && response.contracts.size() > 0) {
                    int index = 0;
                    while (index < response.contracts.size()) {
                        ContractMo contract = (ContractMo)response.contracts.get(index);
                        // Each returned contract takes its description and settlement currency
                        // from the contract the user selected.
                        contract.setSecurityDesc(callback.contract.getSecurityDesc());
                        contract.setSettlementCurrency(FormatHelpers.toCurrencyCode(callback.contract.getSettlementCurrency()));
                        ++index;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CONTRA", callback.contract);
                    bundle.putParcelableArrayList("CONTRALIST", response.contracts);
                    bundle.putInt("TYPE", callback.fragment.filterType);
                    DashboardTabActivity activity = (DashboardTabActivity)callback.fragment.hostActivity;
                    Fragment detailFragment = new OutstandingDetailFragment();
                    detailFragment.setArguments(bundle);
                    activity.showFragment(1, detailFragment);
                }
                return;
            }
            case 26: {
                OutstandingCallback callback = (OutstandingCallback)this.target;
                ArrayList contracts = callback.fragment.contracts;
                if (contracts != null) {
                    contracts.clear();
                }
                ContractListResponse response = (ContractListResponse)this.payload;
                if (response.contracts != null && response.contracts.size() > 0) {
                    int index = 0;
                    while (index < response.contracts.size()) {
                        ContractMo contract = (ContractMo)response.contracts.get(index);
                        // filterType 0 keeps buys, 1 keeps sells, 2 keeps action types C, N or F,
                        // and 3 keeps every contract. Action types are matched ignoring case.
                        if (callback.fragment.filterType == 0 && (contract.getActionType().equalsIgnoreCase("B") || contract.getActionType().equalsIgnoreCase("Buy"))) {
                            callback.fragment.contracts.add(contract);
                        } else if (callback.fragment.filterType == 1 && (contract.getActionType().equalsIgnoreCase("S") || contract.getActionType().equalsIgnoreCase("SELL"))) {
                            callback.fragment.contracts.add(contract);
                        } else if (callback.fragment.filterType == 2 && (contract.getActionType().equalsIgnoreCase("C") || contract.getActionType().equalsIgnoreCase("N") || contract.getActionType().equalsIgnoreCase("F"))) {
                            callback.fragment.contracts.add(contract);
                        } else {
                            OutstandingListingFragment fragment = callback.fragment;
                            if (fragment.filterType == 3) {
                                fragment.contracts.add(contract);
                            }
                        }
                        ++index;
                    }
                    callback.fragment.adapter.notifyDataSetChanged();
                }
                // The empty view is updated even when the response held nothing.
                if (callback.fragment.contracts.size() > 0) {
                    OutstandingListingFragment.showEmptyView(callback.fragment, false);
                    return;
                }
                OutstandingListingFragment.showEmptyView(callback.fragment, true);
                return;
            }
            case 25: {
                PortfolioCallback callback = (PortfolioCallback)this.target;
                ArrayList portfolios = callback.fragment.portfolios;
                if (portfolios != null) {
                    portfolios.clear();
                }
                ArrayList received = ((PortfolioResponse)this.payload).portfolios;
                // A null list leaves the portfolios cleared and the adapter not refreshed.
                if (received != null) {
                    callback.fragment.portfolios.addAll(received);
                    if (callback.fragment.portfolios.size() > 0) {
                        AddToPortfolioFragment fragment = callback.fragment;
                        // The first portfolio becomes the selection, matching the adapter's
                        // select(0) below.
                        fragment.selectedPortfolio = (PortfolioMo)fragment.portfolios.get(0);
                    }
                    AddToPortfolioFragment fragment = callback.fragment;
                    PortfolioAdapter adapter = fragment.adapter;
                    adapter.items = fragment.portfolios;
                    adapter.select(0);
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 23: {
                OrderListCallback callback = (OrderListCallback)this.target;
                OrderStatusFragment fragment = callback.fragment;
                // Only page 1 replaces the list; later pages append to it.
                if (fragment.orders != null && fragment.page == 1) {
                    fragment.orders.clear();
                }
                callback.fragment.adapter.listMode = 0;
                OrderListResponse response = (OrderListResponse)this.payload;
                callback.fragment.orders.addAll(response.orders);
                // Pages hold 20 orders; any other count marks the last page. A final page of
                // exactly 20 leaves lastPage false, so one more fetch returning 0 is needed to
                // stop paging.
                if (response.orders.size() != 20) {
                    callback.fragment.lastPage = true;
                }
                // An empty result with active filters shows the no-matches view instead of the
                // plain empty view.
                if (callback.fragment.orders.size() == 0) {
                    if (callback.fragment.filterCount > 0) {
                        OrderStatusFragment.showNoMatches(callback.fragment);
                    } else {
                        OrderStatusFragment.showEmptyView(callback.fragment, true);
                    }
                } else {
                    OrderStatusFragment.showEmptyView(callback.fragment, false);
                }
                callback.fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 24: {
                OrderHistoryCallback callback = (OrderHistoryCallback)this.target;
                OrderStatusFragment fragment = callback.fragment;
                if (fragment.orders != null && fragment.page == 1) {
                    fragment.orders.clear();
                }
                callback.fragment.adapter.listMode = 1;
                OrderListResponse response = (OrderListResponse)this.payload;
                callback.fragment.orders.addAll(response.orders);
                // Same 20-per-page rule as the order list above.
                if (response.orders.size() != 20) {
                    callback.fragment.lastPage = true;
                }
                if (callback.fragment.orders.size() == 0) {
                    if (callback.fragment.filterCount > 0) {
                        OrderStatusFragment.showNoMatches(callback.fragment);
                    } else {
                        OrderStatusFragment.showEmptyView(callback.fragment, true);
                    }
                } else {
                    OrderStatusFragment.showEmptyView(callback.fragment, false);
                }
                callback.fragment.adapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                ReloadCallback callback = (ReloadCallback)this.target;
                // The count is checked before it is incremented with <=, so counts 0 to 10 reload:
                // at most 11 reloads per owner.
                if (callback.owner.reloadCount <= 10) {
                    ((WebView)this.payload).reload();
                    ++callback.owner.reloadCount;
                }
                return;
            }
            case 21: {
                TaskImpl task = (TaskImpl)this.payload;
                try {
                    // Exceptions are stored as they are; other Throwables are wrapped because
                    // setException only takes an Exception.
                    task.setResult(((Callable)this.target).call());
                }
                catch (Exception e) {
                    task.setException(e);
                }
                catch (Throwable e) {
                    task.setException(new RuntimeException(e));
                }
                return;
            }
            case 20: {
                ListenerEntry entry = (ListenerEntry)this.target;
                TaskImpl next;
                try {
                    next = ((ResultContinuation)entry.callback).then(((Task)this.payload).getResult());
                }
                catch (TaskExecutionException e) {
                    // The cause is unwrapped so listeners see the original exception. A cause that
                    // is not an Exception is reported as the wrapper itself.
                    if (e.getCause() instanceof Exception) {
                        entry.onFailure((Exception)e.getCause());
                        return;
                    }
                    entry.onFailure(e);
                    return;
                }
                catch (CancellationException e) {
                    entry.onCanceled();
                    return;
                }
                catch (Exception e) {
                    entry.onFailure(e);
                    return;
                }
                // A continuation must return a task; null is reported as a failure rather than
                // left pending.
                if (next == null) {
                    entry.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Listeners run on the direct executor, on whichever thread completes next.
                // flushIfComplete delivers at once if next has already finished.
                DirectExecutor executor = DefaultExecutors.direct;
                next.addOnSuccessListener(executor, entry);
                next.addOnFailureListener(executor, entry);
                next.listeners.add(new ListenerEntry(executor, (CancelListener)entry));
                next.flushIfComplete();
                return;
            }
            case 19: {
                // Locks on the entry's callback object so the listener cannot be cleared halfway
                // through delivery. A null listener has been removed and is skipped.
                synchronized (((ListenerEntry)this.target).callback) {
                    Object listener = ((ListenerEntry)this.target).listener;
                    if (listener != null) {
                        ((SuccessListener)listener).onSuccess(((Task)this.payload).getResult());
                    }
                }
                return;
            }
            case 18: {
                synchronized (((ListenerEntry)this.target).callback) {
                    Object listener = ((ListenerEntry)this.target).listener;
                    if (listener != null) {
                        FailureListener failureListener = (FailureListener)listener;
                        Exception exception = ((Task)this.payload).getException();
                        com.bumptech.glide.d_2.n(exception);
                        failureListener.onFailure(exception);
                    }
                }
                return;
            }
            case 17: {
                synchronized (((ListenerEntry)this.target).callback) {
                    Object listener = ((ListenerEntry)this.target).listener;
                    if (listener != null) {
                        ((CompleteListener)listener).onComplete((Task)this.payload);
                    }
                }
                return;
            }
            case 16: {
                ContinuationListener listener = (ContinuationListener)this.target;
                Task task;
                try {
                    task = (Task)listener.continuation.then((Task)this.payload);
                }
                catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        listener.onFailure((Exception)e.getCause());
                        return;
                    }
                    listener.onFailure(e);
                    return;
                }
                catch (Exception e) {
                    listener.onFailure(e);
                    return;
                }
                if (task == null) {
                    listener.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // Same chaining as kind 20: direct executor, then an immediate flush if the task
                // is already done.
                DirectExecutor executor = DefaultExecutors.direct;
                task.addOnSuccessListener(executor, listener);
                task.addOnFailureListener(executor, listener);
                TaskImpl taskImpl = (TaskImpl)task;
                taskImpl.listeners.add(new ListenerEntry(executor, (CancelListener)listener));
                taskImpl.flushIfComplete();
                return;
            }
            case 15: {
                // A canceled source cancels the result without running the continuation.
                if (((TaskImpl)this.payload).canceled) {
                    ((ContinuationListener)this.target).result.cancel();
                    return;
                }
                Object value;
                try {
                    value = ((ContinuationListener)this.target).continuation.then((Task)this.payload);
                }
                catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener)this.target).result.setException((Exception)e.getCause());
                        return;
                    }
                    ((ContinuationListener)this.target).result.setException(e);
                    return;
                }
                catch (Exception e) {
                    ((ContinuationListener)this.target).result.setException(e);
                    return;
                }
                ((ContinuationListener)this.target).result.setResult(value);
                return;
            }
            // Kind 14 does nothing.
            case 14: {
                return;
            }
            case 13: {
                zak signInResponse = (zak)this.payload;
                SignInCoordinator coordinator = (SignInCoordinator)this.target;
                // A status code of 0 means sign-in succeeded. Any other result fails the
                // connection with that status.
                if (signInResponse.h.h == 0) {
                    zav resolveResponse = signInResponse.i;
                    com.bumptech.glide.d_2.n(resolveResponse);
                    ConnectionResult connectionResult = resolveResponse.i;
                    if (connectionResult.h == 0) {
                        AccountAccessor accessor = null;
                        ConnectionState state = coordinator.state;
                        IBinder iBinder = resolveResponse.h;
                        if (iBinder != null) {
                            // queryLocalInterface returns the implementation itself when the
                            // binder lives in this process; otherwise calls go through a proxy
                            // over the binder.
                            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = iInterface instanceof AccountAccessor ? (AccountAccessor)iInterface : new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                        Set scopes;
                        // scopes is assigned inside the condition. Both the accessor and the
                        // scopes must be present, or the connection is failed.
                        if (accessor != null && (scopes = coordinator.scopes) != null) {
                            state.accountAccessor = accessor;
                            state.scopes = scopes;
                            // If not yet connected, the accessor and scopes are only stored; kind
                            // 12 uses them once the connection succeeds.
                            if (state.connected) {
                                ((ApiClient)state.client).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            state.fail(new ConnectionResult(4));
                        }
                    } else {
                        String resultText = String.valueOf(connectionResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: " + resultText, exception);
                        coordinator.state.fail(connectionResult);
                    }
                } else {
                    coordinator.state.fail(signInResponse.h);
                }
                // Runs on every path, success or failure, once the sign-in response has been
                // handled.
                coordinator.signInClient.disconnect();
                return;
            }
            case 12: {
                ConnectionState state = (ConnectionState)this.target;
                ApiConnection connection = (ApiConnection)((ApiManager)state.manager).connections.get((ApiKey)state.apiKey);
                // The connection is no longer registered, so the result is dropped.
                if (connection == null) {
                    return;
                }
                ConnectionResult connectionResult = (ConnectionResult)this.payload;
                if (connectionResult.h != 0) {
                    connection.onConnectionFailed(connectionResult, null);
                    return;
                }
                // connected is set before the sign-in check, so a sign-in result that arrives
                // later (kind 13) fetches the service directly.
                state.connected = true;
                if (((ApiClient)state.client).requiresSignIn()) {
                    // Clients that require sign-in wait for an accessor; until kind 13 stores one,
                    // nothing is fetched here.
                    if (state.connected) {
                        AccountAccessor accessor = (AccountAccessor)state.accountAccessor;
                        if (accessor != null) {
                            ((ApiClient)state.client).getRemoteService(accessor, (Set)state.scopes);
                        }
                    }
                } else {
                    // A SecurityException from the broker disconnects the client and then reports
                    // a failed connection.
                    try {
                        ((ApiClient)state.client).getRemoteService(null, ((ApiClient)state.client).getScopes());
                    }
                    catch (SecurityException e) {
                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                        ((ApiClient)state.client).disconnect("Failed to get service from broker.");
                        connection.onConnectionFailed(new ConnectionResult(10), null);
                    }
                }
                return;
            }
            case 11: {
                MessengerClient client = (MessengerClient)this.payload;
                int requestId = ((PendingRequest)this.target).requestId;
                synchronized (client) {
                    // If the request is still pending, no response came in time. It is removed
                    // before being failed, so a late reply finds nothing, and the client may be
                    // released once no requests remain.
                    PendingRequest request = (PendingRequest)client.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        client.pendingRequests.remove(requestId);
                        request.fail(new RequestException("Timed out waiting for response", null));
                        client.releaseIfIdle();
                    }
                    return;
                }
            }
            case 10: {
                onServiceConnected();
                return;
            }
            case 9: {
                HandlerTask task = (HandlerTask)this.target;
                if (task.preventNetwork) {
                    // With penaltyDeath, any network access on this thread kills the process.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable)this.payload).run();
                }
                catch (Throwable e) {
                    // Every Throwable from the job goes to the task's strategy instead of
                    // propagating out of run.
                    task.throwableStrategy.handle(e);
                }
                return;
            }
            case 8: {
                // Background priority, so this job yields to foreground work.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable)this.payload).run();
                return;
            }
            case 7: {
                ((Operation)this.payload).complete();
                return;
            }
            case 6: {
                FragmentTransition.setViewVisibility(View.INVISIBLE, (ArrayList)this.payload);
                return;
            }
            case 5: {
                try {
                    // Looked up by reflection. The variant that takes a reason string is used when
                    // it exists; otherwise the older variant without it is used.
                    Method method = ActivityRecreator.performStopWithReason;
                    Object token = this.target;
                    Object activityThread = this.payload;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                }
                catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other RuntimeExceptions are swallowed, and any other Throwable is
                    // logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                }
                catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
                return;
            }
            case 2: {
                View tab = (View)this.payload;
                int left = tab.getLeft();
                ScrollingTabContainerView tabContainer = (ScrollingTabContainerView)this.target;
                // Centers the tab in the container. Example: container 400 wide, tab at left 500
                // and 100 wide gives a scroll to 500 - (400 - 100) / 2 = 350.
                left -= (tabContainer.getWidth() - tab.getWidth()) / 2;
                tabContainer.smoothScrollTo(left, 0);
                tabContainer.tabSelector = null;
                return;
            }
            case 1: {
                ActionMenuPresenter presenter = (ActionMenuPresenter)this.target;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                }
                View menuView = presenter.menuView;
                // The popup is handled only while the menu view is attached to a window.
                if (menuView != null && menuView.getWindowToken() != null) {
                    OverflowPopup popup = (OverflowPopup)this.payload;
                    // A popup that is already showing is recorded as it is. Otherwise it is shown
                    // only if its anchor is set, and recorded only when shown.
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                presenter.postedOpenRunnable = null;
                return;
            }
            // Every kind without its own case, including 3 and 4, forwards the payload event to
            // the target's sink.
            default: {
                EventSink sink = ((EventSource)this.target).sink;
                Event event = (Event)this.payload;
                ((EventChannel)sink).send(event);
                return;
            }
        }
    }
}
