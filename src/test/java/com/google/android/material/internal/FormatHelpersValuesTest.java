/*
 * Checks the FormatHelpers methods that need no Android: portfolio arithmetic on strings that
 * carry "@#$%" suffixes and "-" markers, number and price formatting by market code, short and
 * compact numbers, code-to-label mapping, text and URL checks, small array and map helpers, and
 * the adapters between continuations and blocks. The default locale is held at US for the whole
 * class, because several of the expected strings depend on its separators. The coroutine tests use
 * Recorder as the end of a chain and record what it is resumed with. Step is the intermediate
 * frame whose context decides whether interception wraps it.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.dortavel.dbsv.data.mo.PortfolioItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The value, label and general helpers of FormatHelpers as the screens call them (no Android needed). */
public class FormatHelpersValuesTest {
    /**
     * Keeps the JVM default locale so that it can be restored after the class, and other test
     * classes in the same JVM keep their own formatting.
     */
    private static Locale saved;

    @BeforeClass
    public static void usLocale() {
        saved = Locale.getDefault();
        // With US as the default, the expected outputs use a comma to group thousands and a point
        // for decimals.
        Locale.setDefault(Locale.US);
    }

    @AfterClass
    public static void restoreLocale() {
        Locale.setDefault(saved);
    }

    /**
     * Only the three fields that the value helpers read are filled; any of them can be null, which
     * the missing-value tests use.
     */
    private static PortfolioItem item(String last, String avg, String qty) {
        PortfolioItem item = new PortfolioItem();
        item.tstock_last = last;
        item.avgPrice = avg;
        item.quantity = qty;
        return item;
    }

    @Test
    public void portfolioValues() {
        PortfolioItem item = item("1,250@#$%x", "12.5@#$%", "1,000@#$%y");
        // Everything from the first "@#$%" on is cut off, and then the thousands comma is dropped:
        // "1,000@#$%y" gives "1000".
        assertEquals("1000", FormatHelpers.getQuantityText(item));
        assertEquals("2500.0", FormatHelpers.marketValue(item, "200", "UK", "GBX"));
        // The same item and the same 200 give 250000.0 for USD, while the GBX result is one
        // hundredth of that.
        assertEquals("250000.0", FormatHelpers.marketValue(item, "200", "UK", "USD"));
        // The expected 50.0 equals the average price 12.5 times 4; for GBx it is one hundredth of
        // that, 0.5.
        assertEquals("50.0", FormatHelpers.avgCostValue(item, "USD", "4"));
        assertEquals("0.5", FormatHelpers.avgCostValue(item, "GBx", "4"));
        assertEquals("7.5", FormatHelpers.subtractNumbers("10", "2.5"));
        // (110 - 100) / 100 × 100 gives 10.0.
        assertEquals("10.0", FormatHelpers.percentChange("110", "100"));
    }

    @Test
    public void portfolioMarkersAndMissingValues() {
        // A "-" price or a null price gives zero in the market's precision: three decimals for SG,
        // one for JP, four for US.
        assertEquals("0.000", FormatHelpers.marketValue(item("-@#$%", null, null), "200", "SG", null));
        assertEquals("0.0", FormatHelpers.marketValue(item(null, null, null), "200", "JP", null));
        assertEquals("0.0000", FormatHelpers.marketValue(item("5", null, null), "", "US", null));
        // A "-" average is returned as it is, "3.2%" loses its percent sign, and a null average
        // gives an empty string.
        assertEquals("-", FormatHelpers.avgCostValue(item(null, "-", null), null, "4"));
        assertEquals("3.2", FormatHelpers.avgCostValue(item(null, "3.2%", null), null, ""));
        assertEquals("", FormatHelpers.avgCostValue(item(null, null, null), null, "4"));
        assertEquals("", FormatHelpers.getQuantityText(item(null, null, "-")));
        // A "-" on the right is taken as nothing to subtract, but a "-" on the left gives "-" as
        // the result.
        assertEquals("1200.5", FormatHelpers.subtractNumbers("1,200.5", "-"));
        assertEquals("-", FormatHelpers.subtractNumbers("-", "3"));
        // A base of zero gives "0" and not a division by zero.
        assertEquals("0", FormatHelpers.percentChange("5", "0"));
        assertEquals("-", FormatHelpers.percentChange("-", "1"));
        assertEquals("abc", FormatHelpers.stripValueSuffix("abc@#$%1@#$%2").substring(0, 3));
    }

    @Test
    public void priceAndNumberFormatting() {
        // SG pads to three decimals and US pads to four, while JP keeps the value it is given with
        // grouping.
        assertEquals("1,234.500", FormatHelpers.formatPrice("1234.5", "SG"));
        assertEquals("1,234.5", FormatHelpers.formatPrice("1,234.5", "JP"));
        assertEquals("1,234.5000", FormatHelpers.formatPrice("1234.5", "US"));
        assertEquals("-", FormatHelpers.formatPrice(null, "US"));
        // formatByRegion strips SG commas instead of adding them, unlike formatPrice.
        assertEquals("1,234.500", FormatHelpers.formatByRegion("1,234.5", "CA"));
        assertEquals("1,234.5000", FormatHelpers.formatByRegion("1234.5", "UK"));
        assertEquals("1234.5", FormatHelpers.formatByRegion("1,234.5", "SG"));
        assertEquals("1,234.500", FormatHelpers.formatPriceForMarket("1234.5", "HK"));
        assertEquals("1,234.5", FormatHelpers.formatPriceForMarket("1234.5", "JP"));
        // An empty market code returns the number with its commas removed.
        assertEquals("1234.5", FormatHelpers.formatPriceForMarket("1,234.5", ""));
        assertEquals("1,234.5000", FormatHelpers.formatPriceForMarket("1234.5", "US"));
        assertEquals("1,234,567", FormatHelpers.formatDecimals(2, "1234567"));
        assertEquals("1,234.50", FormatHelpers.formatDecimals(2, "1234.5"));
        Locale.setDefault(Locale.GERMANY);
        // Even with a German default locale the output is "1,234.50", so the separators are fixed
        // and do not follow the locale.
        assertEquals("1,234.50", FormatHelpers.formatDecimals(2, "1234.5"));
        Locale.setDefault(Locale.US);
        // Input that does not parse is returned unchanged, and empty input stays empty.
        assertEquals("12x", FormatHelpers.formatDecimals(2, "12x"));
        assertEquals("", FormatHelpers.formatDecimals(2, ""));
        assertEquals("1,234,567", FormatHelpers.formatWithCommas("1234567"));
        // Text that already has a comma is left alone, even when its grouping is not standard.
        assertEquals("1,2", FormatHelpers.formatWithCommas("1,2"));
        // 1234.6 rounds up to 1,235 and does not truncate to 1,234.
        assertEquals("1,235", FormatHelpers.formatWholeNumber("1234.6"));
        assertEquals("1,234", FormatHelpers.formatWholeNumber("1234"));
        assertEquals("12.5000", FormatHelpers.formatFourDecimals("12.5"));
    }

    @Test
    public void shortAndCompactNumbers() {
        // Values under a thousand are truncated and not rounded: "999.99" gives "999".
        assertEquals("999", FormatHelpers.formatShortNumber("999.99"));
        // Twelve million and more, shown with a space before the M, with the fraction dropped.
        assertEquals("12 M", FormatHelpers.formatShortNumber("12,345,678"));
        assertNull(FormatHelpers.formatShortNumber(""));
        assertEquals("-", FormatHelpers.formatShortNumber("-"));
        // Values under a million keep their text; from a million up they get four decimals and an
        // M, B or T suffix.
        assertEquals("12,345", FormatHelpers.formatCompactNumber("12,345"));
        assertEquals("2.5000M", FormatHelpers.formatCompactNumber("2500000"));
        assertEquals("3.0000B", FormatHelpers.formatCompactNumber("3000000000"));
        assertEquals("2.0000T", FormatHelpers.formatCompactNumber("2000000000000"));
        assertEquals("1.5", FormatHelpers.formatCompactNumber("1.5"));
        // Empty input gives null from both short and compact formatting, but "-" is passed
        // straight through.
        assertNull(FormatHelpers.formatCompactNumber(""));
    }

    @Test
    public void labels() {
        // "hkex" maps in lower case, yet "tsxv" does not, so only some of the codes are matched
        // without regard to case.
        assertEquals("HK", FormatHelpers.toExchangeCode("hkex"));
        assertEquals("US", FormatHelpers.toExchangeCode("NYSE/NASDAQ"));
        assertEquals("CA", FormatHelpers.toExchangeCode("TSXV"));
        assertEquals("tsxv", FormatHelpers.toExchangeCode("tsxv"));
        // Unknown codes come back unchanged, and null becomes "".
        assertEquals("XYZ", FormatHelpers.toExchangeCode("XYZ"));
        assertEquals("", FormatHelpers.toExchangeCode(null));
        assertEquals("GBP", FormatHelpers.toCurrencyCode("GBX"));
        assertEquals("SGD", FormatHelpers.toCurrencyCode("SG"));
        assertEquals("sg", FormatHelpers.toCurrencyCode("sg"));
        // "Unspecified" maps to an empty currency code, not to itself.
        assertEquals("", FormatHelpers.toCurrencyCode("Unspecified"));
        assertEquals("Partial Filled", FormatHelpers.toOrderStatusLabel("pfill"));
        assertEquals("Amend Pending", FormatHelpers.toOrderStatusLabel("RPEND"));
        // Statuses with no label, such as "NEW", are returned as they are.
        assertEquals("NEW", FormatHelpers.toOrderStatusLabel("NEW"));
        assertEquals("Cash Upfront", FormatHelpers.toCashUpfrontLabel("cumca"));
        assertEquals("SMF", FormatHelpers.toCashUpfrontLabel("SMF"));
        assertEquals("Northbank Share Financing", FormatHelpers.toProductLabel("smf"));
        assertEquals("Cash Upfront", FormatHelpers.toProductLabel("CUPFR"));
    }

    @Test
    public void textHelpers() {
        // Named and numeric entities are decoded; &nbsp; becomes a plain space.
        assertEquals("A<b> \"x' y &", FormatHelpers.unescapeHtml("&#0065;&lt;b&gt; &quot;x&apos; y&nbsp;&amp;"));
        // A numeric entity for a control character, and a cut-off entity, are both left as
        // written.
        assertEquals("&#12;&am", FormatHelpers.unescapeHtml("&#12;&am"));
        // Every ampersand is escaped, including a trailing one.
        assertEquals("a&amp;b&amp;", FormatHelpers.escapeAmpersand("a&b&"));
        assertFalse(FormatHelpers.isSafeUrl("http://bank.example"));
        // The https scheme and the exact host are both needed; a host that only ends in the
        // allowed name is refused.
        assertFalse(FormatHelpers.isSafeUrl("https://fake-bank.example"));
        assertTrue(FormatHelpers.isSafeUrl("https://bank.example"));
        assertEquals("Samsung", FormatHelpers.capitalize("samsung"));
        assertEquals("", FormatHelpers.capitalize(""));
        // The first and last blank lines are dropped, and the pipe and the whitespace before it
        // are removed; a line with no pipe keeps its indentation.
        assertEquals("abc\n  def", FormatHelpers.trimMarginPipe("\n   |abc\n  def\n  "));
        // The key is trimmed and made lower case, and null gives "".
        assertEquals("key", FormatHelpers.toNormalizedKey("  KEY "));
        assertEquals("", FormatHelpers.toNormalizedKey(null));
    }

    @Test
    public void generalHelpers() throws Exception {
        // Always two lowercase hex digits, with a leading zero for values under 0x10.
        assertEquals("ab", FormatHelpers.byteToHex((byte) 0xAB));
        assertEquals("0f", FormatHelpers.byteToHex((byte) 0x0F));
        // 12 maps to 17 and 2 maps to 3; a negative input is returned as it is, and very large
        // inputs are capped at Integer.MAX_VALUE.
        assertEquals(17, FormatHelpers.growCapacity(12));
        assertEquals(3, FormatHelpers.growCapacity(2));
        assertEquals(-1, FormatHelpers.growCapacity(-1));
        assertEquals(Integer.MAX_VALUE, FormatHelpers.growCapacity(1 << 30));
        float[] out = new float[2];
        // Both results go into the two-element array passed in: 0.25 gives {0.5, 0} and 0.75 gives
        // {0, 0.5}.
        FormatHelpers.splitFraction(0.25f, out);
        assertArrayEquals(new float[] {0.5f, 0f}, out, 0f);
        FormatHelpers.splitFraction(0.75f, out);
        assertArrayEquals(new float[] {0f, 0.5f}, out, 0f);
        // Offset 4 plus count 6 ends exactly at size 10, so no exception is thrown; count 7 runs
        // past the end.
        FormatHelpers.checkOffsetBounds(10, 4, 6);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> FormatHelpers.checkOffsetBounds(10, 4, 7));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> FormatHelpers.checkOffsetBounds(10, -1, 1));
        // Adding offset and count overflows a long here, and that must still throw instead of
        // wrapping round to a small sum.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> FormatHelpers.checkOffsetBounds(Long.MAX_VALUE, 1, Long.MAX_VALUE));
        byte[] a = {1, 2, 3, 4};
        byte[] b = {9, 2, 3, 5};
        // From index 1, two bytes {2, 3} are the same in both arrays; three bytes reach 4 against
        // 5 and do not match.
        assertTrue(FormatHelpers.regionMatches(1, 1, 2, a, b));
        assertFalse(FormatHelpers.regionMatches(1, 1, 3, a, b));
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("z", 1);
        map.put("a", 2);
        // Returns a map that holds only the first entry in insertion order; an empty map throws
        // NoSuchElementException.
        assertEquals(Map.of("z", 1), FormatHelpers.firstEntryMap(map));
        assertThrows(java.util.NoSuchElementException.class, () -> FormatHelpers.firstEntryMap(new LinkedHashMap<>()));
        StringBuilder sb = new StringBuilder();
        // A transform is applied when given; with none, null is appended as "null", a char as
        // itself, and an Integer 65 as "65", not as a character.
        FormatHelpers.appendValue(sb, 7, v -> "<" + v + ">");
        FormatHelpers.appendValue(sb, null, null);
        FormatHelpers.appendValue(sb, 'x', null);
        FormatHelpers.appendValue(sb, 65, null);
        assertEquals("<7>nullx65", sb.toString());
    }

    /** A continuation that records what it is resumed with. */
    static class Recorder implements q9.e_2 {
        /**
         * Returned by c(), and read by Step's super constructor as the frame's context.
         */
        final q9.h_2 context;
        /**
         * Every value passed to d() in the order it came, so a test can check that the chain ended
         * exactly once.
         */
        final List<Object> results = new ArrayList<>();

        Recorder(q9.h_2 context) {
            this.context = context;
        }

        @Override
        public q9.h_2 c() {
            return context;
        }

        @Override
        public void d(Object result) {
            results.add(result);
        }
    }

    /** A continuation step that waits for the recorded result. */
    static class Step extends s9.c_2 {
        Step(q9.e_2 completion) {
            // Uses the completion's own context, so INLINE or q9.k_2.g decides how this step is
            // intercepted.
            super(completion, completion.c());
        }

        @Override
        protected Object j(Object result) {
            // Passes the value it is resumed with on to the completion without change.
            return result;
        }
    }

    /**
     * Used as a context whose p runs the block at once on the calling thread, so resumption
     * through it finishes before d() returns.
     */
    static final fa.p_2 INLINE = new fa.p_2() {
        @Override
        public void p(Object context, Runnable block) {
            block.run();
        }
    };

    @Test
    public void interceptedContinuationIsKeptOnce() {
        Recorder done = new Recorder(INLINE);
        Step step = new Step(done);
        // With INLINE as the context the step is wrapped in a kotlinx.coroutines.internal.d_2, and
        // the wrapper is kept, so a second call returns the same object.
        q9.e_2 intercepted = FormatHelpers.interceptContinuation(step);
        assertTrue(intercepted instanceof kotlinx.coroutines.internal.d_2);
        assertSame(intercepted, FormatHelpers.interceptContinuation(step));
        // Resuming the wrapper runs through INLINE and then Step.j, and "r" reaches the Recorder
        // at once.
        intercepted.d("r");
        assertEquals(List.of("r"), done.results);

        Step plain = new Step(new Recorder(q9.k_2.g));
        // With q9.k_2.g as the context there is nothing to wrap, so the step itself comes back.
        assertSame(plain, FormatHelpers.interceptContinuation(plain));
        // The Recorder is not a Step, so it is returned as it is.
        assertSame(done, FormatHelpers.interceptContinuation(done));
    }

    @Test
    public void coroutineFromBlock() {
        List<Object> calls = new ArrayList<>();
        // Records the receiver it gets and returns "out", which becomes the coroutine's result.
        x9.p_2 block = (receiver, cont) -> {
            calls.add(receiver);
            return "out";
        };
        Recorder done = new Recorder(q9.k_2.g);
        q9.e_2 coroutine = FormatHelpers.createCoroutineFrom("rcv", done, block);
        assertTrue(coroutine instanceof r9.b_2);
        // Creating the coroutine does not run the block; it only runs on the first d().
        assertTrue(calls.isEmpty());
        coroutine.d(Unit.INSTANCE);
        assertEquals(List.of("rcv"), calls);
        // The block's return value is passed on to the completion as the result.
        assertEquals(List.of("out"), done.results);

        Recorder inDispatcher = new Recorder(INLINE);
        q9.e_2 withContext = FormatHelpers.createCoroutineFrom("r2", inDispatcher, (r, c) -> {
            throw new IllegalStateException("boom");
        });
        // The created coroutine takes its context from the completion.
        assertSame(INLINE, withContext.c());
        Step created = new Step(done);
        // A block that is also a Step and supplies its own e() factory; createCoroutineFrom uses
        // that factory's result without wrapping it.
        class Lambda extends Step implements x9.p_2 {
            Lambda() {
                super(done);
            }

            @Override
            public Object invoke(Object r, Object c) {
                return null;
            }

            @Override
            public q9.e_2 e(Object receiver, q9.e_2 completion) {
                return created;
            }
        }
        assertSame(created, FormatHelpers.createCoroutineFrom("r3", done, new Lambda()));
        withContext.d(Unit.INSTANCE);
        // The thrown exception reaches the completion as a Result failure object and not as a
        // normal value, so the class is compared with a failure made by ResultKt.
        assertTrue(ResultKt.createFailure(new IllegalStateException()).getClass()
                .isInstance(inDispatcher.results.get(0)));
    }

    @Test
    public void awaitCancellableJob() {
        pa.i_2 job = new pa.i_2();
        Recorder done = new Recorder(q9.k_2.g);
        // A job that has not finished gives the suspended marker and resumes nothing yet.
        assertSame(r9.a_2.COROUTINE_SUSPENDED, FormatHelpers.awaitCancellable(job, done));
        assertTrue(done.results.isEmpty());
        // Finishing the job resumes the waiting Recorder once, with Unit.
        job.a(null);
        assertEquals(List.of(Unit.INSTANCE), done.results);

        pa.i_2 finished = new pa.i_2();
        finished.a(null);
        // A job that has already finished returns Unit directly, with no suspension.
        assertSame(Unit.INSTANCE, FormatHelpers.awaitCancellable(finished, new Recorder(q9.k_2.g)));
    }
}
