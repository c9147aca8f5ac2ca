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

/** The value, label and general helpers of e0_2 as the screens call them (no Android needed). */
public class E0_2ValuesTest {
    private static Locale saved;

    @BeforeClass
    public static void usLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterClass
    public static void restoreLocale() {
        Locale.setDefault(saved);
    }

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
        assertEquals("1000", e0_2.getQuantityText(item));
        assertEquals("2500.0", e0_2.marketValue(item, "200", "UK", "GBX"));
        assertEquals("250000.0", e0_2.marketValue(item, "200", "UK", "USD"));
        assertEquals("50.0", e0_2.avgCostValue(item, "USD", "4"));
        assertEquals("0.5", e0_2.avgCostValue(item, "GBx", "4"));
        assertEquals("7.5", e0_2.subtractNumbers("10", "2.5"));
        assertEquals("10.0", e0_2.percentChange("110", "100"));
    }

    @Test
    public void portfolioMarkersAndMissingValues() {
        assertEquals("0.000", e0_2.marketValue(item("-@#$%", null, null), "200", "SG", null));
        assertEquals("0.0", e0_2.marketValue(item(null, null, null), "200", "JP", null));
        assertEquals("0.0000", e0_2.marketValue(item("5", null, null), "", "US", null));
        assertEquals("-", e0_2.avgCostValue(item(null, "-", null), null, "4"));
        assertEquals("3.2", e0_2.avgCostValue(item(null, "3.2%", null), null, ""));
        assertEquals("", e0_2.avgCostValue(item(null, null, null), null, "4"));
        assertEquals("", e0_2.getQuantityText(item(null, null, "-")));
        assertEquals("1200.5", e0_2.subtractNumbers("1,200.5", "-"));
        assertEquals("-", e0_2.subtractNumbers("-", "3"));
        assertEquals("0", e0_2.percentChange("5", "0"));
        assertEquals("-", e0_2.percentChange("-", "1"));
        assertEquals("abc", e0_2.stripValueSuffix("abc@#$%1@#$%2").substring(0, 3));
    }

    @Test
    public void priceAndNumberFormatting() {
        assertEquals("1,234.500", e0_2.formatPrice("1234.5", "SG"));
        assertEquals("1,234.5", e0_2.formatPrice("1,234.5", "JP"));
        assertEquals("1,234.5000", e0_2.formatPrice("1234.5", "US"));
        assertEquals("-", e0_2.formatPrice(null, "US"));
        assertEquals("1,234.500", e0_2.formatByRegion("1,234.5", "CA"));
        assertEquals("1,234.5000", e0_2.formatByRegion("1234.5", "UK"));
        assertEquals("1234.5", e0_2.formatByRegion("1,234.5", "SG"));
        assertEquals("1,234.500", e0_2.formatPriceForMarket("1234.5", "HK"));
        assertEquals("1,234.5", e0_2.formatPriceForMarket("1234.5", "JP"));
        assertEquals("1234.5", e0_2.formatPriceForMarket("1,234.5", ""));
        assertEquals("1,234.5000", e0_2.formatPriceForMarket("1234.5", "US"));
        assertEquals("1,234,567", e0_2.formatDecimals(2, "1234567"));
        assertEquals("1,234.50", e0_2.formatDecimals(2, "1234.5"));
        Locale.setDefault(Locale.GERMANY);
        assertEquals("1,234.50", e0_2.formatDecimals(2, "1234.5"));
        Locale.setDefault(Locale.US);
        assertEquals("12x", e0_2.formatDecimals(2, "12x"));
        assertEquals("", e0_2.formatDecimals(2, ""));
        assertEquals("1,234,567", e0_2.formatWithCommas("1234567"));
        assertEquals("1,2", e0_2.formatWithCommas("1,2"));
        assertEquals("1,235", e0_2.formatWholeNumber("1234.6"));
        assertEquals("1,234", e0_2.formatWholeNumber("1234"));
        assertEquals("12.5000", e0_2.formatFourDecimals("12.5"));
    }

    @Test
    public void shortAndCompactNumbers() {
        assertEquals("999", e0_2.formatShortNumber("999.99"));
        assertEquals("12 M", e0_2.formatShortNumber("12,345,678"));
        assertNull(e0_2.formatShortNumber(""));
        assertEquals("-", e0_2.formatShortNumber("-"));
        assertEquals("12,345", e0_2.formatCompactNumber("12,345"));
        assertEquals("2.5000M", e0_2.formatCompactNumber("2500000"));
        assertEquals("3.0000B", e0_2.formatCompactNumber("3000000000"));
        assertEquals("2.0000T", e0_2.formatCompactNumber("2000000000000"));
        assertEquals("1.5", e0_2.formatCompactNumber("1.5"));
        assertNull(e0_2.formatCompactNumber(""));
    }

    @Test
    public void labels() {
        assertEquals("HK", e0_2.toExchangeCode("hkex"));
        assertEquals("US", e0_2.toExchangeCode("NYSE/NASDAQ"));
        assertEquals("CA", e0_2.toExchangeCode("TSXV"));
        assertEquals("tsxv", e0_2.toExchangeCode("tsxv"));
        assertEquals("XYZ", e0_2.toExchangeCode("XYZ"));
        assertEquals("", e0_2.toExchangeCode(null));
        assertEquals("GBP", e0_2.toCurrencyCode("GBX"));
        assertEquals("SGD", e0_2.toCurrencyCode("SG"));
        assertEquals("sg", e0_2.toCurrencyCode("sg"));
        assertEquals("", e0_2.toCurrencyCode("Unspecified"));
        assertEquals("Partial Filled", e0_2.toOrderStatusLabel("pfill"));
        assertEquals("Amend Pending", e0_2.toOrderStatusLabel("RPEND"));
        assertEquals("NEW", e0_2.toOrderStatusLabel("NEW"));
        assertEquals("Cash Upfront", e0_2.toCashUpfrontLabel("cumca"));
        assertEquals("SMF", e0_2.toCashUpfrontLabel("SMF"));
        assertEquals("Northbank Share Financing", e0_2.toProductLabel("smf"));
        assertEquals("Cash Upfront", e0_2.toProductLabel("CUPFR"));
    }

    @Test
    public void textHelpers() {
        assertEquals("A<b> \"x' y &", e0_2.unescapeHtml("&#0065;&lt;b&gt; &quot;x&apos; y&nbsp;&amp;"));
        assertEquals("&#12;&am", e0_2.unescapeHtml("&#12;&am"));
        assertEquals("a&amp;b&amp;", e0_2.escapeAmpersand("a&b&"));
        assertFalse(e0_2.isSafeUrl("http://bank.example"));
        assertFalse(e0_2.isSafeUrl("https://fake-bank.example"));
        assertTrue(e0_2.isSafeUrl("https://bank.example"));
        assertEquals("Samsung", e0_2.capitalize("samsung"));
        assertEquals("", e0_2.capitalize(""));
        assertEquals("abc\n  def", e0_2.trimMarginPipe("\n   |abc\n  def\n  "));
        assertEquals("key", e0_2.toNormalizedKey("  KEY "));
        assertEquals("", e0_2.toNormalizedKey(null));
    }

    @Test
    public void generalHelpers() throws Exception {
        assertEquals("ab", e0_2.byteToHex((byte) 0xAB));
        assertEquals("0f", e0_2.byteToHex((byte) 0x0F));
        assertEquals(17, e0_2.growCapacity(12));
        assertEquals(3, e0_2.growCapacity(2));
        assertEquals(-1, e0_2.growCapacity(-1));
        assertEquals(Integer.MAX_VALUE, e0_2.growCapacity(1 << 30));
        float[] out = new float[2];
        e0_2.splitFraction(0.25f, out);
        assertArrayEquals(new float[] {0.5f, 0f}, out, 0f);
        e0_2.splitFraction(0.75f, out);
        assertArrayEquals(new float[] {0f, 0.5f}, out, 0f);
        e0_2.checkOffsetBounds(10, 4, 6);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> e0_2.checkOffsetBounds(10, 4, 7));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> e0_2.checkOffsetBounds(10, -1, 1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> e0_2.checkOffsetBounds(Long.MAX_VALUE, 1, Long.MAX_VALUE));
        byte[] a = {1, 2, 3, 4};
        byte[] b = {9, 2, 3, 5};
        assertTrue(e0_2.regionMatches(1, 1, 2, a, b));
        assertFalse(e0_2.regionMatches(1, 1, 3, a, b));
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("z", 1);
        map.put("a", 2);
        assertEquals(Map.of("z", 1), e0_2.firstEntryMap(map));
        assertThrows(java.util.NoSuchElementException.class, () -> e0_2.firstEntryMap(new LinkedHashMap<>()));
        StringBuilder sb = new StringBuilder();
        e0_2.appendValue(sb, 7, v -> "<" + v + ">");
        e0_2.appendValue(sb, null, null);
        e0_2.appendValue(sb, 'x', null);
        e0_2.appendValue(sb, 65, null);
        assertEquals("<7>nullx65", sb.toString());
    }

    /** A continuation that records what it is resumed with. */
    static class Recorder implements q9.e_2 {
        final q9.h_2 context;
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
            super(completion, completion.c());
        }

        @Override
        protected Object j(Object result) {
            return result;
        }
    }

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
        q9.e_2 intercepted = e0_2.interceptContinuation(step);
        assertTrue(intercepted instanceof kotlinx.coroutines.internal.d_2);
        assertSame(intercepted, e0_2.interceptContinuation(step));
        intercepted.d("r");
        assertEquals(List.of("r"), done.results);

        Step plain = new Step(new Recorder(q9.k_2.g));
        assertSame(plain, e0_2.interceptContinuation(plain));
        assertSame(done, e0_2.interceptContinuation(done));
    }

    @Test
    public void coroutineFromBlock() {
        List<Object> calls = new ArrayList<>();
        x9.p_2 block = (receiver, cont) -> {
            calls.add(receiver);
            return "out";
        };
        Recorder done = new Recorder(q9.k_2.g);
        q9.e_2 coroutine = e0_2.createCoroutineFrom("rcv", done, block);
        assertTrue(coroutine instanceof r9.b_2);
        assertTrue(calls.isEmpty());
        coroutine.d(Unit.INSTANCE);
        assertEquals(List.of("rcv"), calls);
        assertEquals(List.of("out"), done.results);

        Recorder inDispatcher = new Recorder(INLINE);
        q9.e_2 withContext = e0_2.createCoroutineFrom("r2", inDispatcher, (r, c) -> {
            throw new IllegalStateException("boom");
        });
        assertSame(INLINE, withContext.c());
        Step created = new Step(done);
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
        assertSame(created, e0_2.createCoroutineFrom("r3", done, new Lambda()));
        withContext.d(Unit.INSTANCE);
        assertTrue(ResultKt.createFailure(new IllegalStateException()).getClass()
                .isInstance(inDispatcher.results.get(0)));
    }

    @Test
    public void awaitCancellableJob() {
        pa.i_2 job = new pa.i_2();
        Recorder done = new Recorder(q9.k_2.g);
        assertSame(r9.a_2.COROUTINE_SUSPENDED, e0_2.awaitCancellable(job, done));
        assertTrue(done.results.isEmpty());
        job.a(null);
        assertEquals(List.of(Unit.INSTANCE), done.results);

        pa.i_2 finished = new pa.i_2();
        finished.a(null);
        assertSame(Unit.INSTANCE, e0_2.awaitCancellable(finished, new Recorder(q9.k_2.g)));
    }
}
