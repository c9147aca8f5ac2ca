/*
 * Thin static wrappers over android.util.Log. The println overloads write at any priority under
 * the fixed tag or a given one. warn and error go through Log.w and Log.e with the fixed tag, and
 * logError, logException and logWithTag only forward to other methods here.
 */
package logging;

import android.util.Log;

/**
 * The SDK's log: each call goes to the Android log at the priority it gives (Log.DEBUG,
 * Log.INFO, ...), under the SDK tag unless the call names its own.
 */
public class AppLogger {
    public static final String TAG = "ZDetection";

    /**
     * Protected, so the class can be subclassed but not created by unrelated code outside the
     * package.
     */
    protected AppLogger() {
    }

    public static void log(int priority, String message) {
        Log.println(priority, TAG, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /**
     * Example: message "x" and an exception give one entry: "x", a newline, then the exception's
     * stack trace.
     */
    public static void log(int priority, String message, Throwable error) {
        Log.println(priority, TAG, message + '\n' + Log.getStackTraceString(error));
    }

    /**
     * The parts are joined with no separator; example: "a", 1 and null give "a1null".
     */
    public static void log(int priority, String tag, Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        Log.println(priority, tag, text.toString());
    }

    public static void logWithTag(int priority, String tag, String message) {
        // Resolves to the fixed-arity String overload rather than the varargs one, because Java
        // prefers a non-varargs match.
        log(priority, tag, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        error(message, error);
    }

    public static void logException(String message, Throwable error) {
        error(message, error);
    }
}
