/*
 * A process-wide bridge between Java callers and a native engine, which is reached through
 * ConstantsHolder.instance. The constructor first feeds fixed inputs to runJavaCall and
 * checkCallback and compares the dash strings they return. It throws a RuntimeException on any
 * mismatch and only then passes itself to celebrate_bikes. getInstance creates that single
 * instance lazily under a class lock. Static helpers forward named JSON payloads to the native
 * side, with or without a result callback, and submitTask runs CallbackTask work on a bounded
 * shared pool.
 */
package app.device.info;

import android.util.Log;

import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

public final class NativeBridge {
    public static NativeBridge instance = null;
    /**
     * The pool has 4 core threads, at most 20 threads, a 10 second idle timeout and a queue of
     * 200. Once the queue is full and 20 threads are busy, submit throws, and submitTask absorbs
     * that.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 20, 10, TimeUnit.SECONDS, new ArrayBlockingQueue(200));
    /**
     * Only runJavaCall's probe branches change this, and it is read only in the log line after the
     * self-check.
     */
    public int counter = 0;

    static {
        // Lets even the four core threads exit after 10 idle seconds, so an idle pool keeps no
        // threads alive.
        executor.allowCoreThreadTimeOut(true);
    }

    public NativeBridge() {
        // Self-check of the helper methods before registering with the native side
        String result1 = runJavaCall(new Object[0], null, null, 1);
        String result2 = runJavaCall(null, "z", null, 0);
        String result3 = runJavaCall(new Object[0], null, "a", 0);
        String result4 = runJavaCall(new Object[0], null, null, -2);
        String result5 = runJavaCall(new Object[0], "a", "b", -1);
        String result6 = runJavaCall(null, "a", "b", 0);
        // Each expected string follows from runJavaCall's branch order. Mode 1 gives "-". Null
        // args with "z" gives "--". Null args with another key gives "---". Empty args with key or
        // json gives "----". Empty args with neither gives "-----".
        if (result1.equals("-") && result2.equals("--") && result3.equals("----") && result4.equals("-----") && result5.equals("----") && result6.equals("---")) {
            // On success the counter reads 4: +1 from the mode 1 call, +2 from the "z" call and +1
            // from the last call.
            AppLogger.log(Log.INFO, "ZDeviceEvents", "dummy = " + counter);
        } else {
            AppLogger.log(Log.INFO, "ZDeviceEvents", "oops: s1: " + result1 + " s2: " + result2 + " s3: " + result3 + " s4: " + result4 + " s5: " + result5 + " s6: " + result6);
            throw new RuntimeException("eeeeffff");
        }
        try {
            String probe1 = checkCallback(null, "a", 1, 0.0f);
            String probe2 = checkCallback(null, "b", 0, 1.0f);
            String probe3 = checkCallback(null, "c", 0, 0.0f);
            String probe4 = checkCallback(new ProbeHolder(2), "a", 0, 0.0f);
            String probe5 = checkCallback(new Object(), "a", 0, 0.0f);
            // The first three probes take the mode, weight and null-target branches and must
            // differ from each other. probe4 must differ from probe1, and a bare Object must give
            // "----".
            if (probe1.equals(probe2) || probe1.equals(probe3) || probe4.equals(probe1) || !probe5.equals("----")) {
                AppLogger.log(Log.INFO, "meh meh: s1 = " + probe1 + " s2 = " + probe2 + " s3 = " + probe3 + " s4 = " + probe4 + " s5 = " + probe5);
                throw new RuntimeException("fffffeeeee");
            }
        } catch (Exception e) {
            AppLogger.log(Log.INFO, "ZDeviceEvents", "oops: " + e);
            throw new RuntimeException("blaaargh");
        }
        AppLogger.log(Log.INFO, "Will registerJava()!");
        // Registration happens only after both checks pass. A throwing constructor leaves instance
        // null, so the next getInstance call tries again.
        ConstantsHolder.instance.celebrate_bikes(this);
    }

    /**
     * Branch order decides the result. A positive mode wins first, then null args, then empty
     * args. Only non-empty args reach the handler path, where args[0] must be an ActionHandler or
     * the cast throws.
     */
    public final String runJavaCall(Object[] args, String key, String json, int mode) {
        if (mode > 0) {
            this.counter++;
            return "-";
        } else if (args == null) {
            int previous = this.counter;
            this.counter = previous + 1;
            // With key "z" the counter rises by 2 in total, and by 1 otherwise.
            if (key == "z") {
                this.counter = previous + 2;
                return "--";
            }
            return "---";
        } else if (args.length == 0) {
            if (key == null && json == null) {
                return "-----";
            }
            return "----";
        } else {
            ActionHandler actionHandler = (ActionHandler) args[0];
            try {
                String[] result = new String[1];
                if (json == null) {
                    json = "{}";
                }
                // result[0] is read as soon as execute returns, so if nothing has stored into it
                // by then, null is returned.
                actionHandler.execute(json, new StringResultSetter(result, 2));
                return result[0];
            } catch (Exception e) {
                AppLogger.error("submitToJava error", e);
                // For example, an exception with message "bad" returns {"error":"bad"}, and a null
                // message is stored as JSON null.
                Object message = e.getMessage();
                JSONObject error = new JSONObject();
                try {
                    error.put("error", message == null ? JSONObject.NULL : message);
                } catch (JSONException ignored) {
                }
                return error.toString();
            }
        }
    }

    /**
     * Checks run in order: positive mode, then positive weight, then null target, then the exact
     * Object class. Any other target must be a StringCallback, or the cast throws
     * ClassCastException.
     */
    public static String checkCallback(Object target, String value, int mode, float weight) {
        if (mode > 0) {
            return "--";
        }
        if (weight > 0.0f) {
            return "-";
        }
        if (target == null) {
            return "---";
        }
        if (target.getClass() == Object.class) {
            return "----";
        }
        ((StringCallback) target).accept(value);
        return "";
    }

    /**
     * removeListener later passes this holder's timeMillis to gardens_authentication.
     */
    public static TimeMillisHolder createHandle(String name, ActionHandler actionHandler) {
        return new TimeMillisHolder(ConstantsHolder.instance.lightning_mirror(name, actionHandler));
    }

    public static NativeBridge getInstance() {
        NativeBridge nativeBridge;
        synchronized (NativeBridge.class) {
            if (instance == null) {
                instance = new NativeBridge();
            }
            nativeBridge = instance;
        }
        return nativeBridge;
    }

    /**
     * A null json throws NullPointerException before anything is sent. A null callback selects
     * buttons_strengthen, and otherwise geology_renaissance receives the callback.
     */
    public static void invokeNative(String name, String json, StringCallback stringCallback) {
        Objects.requireNonNull(json);
        if (stringCallback == null) {
            ConstantsHolder.instance.buttons_strengthen(name, json);
        } else {
            ConstantsHolder.instance.geology_renaissance(name, json, stringCallback);
        }
    }

    public static void removeListener(TimeMillisHolder timeMillisHolder) {
        AppLogger.log(Log.INFO, "ZDeviceEvents", "Removing listener");
        ConstantsHolder.instance.gardens_authentication(timeMillisHolder.timeMillis);
    }

    public static void submitTask(String name, String json) {
        Objects.requireNonNull(json);
        try {
            // A rejected submission is logged at verbose level and dropped, so the caller never
            // sees the failure.
            executor.submit(new CallbackTask(name, json));
        } catch (Throwable t) {
            AppLogger.log(Log.VERBOSE, "jniThreads rejected task, shedding", t);
        }
    }

    /** Sends an event to the engine. */
    public final void sendEvent(String name, String json) {
        invokeNative(name, json, null);
    }

    /** Sends a JSON update to the engine. */
    public final void pushJsonToConsole(String name, String json) {
        invokeNative(name, json, null);
    }
}
