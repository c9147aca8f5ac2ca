/*
 * Stand-in for the detection SDK's native engine, whose library is not in the source. It does the
 * engine's part and no more: keeps the context and the function registry, keeps the Java handles
 * by name, delivers a call to a handle through NativeBridge.runJavaCall, records every event that
 * Java sends it, and starts the SDK on the application context as the engine's host would.
 */
package androidx.thumb.excerpt.groove.passion;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Proxy;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import androidx.thumb.excerpt.groove.passion.Previously.ProxyChangedReceiver;
import androidx.thumb.excerpt.groove.passion.Previously.UserPresentReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;

import app.device.info.AccessibilityServicesListener;
import app.device.info.AccessibilityStateListener;
import app.device.info.ActionHandler;
import app.device.info.BridgeUtils;
import app.device.info.JsScope;
import app.device.info.NativeBridge;
import app.device.info.SettingsObserver;
import app.device.info.StringCallback;

public final class Previously_2 {
    /** The registry of Java functions by id. */
    public static final JsScope h = new JsScope();
    /** The context the SDK was started on. */
    public static Context i;
    /** Set once the engine's load hook has run. */
    public static boolean loaded;

    public NativeBridge bridge;
    private long nextId;
    private final HashMap<Long, ActionHandler> handles = new HashMap<>();
    private final HashMap<String, Long> names = new HashMap<>();
    /** Each event that Java sent, as {name, json}, in order. */
    private final List<String[]> events = new ArrayList<>();

    /** The engine's load hook; the stand-in has no library to load. */
    public static void j(Object arg) {
        loaded = true;
    }

    /** Starts the SDK as the engine's host does, on the given application context. */
    public static void start(Context context) {
        i = context;
        // The Android event monitors
        context.registerReceiver(new ProxyChangedReceiver(), new IntentFilter(Proxy.PROXY_CHANGE_ACTION), Context.RECEIVER_EXPORTED);
        context.registerReceiver(new UserPresentReceiver(), new IntentFilter(Intent.ACTION_USER_PRESENT), Context.RECEIVER_EXPORTED);
        AccessibilityManager accessibility = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        accessibility.addAccessibilityStateChangeListener(new AccessibilityStateListener());
        accessibility.addAccessibilityServicesStateChangeListener(new AccessibilityServicesListener());
        SettingsObserver settings = new SettingsObserver(new Handler(Looper.getMainLooper()));
        context.getContentResolver().registerContentObserver(Settings.Global.CONTENT_URI, true, settings);
        context.getContentResolver().registerContentObserver(Settings.Secure.CONTENT_URI, true, settings);
    }

    // Entry points that NativeBridge calls.

    /** Registers the bridge that handle calls go through. */
    public synchronized void celebrate_bikes(NativeBridge nativeBridge) {
        bridge = nativeBridge;
    }

    /** Creates a handle for a name and returns its id. */
    public synchronized long lightning_mirror(String name, ActionHandler handler) {
        long id = ++nextId;
        handles.put(id, handler);
        names.put(name, id);
        return id;
    }

    /** An event without a callback. */
    public void buttons_strengthen(String name, String json) {
        record(name, json);
    }

    /** An event with a callback, answered with what was recorded. */
    public void geology_renaissance(String name, String json, StringCallback callback) {
        callback.accept(record(name, json));
    }

    /** Removes a handle by id. */
    public synchronized void gardens_authentication(long id) {
        handles.remove(id);
        names.values().remove(id);
    }

    private String record(String name, String json) {
        synchronized (events) {
            events.add(new String[] {name, json});
            events.notifyAll();
        }
        return json;
    }

    // The host's side.

    /** Calls the handle of that name with JSON and gives its answer; null when there is none. */
    public String call(String name, String json) {
        ActionHandler handler;
        synchronized (this) {
            Long id = names.get(name);
            handler = id == null ? null : handles.get(id);
        }
        return handler == null ? null : bridge.runJavaCall(new Object[] {handler}, name, json, 0);
    }

    /**
     * Calls the function registered under id with a JSON array of arguments and an optional cancel
     * token through BridgeUtils.evaluateJavaFunction, and gives its answer.
     */
    public Object callFunction(int id, JSONArray args, String cancelToken) {
        return BridgeUtils.evaluateJavaFunction(h.get(id), args, cancelToken);
    }

    /** The names that have a handle. */
    public synchronized Set<String> handles() {
        return new TreeSet<>(names.keySet());
    }

    /** The events received so far, as {name, json}. */
    public List<String[]> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Waits up to timeoutMillis for an event of that name and gives its JSON, or null. */
    public String awaitEvent(String name, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (events) {
            while (true) {
                for (String[] event : events) {
                    if (event[0].equals(name)) {
                        return event[1];
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                events.wait(left);
            }
        }
    }

    public void clearEvents() {
        synchronized (events) {
            events.clear();
        }
    }
}
