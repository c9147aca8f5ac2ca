/*
 * Static helpers grouped in one abstract holder. They include a dispatcher that runs a bridged
 * function and wraps the outcome, a hex encoder, and scrollbar arithmetic driven through
 * short-named layout and helper objects. There are also caller-location strings for log messages,
 * resource-name lookups that fall back to placeholders, XML attribute readers for colour and
 * string values, and version-gated edge-effect pull helpers. None of the methods reads or writes a
 * field, so they keep no state between calls and can be used in any order.
 */
package app.device.info;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.n1_2;

import app.init.JsBridgeHandler;
import color.ComplexColor;
import logging.AppLogger;
import gallalio.GallaLioHelper;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public abstract class BridgeUtils {

    public static final int[] INDEX_SEQUENCE = {1, 2, 3, 4, 5, 6};

    /**
     * Invokes a bridged function with the provided arguments and wraps the outcome
     * in a JSONObject.
     *
     * @param func_        function wrapper (JsonFunction or JsBridgeHandler)
     * @param args_        function arguments
     * @param cancelToken_ optional callback reference
     * @return JSONObject holding a "result", an "error" or a marker value
     */
    public static Object evaluateJavaFunction(Object func_, Object args_, Object cancelToken_) {
        // Dispatch is by the runtime type of func_, checked in a fixed order: JsonFunction first,
        // then JsBridgeHandler, then fallbacks keyed on which argument is non-null. In the first
        // two branches args_ must be a JSONArray, because the cast sits outside the try and a
        // ClassCastException would escape the method.
        AppLogger.log(Log.INFO, "ZDD", "evaluateJavaFunction: func_ = "
                + func_ + " args_ = " + args_ + " cancelToken_ = " + cancelToken_);

        if (func_ instanceof JsonFunction) {
            JsonFunction function = (JsonFunction) func_;
            JSONArray args = (JSONArray) args_;

            try {
                Object result = function.call(args); // Call the Java function
                JSONObject object = new JSONObject();

                Object value = result;
                // A null return is stored as JSONObject.NULL because JSONObject.put with a null
                // value removes the key, which would leave the reply with neither "result" nor
                // "error".
                if (result == null) {
                    value = JSONObject.NULL;
                }

                try {
                    object.put("result", value);
                } catch (JSONException e) {
                }

                return object;
            } catch (Error | Exception e) {
                // Handle any errors and return an error message
                AppLogger.logError("evaluateJavaFunction " + func_ + " error", e);
                // Catching Error as well as Exception means even a StackOverflowError from the
                // called function comes back as an "error" entry holding the throwable's toString,
                // e.g. "java.lang.IllegalStateException: boom".
                Object errorText = e.toString();

                JSONObject object = new JSONObject();

                Object value = errorText;
                if (errorText == null) {
                    value = JSONObject.NULL;
                }

                try {
                    object.put("error", value);
                } catch (JSONException ex) {
                }

                return object;
            }
        }

        if (func_ instanceof JsBridgeHandler) {
            JSONArray args = (JSONArray) args_;

            GallaLioHelper tokenHelper = null;
            // When given, the token must be a String. It is wrapped so that its target can be
            // unregistered in the finally block whether the try returns or throws.
            if (cancelToken_ != null) {
                String ref = (String) cancelToken_;
                tokenHelper = new GallaLioHelper(ref);
            }

            try {
                // The handler is not invoked; only the arguments are touched.
                args.toString();
                JSONObject object = new JSONObject();
                try {
                    object.put("result", "++");
                } catch (JSONException e) {
                }
                return object;
            } catch (Error | Exception e) {
                // Handle any errors and return an error message
                AppLogger.logError("evaluateJavaFunction " + func_ + " error", e);
                Object errorText = e.toString();

                JSONObject object = new JSONObject();

                Object value = errorText;
                if (errorText == null) {
                    value = JSONObject.NULL;
                }

                try {
                    object.put("error", value);
                } catch (JSONException ex) {
                }

                return object;
            } finally {
                // Unregister the token's listener once done.
                if (tokenHelper != null) {
                    // This runs after the return value is built, so an exception thrown here (for
                    // instance from the TimeMillisHolder cast) replaces that return.
                    NativeBridge.getInstance().removeListener((TimeMillisHolder) tokenHelper.target);
                }
            }
        }

        // Fallbacks: any other non-null func_ yields {"x":"-"}. With func_ null, a non-null args_
        // yields {"x":"--"}. With both null, a token yields {"x":"---"}, except that an Integer
        // token returns a plain Object, so callers cannot assume a JSONObject.
        if (func_ != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("x", "-");
            } catch (JSONException e) {
            }
            return object;
        }

        if (args_ != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("x", "--");
            } catch (JSONException e) {
            }
            return object;
        }

        if (cancelToken_ != null) {
            if (cancelToken_ instanceof Integer) {
                return new Object();
            }

            JSONObject object = new JSONObject();
            try {
                object.put("x", "---");
            } catch (JSONException e) {
            }
            return object;
        }

        // Reached only when all three arguments are null.
        JSONObject object = new JSONObject();
        try {
            object.put("error", "invalid func");
        } catch (JSONException e) {
        }
        return object;
    }

    public static String toHex(byte[] bytes) {
        // Each byte becomes exactly two lowercase hex digits, and Formatter treats a negative byte
        // as unsigned: {0x0a, -1} gives "0aff". The builder is presized to twice the byte count.
        // An empty array gives "" and a null array throws NullPointerException.
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; ++i) {
            builder.append(String.format("%02x", bytes[i]));
        }
        return builder.toString();
    }

    public static int countItemsBetween(b2_2 state, androidx.recyclerview.widget.x0_2 helper, View child1, View child2,
                                        n1_2 layoutManager, boolean useStartGap) {
        // All three scroll methods share this guard, returning 0 when layoutManager.w() or
        // state.b() is zero or either child is null. Without useStartGap the count is inclusive of
        // both ends, using positions from n1_2.M. Children at 3 and 7 give |3 - 7| + 1 = 5, in
        // either order.
        if (layoutManager.w() != 0 && state.b() != 0 && child1 != null && child2 != null) {
            if (!useStartGap) {
                int firstChildPosition = n1_2.M(child1);
                int lastChildPosition = n1_2.M(child2);
                int childSpan = Math.abs(firstChildPosition - lastChildPosition);
                return childSpan + 1;
            } else {
                // With useStartGap the value is helper.b(child2) - helper.e(child1), capped at
                // helper.l(). A negative difference passes through the cap unchanged.
                int span = helper.b(child2) - helper.e(child1);
                return Math.min(helper.l(), span);
            }
        } else {
            return 0;
        }
    }

    public static int computeDistanceOffset(b2_2 state, androidx.recyclerview.widget.x0_2 helper, View child1, View child2,
                                            n1_2 layoutManager, boolean useStartGap, boolean isReversed) {
        if (layoutManager.w() != 0 && state.b() != 0 && child1 != null && child2 != null) {
            int firstChildPosition = n1_2.M(child1);
            int lastChildPosition = n1_2.M(child2);
            int minPosition = Math.min(firstChildPosition, lastChildPosition);
            int maxPosition = Math.max(firstChildPosition, lastChildPosition);
            // Taking the min and max makes the child order irrelevant. When reversed, the offset
            // counts from the far end: with state.b() = 20 and positions 3 and 7 it is 20 - 7 - 1
            // = 12, against 3 when not reversed. Math.max keeps it from going below 0.
            int cappedMinPosition = isReversed ? Math.max(0, state.b() - maxPosition - 1) : Math.max(0, minPosition);
            if (!useStartGap) {
                return cappedMinPosition;
            } else {
                int distanceBetweenChildren = Math.abs(helper.b(child2) - helper.e(child1));
                int childSpan = Math.abs(n1_2.M(child1) - n1_2.M(child2)) + 1;
                // The gap between the two children divided by how many items they cover gives an
                // average item size. For example, 200 over positions 3..7 (5 items) is 40, so the
                // result is 3 * 40 plus helper.k() - helper.e(child1), rounded.
                float averageChildSize = (float) distanceBetweenChildren / (float) childSpan;
                return Math.round(cappedMinPosition * averageChildSize + (helper.k() - helper.e(child1)));
            }
        } else {
            return 0;
        }
    }

    public static int computeScrollRange(b2_2 state, androidx.recyclerview.widget.x0_2 helper, View child1, View child2,
                                         n1_2 layoutManager, boolean useStartGap) {
        if (layoutManager.w() != 0 && state.b() != 0 && child1 != null && child2 != null) {
            if (!useStartGap) {
                // Without useStartGap the range is simply state.b(), in the same item-count units
                // as the other two methods.
                return state.b();
            } else {
                int distanceBetweenChildren = helper.b(child2) - helper.e(child1);
                int childSpan = Math.abs(n1_2.M(child1) - n1_2.M(child2)) + 1;
                // With useStartGap the average item size is extrapolated to all state.b() items,
                // so 40 * 20 = 800. The int cast truncates rather than rounds, unlike
                // computeDistanceOffset.
                float averageChildSize = (float) distanceBetweenChildren / (float) childSpan;
                return (int) (averageChildSize * state.b());
            }
        } else {
            return 0;
        }
    }

    public static long[] toLongArray(Serializable extra) {
        long[] ret = null;
        int[] data = null;

        // An int[] is widened element by element into a new long[]. A long[] is returned as the
        // same array, so writes to the result change the caller's data. Any other type, or null,
        // gives null.
        if (extra instanceof int[]) {
            data = (int[]) extra;
            ret = new long[data.length];
            for (int i = 0; i < data.length; i++) {
                ret[i] = data[i];
            }
        } else if (extra instanceof long[]) {
            ret = (long[]) extra;
        }

        return ret;
    }


    public static void setBundleClassLoader(Bundle bundle) {
        // Giving the Bundle this app's class loader lets it unmarshal the app's own Parcelable and
        // Serializable classes. A null bundle is ignored.
        if (bundle != null) {
            bundle.setClassLoader(BridgeUtils.class.getClassLoader());
        }
    }

    public static int resolveAttrOrDefault(Context context, int attribute, int def) {
        TypedValue out = new TypedValue();
        context.getTheme().resolveAttribute(attribute, out, true);

        // The attribute id itself, not the resolved resource id, is returned when the theme
        // resolves it to a resource. An attribute missing from the theme, or one holding an inline
        // value such as a literal colour, leaves resourceId at 0 and yields def.
        return out.resourceId != 0 ? attribute : def;
    }

    public static float getEdgeDistance(EdgeEffect edge) {
        float distance = 0;
        // Below API 31 no distance is read and 0 is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            distance = androidx.core.widget.f_2.b(edge);
        }
        return distance;
    }

    public static String getCallerLocation() {
        // Index 0 of the stack trace is this method, so index 1 is its caller. The result reads
        // like ".(File.java:N) method()", giving that call site's file name, line number and
        // method name.
        StackTraceElement caller = (new Throwable()).getStackTrace()[1];
        return ".(" + caller.getFileName() + ":" + caller.getLineNumber() + ") "
                + caller.getMethodName() + "()";
    }

    public static String getCallerFileLine() {
        // Same as getCallerLocation but without the method name.
        StackTraceElement caller = (new Throwable()).getStackTrace()[1];
        return ".(" + caller.getFileName() + ":" + caller.getLineNumber() + ")";
    }

    public static String getResourceNameOrUnknown(Context context, int resId) {
        try {
            // An id of -1 is answered with "UNKNOWN" without a lookup. An id the resources cannot
            // name throws and is reported as "?" followed by the id, e.g. "?123".
            return resId != -1 ? context.getResources().getResourceEntryName(resId) : "UNKNOWN";
        } catch (Exception e) {
            return "?" + resId;
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // A view without an id, or whose id is not in the resources, makes the lookup throw
            // and yields "UNKNOWN".
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public static ComplexColor getComplexColor(TypedArray typedArray, XmlPullParser parser, Resources.Theme theme, String name,
                                               int resourceId) {
        // An attribute absent from the XML skips straight to the fallback colour.
        if (hasAttribute(parser, name)) {
            TypedValue value = new TypedValue();
            typedArray.getValue(resourceId, value);
            int type = value.type;
            // An inline colour literal of any TYPE_*_COLOR_INT form is used directly as
            // value.data. Anything else is treated as a reference to a colour resource to inflate.
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new ComplexColor(null, null, value.data, 0);
            } else {
                Resources resources = typedArray.getResources();
                int id = typedArray.getResourceId(resourceId, 0);

                ComplexColor complexColorCompat = null;
                try {
                    // An inflation failure is logged and swallowed, so a broken colour resource
                    // degrades to the same fallback as a missing attribute.
                    complexColorCompat = ComplexColor.inflate(resources, id, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }

                if (complexColorCompat != null)
                    return complexColorCompat;
            }
        }

        return new ComplexColor(null, null, 0, 0);
    }


    public static String getStringAttr(TypedArray typedArray, XmlPullParser parser, String name,
                                       int resourceId) {
        // A missing attribute gives null without touching the TypedArray.
        if (!hasAttribute(parser, name))
            return null;
        else
            return typedArray.getString(resourceId);
    }

    public static String getLayoutResourceName(int id, MotionLayout layout) {
        // Only -1 is special-cased. Any other id unknown to the resources throws to the caller,
        // unlike the catching lookups above.
        return id == -1 ? "UNDEFINED" : layout.getContext().getResources().getResourceEntryName(id);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attr) {
        // Only the android namespace is checked, so attributes written under another prefix such
        // as app: count as absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
    }

    public static TypedArray obtainStyledAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // Without a theme, res.obtainAttributes reads the values as written, without theme
        // resolution. With a theme, no default style attribute or resource is applied (both 0).
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0,
                0);
    }

    public static float onPullDistance(EdgeEffect edge, float deltaDistance, float displacement) {
        float consumed = 0;
        // On API 31 and above the amount consumed is whatever f_2.c reports. On older versions
        // e_2.a is called and the whole deltaDistance is reported as consumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            consumed = androidx.core.widget.f_2.c(edge, deltaDistance, displacement);
        } else {
            androidx.core.widget.e_2.a(edge, deltaDistance, displacement);
            consumed = deltaDistance;
        }
        return consumed;
    }
}
