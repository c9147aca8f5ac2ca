/*
 * Checks the helpers the engine uses to run Java functions registered by id, plus assorted scroll,
 * edge, conversion, attribute and resource-name helpers, all under Robolectric. Functions go in
 * through JsScope.register and come out through ConstantsHolder.instance.callFunction. That call
 * wraps a return value under "result" and a thrown exception's toString under "error". Tests that
 * need the built-in functions call SdkStartTest.startSdk first; the others call BridgeUtils
 * directly. The scroll tests lay out a plain FrameLayout by hand and read distances through the
 * n1_2, x0_2 and b2_2 objects built on it.
 */
package app.device.info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.b2_2;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.x0_2;
import androidx.thumb.excerpt.groove.passion.Previously_2;

import app.init.JsBridgeHandler;
import app.init.PlusFormatter;

import color.ComplexColor;

import gallalio.GallaLioHelper;

import com.dortavel.dbsv.R;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class BridgeUtilsTest {
    /**
     * The Robolectric application; its content resolver holds the global setting that the function
     * 208 checks write.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void engineCallsARegisteredFunctionById() {
        // The three functions cover the three answer shapes: a value, a null return and a thrown
        // checked exception.
        JsScope.register(9001, new PlusFormatter(), 100);
        JsScope.register(9002, (JsonFunction) args -> null, 100);
        JsScope.register(9003, (JsonFunction) args -> {
            throw new IOException("no disk");
        }, 100);
        // The registrations above went into this shared engine, so callFunction finds them by id
        // without the SDK being started.
        Previously_2 engine = ConstantsHolder.instance;
        assertEquals("{\"result\":\"+\"}", engine.callFunction(9001, new JSONArray(), null).toString());
        // A null return still gives a "result" key holding JSON null, not an empty object.
        assertEquals("{\"result\":null}", engine.callFunction(9002, new JSONArray(), null).toString());
        // The exception is caught, and its toString (class name, colon, message) becomes the
        // "error" text.
        assertEquals("{\"error\":\"java.io.IOException: no disk\"}", engine.callFunction(9003, new JSONArray(), null).toString());
        // Passing the arguments as a String fails with ClassCastException instead of an error
        // answer, so callers must pass a JSONArray whenever the first argument is a function.
        assertThrows(ClassCastException.class, () -> BridgeUtils.evaluateJavaFunction(new PlusFormatter(), "[]", null));
    }

    @Test
    public void playIntegrityAndVerifyAppsAnswerThroughTheBridge() throws Exception {
        // startSdk registers the built-in functions, among them ids 316 and 208, and returns the
        // engine.
        Previously_2 engine = SdkStartTest.startSdk();
        // The first call, with project number 42, fixes the token that the second call must
        // repeat.
        String token = ((JSONObject) engine.callFunction(316, new JSONArray("[\"hash1\", 42]"), null)).getString("result");
        // the provider is prepared once, so a later project number changes nothing
        assertEquals("{\"result\":\"" + token + "\"}", engine.callFunction(316, new JSONArray("[\"hash1\", 7]"), null).toString());
        // 208 tells whether Verify Apps is off: on unless the device's setting is 0
        assertEquals("{\"result\":false}", engine.callFunction(208, new JSONArray("[\"key\"]"), null).toString());
        // Writing 0 to the global setting turns the answer to true, and writing 1 turns it back to
        // false.
        Settings.Global.putInt(context.getContentResolver(), "package_verifier_enable", 0);
        assertEquals("{\"result\":true}", engine.callFunction(208, new JSONArray("[\"key\"]"), null).toString());
        Settings.Global.putInt(context.getContentResolver(), "package_verifier_enable", 1);
        assertEquals("{\"result\":false}", engine.callFunction(208, new JSONArray("[\"key\"]"), null).toString());
        // A null key makes the function throw, and the engine answers that as the
        // RuntimeException's text.
        assertEquals("{\"error\":\"java.lang.RuntimeException: No apikey\"}", engine.callFunction(208, new JSONArray("[null]"), null).toString());
    }

    /**
     * Counts the "Removing listener" lines ShadowLog has gathered since it was last cleared; this
     * is how the cancel-token test sees whether a rule handle was dropped.
     */
    static long removals() {
        return ShadowLog.getLogs().stream().filter(log -> "Removing listener".equals(log.msg)).count();
    }

    @Test
    public void handlerWithCancelTokenRemovesItsRuleHandleAfterAnswering() {
        // Clears earlier output so that removals counts only this test's lines.
        ShadowLog.clear();
        // With a null third argument there is no cancel token, so nothing is removed and the count
        // stays 0.
        assertEquals("{\"result\":\"++\"}", BridgeUtils.evaluateJavaFunction(new JsBridgeHandler(), new JSONArray(), null).toString());
        assertEquals(0, removals());
        // With the String "scan" as token, the handle DebugLog.NS + "rule.cancel.scan" is removed
        // exactly once after the answer and is no longer in handles().
        assertEquals("{\"result\":\"++\"}", BridgeUtils.evaluateJavaFunction(new JsBridgeHandler(), new JSONArray(), "scan").toString());
        assertEquals(1, removals());
        assertFalse(ConstantsHolder.instance.handles().contains(DebugLog.NS + "rule.cancel.scan"));
        // the token that the call builds registers the rule's handle
        new GallaLioHelper("probe");
        // Constructing the helper alone adds the handle, so the missing "scan" handle above was
        // removed by the call and not merely never added.
        assertTrue(ConstantsHolder.instance.handles().contains(DebugLog.NS + "rule.cancel.probe"));
    }

    @Test
    public void answersMarkersForWhatIsNoFunction() {
        // When no function is given, the answer is a marker under "x". One dash means a
        // non-function object, two a null function with an argument array, three a null function
        // with a String token.
        assertEquals("{\"x\":\"-\"}", BridgeUtils.evaluateJavaFunction("not a function", null, null).toString());
        assertEquals("{\"x\":\"--\"}", BridgeUtils.evaluateJavaFunction(null, new JSONArray(), null).toString());
        assertEquals("{\"x\":\"---\"}", BridgeUtils.evaluateJavaFunction(null, null, "token").toString());
        // A null function with a non-String token (an Integer here) answers something that is not
        // a JSONObject.
        assertFalse(BridgeUtils.evaluateJavaFunction(null, null, 1) instanceof JSONObject);
        // The "invalid func" error comes only when all three arguments are null.
        assertEquals("{\"error\":\"invalid func\"}", BridgeUtils.evaluateJavaFunction(null, null, null).toString());
    }

    @Test
    public void recyclerScrollExtentOffsetAndRange() {
        // A 400-pixel-high frame with 10 pixels of top padding and eight 100-pixel children
        // stacked from y 0 to 800 acts as the scrolled view.
        FrameLayout recycler = new FrameLayout(context);
        recycler.setPadding(0, 10, 0, 0);
        recycler.layout(0, 0, 100, 400);
        for (int i = 0; i < 8; i++) {
            View item = new View(context);
            recycler.addView(item);
            item.layout(0, i * 100, 100, i * 100 + 100);
        }
        n1_2 manager = new n1_2(recycler);
        x0_2 helper = new x0_2(manager, true);
        // Built with 10 here; the b2_2 built with 0 below makes the range 0.
        b2_2 state = new b2_2(10);
        // Child 3 spans y 300 to 400 and child 7 spans 700 to 800.
        View a = recycler.getChildAt(3), b = recycler.getChildAt(7);
        // Counting in items gives positions 3 to 7 inclusive, 5, even though the later child is
        // passed first.
        assertEquals(5, BridgeUtils.countItemsBetween(state, helper, b, a, manager, false));
        // In pixels the answer is 390. That is the 400-pixel height less 10 of padding, which is
        // smaller than the 500 pixels from child 3's top to child 7's bottom.
        assertEquals(390, BridgeUtils.countItemsBetween(state, helper, a, b, manager, true));
        // In items the offset is the lower position, 3; reversed, it counts from the far end: 10 -
        // 7 - 1 = 2.
        assertEquals(3, BridgeUtils.computeDistanceOffset(state, helper, a, b, manager, false, false));
        assertEquals(2, BridgeUtils.computeDistanceOffset(state, helper, a, b, manager, false, true));
        // In pixels, 500 pixels over 5 items is 100 per item. So 3 items before, plus 10 padding,
        // minus child 3's top at 300, gives 300 + 10 - 300 = 10; reversed, 2 items give 200 + 10 -
        // 300 = -90.
        assertEquals(10, BridgeUtils.computeDistanceOffset(state, helper, a, b, manager, true, false));
        assertEquals(-90, BridgeUtils.computeDistanceOffset(state, helper, a, b, manager, true, true));
        // The range is the count, 10, in items, and 100 pixels times 10 items, 1000, in pixels.
        assertEquals(10, BridgeUtils.computeScrollRange(state, helper, a, b, manager, false));
        assertEquals(1000, BridgeUtils.computeScrollRange(state, helper, a, b, manager, true));
        assertEquals(0, BridgeUtils.computeScrollRange(new b2_2(0), helper, a, b, manager, true));
        // A null child, or a manager whose frame has no children, gives 0.
        assertEquals(0, BridgeUtils.computeDistanceOffset(state, helper, a, null, manager, true, false));
        assertEquals(0, BridgeUtils.countItemsBetween(state, helper, a, b, new n1_2(new FrameLayout(context)), false));
    }

    @Test
    public void edgeEffectPullGoesThroughTheFrameworksStretchApi() {
        // Robolectric turns the stretch itself off, so the edge answers from the values it gets
        EdgeEffect edge = new EdgeEffect(context) {
            @Override
            public float onPullDistance(float deltaDistance, float displacement) {
                // Returning the product shows that both values reach onPullDistance in order: 0.25
                // * 0.5 = 0.125.
                return deltaDistance * displacement;
            }

            @Override
            public float getDistance() {
                return 0.3f;
            }
        };
        assertEquals(0.125f, BridgeUtils.onPullDistance(edge, 0.25f, 0.5f), 0f);
        // getEdgeDistance returns getDistance's 0.3 unchanged.
        assertEquals(0.3f, BridgeUtils.getEdgeDistance(edge), 0f);
    }

    @Test
    public void convertsBytesAndArrays() {
        // Each byte becomes two lowercase hex digits, and 0xff stays "ff" instead of
        // sign-extending.
        assertEquals("0aff", BridgeUtils.toHex(new byte[] {0x0a, (byte) 0xff}));
        // An int[] is widened element by element with signs kept, a long[] comes back as the very
        // same array, and anything else gives null.
        assertArrayEquals(new long[] {1, -2}, BridgeUtils.toLongArray(new int[] {1, -2}));
        long[] longs = {3};
        assertSame(longs, BridgeUtils.toLongArray(longs));
        assertNull(BridgeUtils.toLongArray("3"));
    }

    @Test
    public void looksUpAttributesAndColours() {
        // textColor is a literal colour, textColorHint a resource reference and text a plain
        // string; textSize is left out so the absent case can be tested.
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "#ff0000")
                .addAttribute(android.R.attr.textColorHint, "@android:color/primary_text_dark")
                .addAttribute(android.R.attr.text, "hello").build();
        // The positions in this array are the indexes passed to the lookups below.
        int[] attrs = {android.R.attr.text, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textSize};
        TypedArray array = BridgeUtils.obtainStyledAttributes(context.getResources(), context.getTheme(), set, attrs);
        XmlPullParser parser = (XmlPullParser) set;
        assertEquals("hello", BridgeUtils.getStringAttr(array, parser, "text", 0));
        // An attribute missing from the set gives null.
        assertNull(BridgeUtils.getStringAttr(array, parser, "textSize", 3));
        // A literal colour comes back in ARGB form in the color field.
        assertEquals(0xffff0000, BridgeUtils.getComplexColor(array, parser, null, "textColor", 1).color);
        // A colour resource reference, resolved with the theme, gives a stateful colorStateList.
        ComplexColor list = BridgeUtils.getComplexColor(array, parser, context.getTheme(), "textColorHint", 2);
        assertTrue(list.colorStateList.isStateful());
        assertEquals(0, BridgeUtils.getComplexColor(array, parser, null, "textSize", 3).color);
        // When the theme defines the attribute, the answer is the id passed in; when it does not,
        // the answer is the default, -5.
        assertEquals(android.R.attr.colorAccent, BridgeUtils.resolveAttrOrDefault(context, android.R.attr.colorAccent, -5));
        assertEquals(-5, BridgeUtils.resolveAttrOrDefault(context, android.R.attr.drawableStart, -5));
    }

    @Test
    public void namesResourcesAndCallers() {
        // A known id gives its entry name, and -1 gives "UNKNOWN".
        assertEquals("app_name", BridgeUtils.getResourceNameOrUnknown(context, R.string.app_name));
        assertEquals("UNKNOWN", BridgeUtils.getResourceNameOrUnknown(context, -1));
        // An id in the app's range with no resource behind it gives "?" plus the id in decimal;
        // 0x7f12ffff is 2131951615.
        assertEquals("?2131951615", BridgeUtils.getResourceNameOrUnknown(context, 0x7f12ffff));
        View view = new View(context);
        // A view with no id set answers "UNKNOWN"; once any resource id is set as its id, the
        // entry name is answered.
        assertEquals("UNKNOWN", BridgeUtils.getViewResourceName(view));
        view.setId(R.xml.network_security_config);
        assertEquals("network_security_config", BridgeUtils.getViewResourceName(view));
        // For a layout, -1 gives "UNDEFINED" rather than "UNKNOWN".
        assertEquals("UNDEFINED", BridgeUtils.getLayoutResourceName(-1, new MotionLayout(context)));
        assertEquals("app_name", BridgeUtils.getLayoutResourceName(R.string.app_name, new MotionLayout(context)));
        // The location must name this test's own file, line and method, so the helper skips its
        // own stack frames; the pattern fixes the form ".(File.java:line) method()".
        String location = BridgeUtils.getCallerLocation();
        assertTrue(location, location.matches("\\.\\(BridgeUtilsTest\\.java:\\d+\\) namesResourcesAndCallers\\(\\)"));
        // getCallerFileLine gives the same location without the method name.
        assertTrue(BridgeUtils.getCallerFileLine().matches("\\.\\(BridgeUtilsTest\\.java:\\d+\\)"));
    }
}
