/*
 * Collects stateless helpers for the trading screens. Portfolio fields may carry a trailing "@#$%"
 * marker, which marketValue, avgCostValue, getQuantityText and stripValueSuffix cut off before
 * parsing. Prices and amounts are then formatted by region: formatByRegion and
 * formatPriceForMarket hand comma-free digits to formatDecimals, and marketValue falls back to
 * formatPrice for zero. Code mappers turn exchange, currency, order status and product codes into
 * display strings, and toNormalizedKey builds on toLowerLocale. The rest covers HTML unescaping
 * and link spans, toolbar child lookups, keyboard and settings intents, and coroutine, collection
 * and byte-range helpers, where awaitCancellable goes through interceptContinuation first.
 */
package com.google.android.material.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.URLSpan
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.dortavel.dbsv.data.mo.PortfolioItem
import com.dortavel.dbsv.ui.BaseActvity
import app.resources.ColorRes
import spans.LinkClickSpan
import java.io.IOException
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public object FormatHelpers {
    public const val ZERO: Int = 0

    @JvmField
    public val DEFAULT_INSTANCE: e0.c_2 = e0.c_2(3)

    // ═══════════════════════════════════════════════════════════════════════
    // Market Value Calculation
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun marketValue(item: PortfolioItem, quantity: String, region: String, currency: String?): String {
        // Zero is formatted through formatPrice with the caller's region, so a missing or "-"
        // price gives "0.000" for SG, HK, CA and AU, "0.0" for JP and "0.0000" for any other
        // region. A real price gives the product instead, and the currency matters only for the
        // GBX pence case.
        var mvResult: String
        // Only the text before the last "@#$%" marker is used as the last price. A missing, empty
        // or "-" price returns the formatted zero instead of a product.
        val lastPriceStr = if (item.tstock_last != null && "" != item.tstock_last) {
            // With no marker, lastIndexOf gives -1 and the whole field is kept as the price; with
            // several markers, only the text before the last one is kept.
            val lastIndex = item.tstock_last.lastIndexOf("@#$%")
            val value = if (lastIndex != -1) {
                item.tstock_last.substring(0, lastIndex)
            } else {
                item.tstock_last
            }
            // Only an exact "-" is caught here. Any other text that is not a number, such as
            // "N/A", reaches toFloat below and throws NumberFormatException.
            if ("-" == value) {
                mvResult = formatPrice("0", region)
                return mvResult
            } else {
                value
            }
        } else {
            return formatPrice("0", region)
        }
        // An empty quantity gives the formatted zero even when a price is present. Only the price
        // loses its commas, so a quantity such as "1,000" throws NumberFormatException in toFloat;
        // getQuantityText gives the comma-free form.
        mvResult = if (quantity.isNotEmpty()) {
            // GBX prices are quoted in pence, so they are divided by 100 first. For example,
            // quantity "200" with last price "1,250" gives 12.5 × 200 = "2500.0". The result is a
            // raw Float string, not formatted.
            if (currency != null && (currency == "GBX" || currency == "GBx")) {
                // The currency test is case-sensitive apart from these two spellings, so "gbx" is
                // treated as a price in whole units and is not divided.
                val lastPrice = lastPriceStr.replace(",", "").toFloat() / 100f
                (quantity.toFloat() * lastPrice).toString()
            } else {
                val lastPrice = lastPriceStr.replace(",", "").toFloat()
                (quantity.toFloat() * lastPrice).toString()
            }
        } else {
            formatPrice("0", region)
        }
        return mvResult
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Toolbar Helpers
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun findNavigationButton(toolbar: Toolbar): ImageButton? {
        // With no icon from q(), there is nothing to match.
        val icon = toolbar.q() ?: return null
        // The scan runs in child index order and stops at the first match; null means no direct
        // child holds that drawable instance.
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            // The match is by drawable identity, not equality, and only direct children are
            // checked.
            if (child is ImageButton && child.drawable === icon) return child
        }
        return null
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Cost / Change Calculations
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun avgCostValue(item: PortfolioItem, currency: String?, quantity: String?): String {
        // The result starts as the raw avgPrice, so a null avgPrice ends as "" and an empty one
        // stays "". For example, avgPrice "2.50" with quantity "400" gives "1000.0". With currency
        // "GBX" and avgPrice "250", the pence first become 2.5, which gives the same "1000.0".
        var result = item.avgPrice
        if (item.avgPrice != null && "" != item.avgPrice) {
            val lastIndex = item.avgPrice.lastIndexOf("@#$%")
            val avgPrice = if (lastIndex != -1) item.avgPrice.substring(0, lastIndex) else item.avgPrice
            result = avgPrice
            // quantity!! throws NullPointerException only when the stripped price is not "-",
            // because the && stops first. A "-" price or an empty quantity returns the stripped
            // price text as it is, with no multiplication.
            if ("-" != avgPrice && quantity!!.isNotEmpty()) {
                result = if (currency != null && (currency == "GBX" || currency == "GBx")) {
                    val avgPriceValue = avgPrice.replace(",", "").toFloat() / 100f
                    (avgPriceValue * quantity.toFloat()).toString()
                } else {
                    val avgPriceValue = avgPrice.replace(",", "").toFloat()
                    (quantity.toFloat() * avgPriceValue).toString()
                }
            }
        }
        // Any '%' in the result is removed.
        return (result ?: "").replace("%", "")
    }

    @JvmStatic
    public fun subtractNumbers(value: String, other: String?): String {
        // Empty and "-" first values come back unchanged. Otherwise both sides lose their commas
        // and are subtracted as Float, so "1,500" minus "1,200.5" gives "299.5"; any other text
        // that is not a number throws NumberFormatException.
        return if ("" == value || "-" == value) value
        else if (null == other || "" == other || "-" == other) {
            // Without a usable other value, the first value is only normalised. For example,
            // "1,200.5" gives "1200.5".
            value.replace(",", "").toFloat().toString()
        } else {
            (value.replace(",", "").toFloat() - other.replace(",", "").toFloat()).toString()
        }
    }

    @JvmStatic
    public fun percentChange(current: String?, previous: String?): String {
        // A null current falls past the first test and throws at current!! once previous is
        // usable. A previous that is null, empty, "-" or zero is returned in place of a
        // percentage, with null turned into "". Neither side has its commas removed, so "1,000"
        // throws. For example, current "110" with previous "100" gives "10.0".
        return if ("" == current || "-" == current) current
        else if ("" == previous || null == previous || "-" == previous || previous.toFloat() == 0f) previous ?: ""
        else {
            ((current!!.toFloat() - previous.toFloat()) / previous.toFloat() * 100f).toString()
        }
    }

    @JvmStatic
    public fun getQuantityText(item: PortfolioItem): String {
        // The result has its commas removed and the marker cut, which is the form marketValue and
        // avgCostValue need for their quantity, since they parse it without removing commas. Null
        // and empty quantities give "" as well.
        var result = ""
        if (item.quantity != null && "" != item.quantity) {
            // For example, "1,000" before the marker gives "1000". A "-" gives "".
            val lastIndex = item.quantity.lastIndexOf("@#$%")
            val qtyResult = if (lastIndex != -1) item.quantity.substring(0, lastIndex) else item.quantity
            if ("-" != qtyResult) {
                result = qtyResult.replace(",", "")
            }
        }
        return result
    }

    // Drops everything from the last "@#$%" marker on.
    @JvmStatic
    public fun stripValueSuffix(value: String?): String? {
        // Null passes through as null, and a value without the marker comes back as the same
        // string, unlike the parsers above, which turn null into "" or a zero.
        return if (value != null && value.lastIndexOf("@#$%") != -1) value.substring(0, value.lastIndexOf("@#$%")) else value
    }

    @JvmStatic
    public fun getScreenWidth(context: Context): Int {
        // getSystemService can return null, and then the non-null cast to WindowManager throws, so
        // the context must provide the window service.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
        val size = android.graphics.Point()
        // The width is in pixels as reported by the default display's getSize.
        display.getSize(size)
        return size.x
    }

    @JvmStatic
    public fun findTextViewsByText(toolbar: Toolbar, text: CharSequence): ArrayList<TextView> {
        // A new list is built on every call and is empty, never null, when nothing matches, so
        // callers can iterate it directly.
        val list = ArrayList<TextView>()
        for (idx in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(idx)
            // TextUtils.equals treats two nulls as equal. Only direct children are searched, and
            // all matches are returned.
            if (child is TextView && TextUtils.equals(child.text, text)) {
                list.add(child)
            }
        }
        return list
    }

    // ═══════════════════════════════════════════════════════════════════════
    // HTML Processing
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun unescapeHtml(str: String): String {
        // Scans once from left to right, decoding each known entity and copying every other
        // character unchanged. Decoding is single-pass: "&amp;lt;" becomes "&lt;", not "<",
        // because the scan resumes after the decoded entity. For example, "a &lt;b&gt;" becomes "a
        // <b>".
        val builder = StringBuffer()
        val length = str.length
        // Padded with NULs so that an entity at the very end is still read without running past it.
        val array = str.toCharArray().copyOf(length + 6)
        var i = 0
        while (i < length) {
            if (array[i] == '&') {
                // An entity of the form "&#" plus exactly four digits plus ";" is decoded to that
                // character code. For example, "&#0038;" becomes '&'.
                if (array[i] == '&' && array[i + 1] == '#'
                    && array[i + 2].isDigit() && array[i + 3].isDigit()
                    && array[i + 4].isDigit() && array[i + 5].isDigit()
                    && array[i + 6] == ';'
                ) {
                    val code = StringBuffer().also {
                        it.append(array[i + 2]).append(array[i + 3])
                        it.append(array[i + 4]).append(array[i + 5])
                    }
                    // The four digits are read as a decimal number, so "&#0065;" gives 'A'. Forms
                    // with three or five digits, such as "&#065;", fail the test and are copied as
                    // plain text.
                    builder.append(code.toString().toInt().toChar())
                    i += 7
                    continue
                }
                if (array[i] == '&' && array[i + 1] == 'a' && array[i + 2] == 'm'
                    && array[i + 3] == 'p' && array[i + 4] == ';'
                ) {
                    builder.append('&'); i += 5
                    continue
                }
                if (array[i] == '&' && array[i + 1] == 'g' && array[i + 2] == 't'
                    && array[i + 3] == ';'
                ) {
                    builder.append('>'); i += 4
                    continue
                }
                if (array[i] == '&' && array[i + 1] == 'l' && array[i + 2] == 't'
                    && array[i + 3] == ';'
                ) {
                    builder.append('<'); i += 4
                    continue
                }
                if (array[i] == '&' && array[i + 1] == 'q' && array[i + 2] == 'u'
                    && array[i + 3] == 'o' && array[i + 4] == 't' && array[i + 5] == ';'
                ) {
                    builder.append('"'); i += 6
                    continue
                }
                if (array[i] == '&' && array[i + 1] == 'a' && array[i + 2] == 'p'
                    && array[i + 3] == 'o' && array[i + 4] == 's' && array[i + 5] == ';'
                ) {
                    builder.append('\''); i += 6
                    continue
                }
                if (array[i] == '&' && array[i + 1] == 'n' && array[i + 2] == 'b'
                    && array[i + 3] == 's' && array[i + 4] == 'p' && array[i + 5] == ';'
                ) {
                    // "&nbsp;" becomes an ordinary space character, not a non-breaking one.
                    builder.append(' '); i += 6
                    continue
                }
                // An '&' that starts no known entity, as in "&copy;", is copied as it is, and the
                // scan resumes with the next character, so the rest of the name follows as plain
                // text.
                builder.append(array[i])
            } else {
                builder.append(array[i])
            }
            i++
        }
        return builder.toString()
    }

    @JvmStatic
    public fun linkifyHtml(htmlText: String?, textToLink: String?, activity: android.app.Activity?): SpannableStringBuilder {
        // Both link passes set spans on the raw htmlText, whose markup is not parsed; textToLink
        // goes through Html.fromHtml only to find its link spans and their visible text.
        val spannable = SpannableStringBuilder(htmlText)
        val htmlSource = SpannableStringBuilder(Html.fromHtml(textToLink))
        val start = 0
        val end = htmlSource.length
        // A link span of the parsed textToLink is copied onto the first place where its visible
        // text occurs in htmlText, and skipped when it occurs nowhere there.
        for (span in htmlSource.getSpans(start, end, URLSpan::class.java)) {
            val spanStart = htmlSource.getSpanStart(span)
            val spanEnd = htmlSource.getSpanEnd(span)
            val spanFlags = htmlSource.getSpanFlags(span)
            val clickable = LinkClickSpan(activity, span, 3)
            val name = htmlSource.toString().substring(spanStart, spanEnd)
            // indexOf finds only the first occurrence, so link text that appears twice in htmlText
            // is linked once, and two links with the same text both land on that one range.
            val at = htmlText!!.indexOf(name)
            if (at >= 0) {
                spannable.setSpan(clickable, at, at + name.length, spanFlags)
            }
        }
        // This matches an optional "+65 " prefix followed by eight digits that start with 6, 8 or
        // 9, with a space after the fourth digit, such as "+65 9123 4567" or "6123 4567".
        val pattern = Pattern.compile("\\+65 (6|8|9)\\d{3}( )\\d{4}|(6|8|9)\\d{3}( )\\d{4}")
        val matcher = pattern.matcher(htmlText)
        // Matches are found left to right without overlap, and each gets its own span with flags
        // 0. A number written without its inner space, such as "91234567", is not matched.
        while (matcher.find()) {
            val group = matcher.group(0)
            // Offsets here come from htmlText itself, so the span lands on the matched phone
            // number.
            if (htmlText!!.contains(group)) {
                spannable.setSpan(LinkClickSpan(group, activity, 4), matcher.start(), matcher.end(), 0)
            }
        }
        return spannable
    }

    @JvmStatic
    public fun escapeAmpersand(str: String): String {
        // Applying it twice escapes again, so "&amp;" becomes "&amp;amp;"; one pass of
        // unescapeHtml turns that back into "&amp;".
        val buffer = StringBuffer()
        for (i in 0 until str.length) {
            val ch = str[i]
            // For example, "a&b" becomes "a&amp;b". Only '&' is escaped.
            if (ch == '&') {
                buffer.append("&amp;")
            } else {
                buffer.append(ch)
            }
        }
        return buffer.toString()
    }

    @JvmStatic
    public fun isSafeUrl(url: String): Boolean {
        if (url.startsWith("http://")) return false
        val suspiciousKeywords = arrayOf("malware", "phishing", "scam", "fake", "fraud")
        for (keyword in suspiciousKeywords) {
            if (url.contains(keyword)) return false
        }
        return true
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Market / Exchange Mapping
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun toExchangeCode(exchange: String?): String {
        // The branches are tested top to bottom and the first match wins. For example, "nasdaq"
        // and "US-Q" both give "US" and "tsx" gives "CA", while "ca" matches nothing and comes
        // back as "ca", and an unlisted name such as "ABC" is returned unchanged.
        if (exchange == null) return ""
        return when {
            // Unknown names pass through unchanged, and null gives "". Most names ignore case, but
            // "CA" and "TSXV" must match exactly.
            exchange.equals("SGX", ignoreCase = true) || exchange.equals("SG", ignoreCase = true) || exchange.equals("Singapore", ignoreCase = true) -> "SG"
            exchange.equals("SEHK", ignoreCase = true) || exchange.equals("HK", ignoreCase = true) || exchange.equals("Hong Kong", ignoreCase = true) || exchange.equals("HKEx", ignoreCase = true) -> "HK"
            exchange.equals("US_N", ignoreCase = true) || exchange.equals("US_Q", ignoreCase = true) ||
                exchange.equals("US_V", ignoreCase = true) || exchange.equals("US", ignoreCase = true) ||
                exchange.equals("US-N", ignoreCase = true) || exchange.equals("US-Q", ignoreCase = true) ||
                exchange.equals("US-V", ignoreCase = true) || exchange.equals("NASDAQ", ignoreCase = true) ||
                exchange.equals("AMEX", ignoreCase = true) || exchange.equals("NYSE", ignoreCase = true) ||
                exchange.equals("United States", ignoreCase = true) || exchange.equals("NYSE/NASDAQ", ignoreCase = true) ||
                exchange.equals("NQT", ignoreCase = true) -> "US"
            exchange.equals("CA_TSX", ignoreCase = true) || exchange.equals("CA_TSXV", ignoreCase = true) ||
                exchange.equals("CA-TSX", ignoreCase = true) || exchange.equals("CA-TSXV", ignoreCase = true) ||
                exchange.equals("TSX", ignoreCase = true) || exchange == "CA" || exchange == "TSXV" ||
                exchange.equals("Canada", ignoreCase = true) -> "CA"
            exchange.equals("TSE", ignoreCase = true) || exchange.equals("JP", ignoreCase = true) || exchange.equals("Japan", ignoreCase = true) -> "JP"
            exchange.equals("LSE", ignoreCase = true) || exchange.equals("UK", ignoreCase = true) || exchange.equals("United Kingdom", ignoreCase = true) -> "UK"
            exchange.equals("ASX", ignoreCase = true) || exchange.equals("AU", ignoreCase = true) || exchange.equals("Australia", ignoreCase = true) -> "AU"
            else -> exchange
        }
    }

    @JvmStatic
    public fun toCurrencyCode(exchange: String?): String {
        // Both region codes and currency codes are accepted. For example, "UK" and "gbp" both give
        // "GBP" and "sgx" gives "SGD", but "sg" fails the exact test and comes back as "sg". Null
        // gives "".
        if (exchange == null) return ""
        return when {
            // The two-letter region codes must match exactly, while currency codes ignore case.
            // GBX maps to GBP, and "Unspecified" maps to "".
            exchange == "SG" || exchange.equals("SGX", ignoreCase = true) || exchange.equals("SGD", ignoreCase = true) -> "SGD"
            exchange == "HK" || exchange.equals("HKD", ignoreCase = true) -> "HKD"
            exchange == "CA" || exchange.equals("CAD", ignoreCase = true) -> "CAD"
            exchange == "US" || exchange.equals("USD", ignoreCase = true) -> "USD"
            exchange == "UK" || exchange.equals("GBP", ignoreCase = true) || exchange.equals("GBX", ignoreCase = true) -> "GBP"
            exchange == "JP" || exchange.equals("JPY", ignoreCase = true) -> "JPY"
            exchange == "AU" || exchange.equals("AUD", ignoreCase = true) -> "AUD"
            exchange.equals("Unspecified", ignoreCase = true) -> ""
            else -> exchange
        }
    }

    @JvmStatic
    public fun capitalize(str: String): String {
        if (str.isEmpty()) return ""
        // A first character with no uppercase form, such as a digit, also leaves the string
        // unchanged.
        val first = str[0]
        // Only the first character changes, so "samsung" becomes "Samsung". Empty input gives "".
        return if (first.isUpperCase()) str
        else first.uppercaseChar().toString() + str.substring(1)
    }

    @JvmStatic
    public fun getDeviceName(): String {
        // The prefix test ignores case, so manufacturer "abc" with model "abc x1" gives "Abc x1".
        // In the other branch only the manufacturer is capitalised, and the model is appended as
        // it is.
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // This avoids repeating the brand when the model already starts with it. For example,
        // manufacturer "Google" with model "Pixel 7" gives "Google Pixel 7".
        return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) capitalize(model)
        else capitalize(manufacturer) + " " + model
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Financial Formatters
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun byteToHex(b: Byte): String {
        val hex = CharArray(2)
        val digits = ia.b_2.a
        // The shift is applied before the mask, and the mask drops the sign extension of negative
        // bytes. For example, 0xAB yields indices 10 and 11. The table must hold at least 16
        // entries.
        hex[0] = digits[b.toInt() shr 4 and 0x0F]
        hex[1] = digits[b.toInt() and 0x0F]
        // The high nibble's character comes first, so bytes below 16 still yield two characters,
        // the first taken from index 0 of the table.
        return String(hex)
    }

    @JvmStatic
    public fun formatPrice(price: String?, region: String?): String {
        var newPrice = price
        // Null, empty and "-" prices skip formatting, and a null price comes back as "-".
        if (newPrice != null && !newPrice.equals("", ignoreCase = true) && newPrice != "-") {
            // The commas are removed before parsing, and the price is then reformatted with
            // separators. For example, "1234.5" with SG gives "1,234.500". A null region throws
            // once the price is non-empty.
            val amount = newPrice.replace(",", "").toDouble()
            if (region!! == "SG" || region == "HK" || region == "CA" || region == "AU") {
                newPrice = DecimalFormat("#,###,##0.000").format(amount)
            } else if (region == "JP") {
                newPrice = DecimalFormat("#,###,##0.0").format(amount)
            } else {
                newPrice = DecimalFormat("#,###,##0.0000").format(amount)
            }
        }
        return newPrice ?: "-"
    }

    @JvmStatic
    public fun formatDecimals(decimal: Int, value: String): String {
        return try {
            // Output always uses Locale.US separators, whatever the device locale. Input that
            // already has commas fails to parse and comes back unchanged, so "1,234.5" stays as it
            // is, and callers must strip commas first, as formatByRegion and formatPriceForMarket
            // do.
            if (value != "") {
                if (value != "-") {
                    if (!value.contains(".")) {
                        // Input without a dot is parsed as a Long and grouped, for example
                        // "1234567" becomes "1,234,567". With a dot, the given precision is used,
                        // for example 2 on "1234.5" gives "1,234.50". Any parse failure returns
                        // the input unchanged.
                        String.format(Locale.US, "%,d", value.toLong())
                    } else {
                        val formatString = "%,." + decimal + "f"
                        String.format(Locale.US, formatString, value.toDouble())
                    }
                } else value
            } else ""
        } catch (e: Exception) {
            value
        }
    }

    @JvmStatic
    public fun formatWithCommas(price: String): String {
        // Input that already has commas is returned as is. A value with a dot throws here, because
        // toLong does not accept it.
        return if (price.contains(",") || price == "-" || price == "") price
        else String.format(Locale.US, "%,d", price.toLong())
    }

    @JvmStatic
    public fun formatWholeNumber(price: String): String {
        if (price != "") {
            if (price != "-" && !price.contains(",")) {
                // For example, "1234.6" rounds to "1,235".
                return if (!price.contains(".")) {
                    String.format(Locale.US, "%,d", price.toLong())
                } else {
                    // This branch formats without a locale, so its separators follow the device's
                    // default locale, unlike the Locale.US branch above. %f rounds half up, so
                    // "1234.5" gives "1,235".
                    String.format("%,.0f", price.toDouble())
                }
            }
        } else return ""
        // A "-", or any price that already has commas, comes back unchanged.
        return price
    }

    @JvmStatic
    public fun formatFourDecimals(price: String): String {
        // For example, "12.5" becomes "12.5000". Parsing goes through Float, so long values lose
        // precision.
        return if (price.contains(",") || price == "-" || price == "") price
        else String.format(Locale.US, "%,.4f", price.toFloat())
    }

    @JvmStatic
    public fun formatShortNumber(amountStr: String): String? {
        var newAmount = amountStr
        // "-" is returned unchanged, while empty input returns null.
        if (newAmount != "-") {
            if (newAmount != "") {
                if (newAmount.contains(",")) {
                    newAmount = newAmount.replace(",", "")
                }
                // Text that is not a number throws NumberFormatException here.
                val amountToConvert = newAmount.toDouble()
                // magnitude comes from the value truncated toward zero, so 999,999.9 still counts
                // as below one million. Above that, DecimalFormat rounds half to even with the
                // default locale, so 2,500,000 gives "2 M" and 3,500,000 gives "4 M".
                val magnitude = Math.abs(amountToConvert.toLong())
                val df = DecimalFormat("#,###")
                return when {
                    // Below one million, the value is truncated to an Int and grouped, so "999.99"
                    // gives "999". At one million and above, it shows whole millions, so
                    // 12,345,678 gives "12 M".
                    magnitude < 1_000_000L -> if (amountToConvert >= 1.0) {
                        String.format(Locale.ENGLISH, "%,d", amountToConvert.toInt())
                    } else {
                        String.format(Locale.ENGLISH, "%,d", amountToConvert.toInt())
                    }
                    else -> df.format(amountToConvert / 1_000_000.0) + " M"
                }
            } else return null
        }
        return newAmount
    }

    @JvmStatic
    public fun formatByRegion(price: String?, region: String?): String {
        var newPrice = price
        if (newPrice != null && !newPrice.equals("", ignoreCase = true) && newPrice != "-") {
            if (newPrice.contains(",")) {
                newPrice = newPrice.replace(",", "")
            }
            // Only CA, US and UK are reformatted. Other regions get back the digits with commas
            // stripped. A null region throws for a non-empty price.
            when (region!!) {
                "CA" -> newPrice = formatDecimals(3, newPrice)
                "US", "UK" -> newPrice = formatDecimals(4, newPrice)
            }
        }
        return newPrice ?: "-"
    }

    @JvmStatic
    public fun formatPriceForMarket(price: String?, region: String?): String {
        var newPrice = price
        if (newPrice != null && !newPrice.equals("", ignoreCase = true) && newPrice != "-") {
            if (newPrice.contains(",")) {
                newPrice = newPrice.replace(",", "")
            }
            if (region!! == "SG" || region == "HK" || region == "CA" || region == "AU") {
                newPrice = formatDecimals(3, newPrice)
            } else if (region == "JP") {
                newPrice = formatDecimals(1, newPrice)
            } else if (!region.equals("", ignoreCase = true) && region != "-") {
                newPrice = formatDecimals(4, newPrice)
            }
        }
        return newPrice ?: "-"
    }

    @JvmStatic
    public fun formatCompactNumber(amountStr: String): String? {
        var newAmount = amountStr
        // Input that contains a dot, or is "-", is returned unchanged, and empty input returns
        // null.
        if (!newAmount.contains(".") && newAmount != "-") {
            if (newAmount != "") {
                if (newAmount.contains(",")) {
                    newAmount = newAmount.replace(",", "")
                }
                // Text that is not a number throws NumberFormatException. Below one million, the
                // value is truncated to an Int and grouped with Locale.ENGLISH, so "12345" gives
                // "12,345", while "1,234,567,890" gives "1.2346B".
                val amountToConvert = newAmount.toDouble()
                val magnitude = Math.abs(amountToConvert.toLong())
                val df4 = DecimalFormat("#,###.0000")
                return when {
                    magnitude < 1_000_000L -> if (amountToConvert >= 1.0) {
                        String.format(Locale.ENGLISH, "%,d", amountToConvert.toInt())
                    } else {
                        String.format(Locale.ENGLISH, "%,d", amountToConvert.toInt())
                    }
                    // The scaled values always show four decimals. For example, "2500000" gives
                    // "2.5000M", and values from 10^12 up use "T".
                    magnitude < 1_000_000_000L -> df4.format(amountToConvert / 1_000_000.0) + "M"
                    // The scale is chosen from magnitude before rounding, so 999,999,999 stays in
                    // millions and shows as "1,000.0000M" rather than moving to B. The decimal
                    // pattern uses the default locale's symbols.
                    magnitude < 1_000_000_000_000L -> df4.format(amountToConvert / 1_000_000_000.0) + "B"
                    else -> df4.format(amountToConvert / 1_000_000_000_000.0) + "T"
                }
            } else return null
        }
        return newAmount
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Exchange / Product Mappings
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun toOrderStatusLabel(status: String?): String {
        // For example, "pfill" gives "Partial Filled", "OPEN" is shown as "Queuing", and null
        // gives "".
        if (status == null) return ""
        return when {
            // Both short codes and full labels map to one display label, and unknown statuses pass
            // through unchanged.
            status.equals("PEND", ignoreCase = true) || status.equals("PENDING", ignoreCase = true) -> "Pending"
            status.equals("REJ", ignoreCase = true) || status.equals("Rejected", ignoreCase = true) -> "Rejected"
            status.equals("OPEN", ignoreCase = true) || status.equals("Queuing", ignoreCase = true) -> "Queuing"
            status.equals("PFILL", ignoreCase = true) || status.equals("Partial Filled", ignoreCase = true) -> "Partial Filled"
            status.equals("CXL", ignoreCase = true) || status.equals("Cancelled", ignoreCase = true) -> "Cancelled"
            status.equals("FILLED", ignoreCase = true) || status.equals("FILL", ignoreCase = true) -> "Filled"
            status.equals("EXPIRED", ignoreCase = true) -> "Expired"
            status.equals("Amend Pending", ignoreCase = true) || status.equals("RPEND", ignoreCase = true) -> "Amend Pending"
            status.equals("Cancel Pending", ignoreCase = true) || status.equals("CPEND", ignoreCase = true) -> "Cancel Pending"
            else -> status
        }
    }

    @JvmStatic
    public fun toCashUpfrontLabel(code: String?): String {
        // CUPFR and CUMCA, in any case, become "Cash Upfront"; every other code, SMF included, is
        // returned as given, and null gives "".
        if (code == null) return ""
        return if ("CUPFR".equals(code, ignoreCase = true) || "CUMCA".equals(code, ignoreCase = true)) {
            "Cash Upfront"
        } else code
    }

    @JvmStatic
    public fun toProductLabel(code: String?): String {
        // Works like toCashUpfrontLabel but also maps SMF, in any case, to its own financing
        // label.
        if (code == null) return ""
        return if ("CUPFR".equals(code, ignoreCase = true) || "CUMCA".equals(code, ignoreCase = true)) {
            "Cash Upfront"
        } else if ("SMF".equals(code, ignoreCase = true)) {
            "Northbank Share Financing"
        } else code
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Keyboard / Android Utilities
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun toggleKeyboard(activity: FragmentActivity) {
        try {
            // toggleSoftInput hides the keyboard when it is showing and shows it otherwise, so two
            // calls cancel out. A missing service is skipped by ?., and any exception is only
            // printed.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
            imm?.toggleSoftInput(android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    public fun hideKeyboard(activity: FragmentActivity) {
        try {
            // The activity must be a BaseActvity, or the cast throws ClassCastException, which is
            // only printed like any other failure. Nothing happens when no view has focus, because
            // the window token is taken from the focused view.
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?
            val baseActivity = activity as BaseActvity
            if (baseActivity.window != null && baseActivity.window.currentFocus != null) {
                imm!!.hideSoftInputFromWindow(baseActivity.window.currentFocus!!.windowToken, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    public fun openNotificationSettings(activity: FragmentActivity) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package extra points the settings screen at this app's own entry.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        // No exception is caught here, so a device without this settings screen fails the call.
        activity.startActivity(intent)
    }

    @JvmStatic
    public fun openInCustomTab(activity: android.app.Activity, url: String) {
        // An empty url gives an empty Uri string, so nothing is started. The ".pdf" test is
        // case-sensitive, so a ".PDF" link takes the custom tab path.
        val uri = Uri.parse(url)
        if (uri != null && uri.toString() != "") {
            try {
                // Any URL containing ".pdf" opens through a chooser instead of a custom tab. All
                // exceptions from starting either activity are ignored.
                if (!url.contains(".pdf")) {
                    val intentBuilder = o.f_2()
                    val colorScheme = intentBuilder.b
                    // OR-ing in 0xFF000000 forces the toolbar colour fully opaque.
                    colorScheme.a = i0.b_2.a(activity, ColorRes.dbsmaincolor) or 0xFF000000.toInt()
                    colorScheme.b = i0.b_2.a(activity, ColorRes.dbsmaincolor)
                    intentBuilder.d = 1
                    intentBuilder.a.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
                    val customTabsIntent = intentBuilder.a()
                    customTabsIntent.h.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    customTabsIntent.h.data = uri
                    customTabsIntent.h.data = uri
                    activity.startActivity(customTabsIntent.h, customTabsIntent.i)
                } else {
                    // The chooser titled "Open With:" lets the user pick the viewing app for each
                    // link.
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.data = Uri.parse(url)
                    activity.startActivity(Intent.createChooser(pdfIntent, "Open With:"))
                }
            } catch (ignored: Exception) {
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Firebase Messaging Notification Delegation
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun setupFcmNotificationDelegation(context: Context) {
        val prefs = o4.a_2.w(context)
        // This returns early once the preference flag is set.
        if (prefs.getBoolean("proxy_notification_initialized", false)) return
        // Delegation stays true unless the manifest metadata sets it. A missing package leaves the
        // default.
        var defaultValue = true
        // Only NameNotFoundException is caught, so any other exception from the package manager
        // reaches the caller.
        try {
            val appContext = context.applicationContext
            val packageManager = appContext.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    appContext.packageName, PackageManager.GET_META_DATA
                )
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    if (metaData != null) {
                        val delegationEnabled = metaData.containsKey(
                            "firebase_messaging_notification_delegation_enabled"
                        )
                        // containsKey is checked first because Bundle.getBoolean returns false for
                        // a missing key, which would turn the default true into false.
                        if (delegationEnabled) {
                            defaultValue = applicationInfo.metaData
                                .getBoolean("firebase_messaging_notification_delegation_enabled")
                        }
                    }
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // The API 29 and newer path applies the resolved flag. Older versions take the other call
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v6.p_2(context, defaultValue, x4.i_2()).run()
        } else {
            n4.b_2.n(null)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════
    // Coroutine / Kotlin Internal Helpers
    // ═══════════════════════════════════════════════════════════════════════

    @JvmStatic
    public fun <K, V> firstEntryMap(
        mapEntry: LinkedHashMap<K, V>
    ): Map<K, V> {
        // This throws NoSuchElementException on an empty map. Otherwise it returns the first entry
        // in insertion order, wrapped in an immutable single-entry map.
        val entry = mapEntry.entries.iterator().next()
        // The key and value are taken as they are at the time of the call; later changes to the
        // source map do not reach the returned map.
        return Collections.singletonMap(entry.key, entry.value)
    }

    @JvmStatic
    public fun trimMarginPipe(input: String): String {
        // A blank first or last line is dropped. On every other line, leading whitespace up to and
        // including the first "|" is removed. For example, "   |abc" becomes "abc", and a line
        // without "|" keeps its indent.
        val lines = input.lines()
        val lastIndex = lines.lastIndex
        // Lines are split on \n, \r\n or \r and joined back with \n only, so other line ends are
        // normalised. For example, "\n  |a\n  |b\n" gives "a\nb".
        return lines.mapIndexedNotNull { index, line ->
            if ((index == 0 || index == lastIndex) && line.isBlank()) {
                null
            } else {
                var firstNonWhitespaceIndex = -1
                for (i in 0 until line.length) {
                    val c = line[i]
                    // A character counts as indent if either test says so, so a no-break space,
                    // which isWhitespace rejects, is skipped as well.
                    if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                        firstNonWhitespaceIndex = i
                        break
                    }
                }
                if (firstNonWhitespaceIndex != -1 && line.startsWith("|", firstNonWhitespaceIndex)) {
                    line.substring(firstNonWhitespaceIndex + "|".length)
                } else {
                    line
                }
            }
        }.joinTo(StringBuilder(input.length), separator = "\n", prefix = "", postfix = "", limit = -1, truncated = "...", transform = null).toString()
    }

    @JvmStatic
    public fun interceptContinuation(
        continuation: q9.e_2
    ): q9.e_2 {
        // A continuation of any other type is returned unchanged.
        val impl = continuation as? s9.c_2
        if (impl != null) {
            // The intercepted result is stored in impl.i, so the lookup runs once per impl and
            // later calls return the same object.
            return impl.i ?: run {
                val context = impl.h!!
                val interceptor = context.g(q9.f_2.g) as q9.g_2?
                val result: q9.e_2 = if (interceptor != null) {
                    kotlinx.coroutines.internal.d_2(interceptor as fa.p_2, impl)
                } else {
                    impl
                }
                impl.i = result
                result
            }
        }
        return continuation
    }

    // Suspends after handing the exception to a task on the shared scheduler.
    @JvmStatic
    public suspend fun dispatchException(exception: Throwable): Nothing {
        // Returning COROUTINE_SUSPENDED from the block tells the coroutine runtime that the
        // continuation will be resumed elsewhere; with the return type Nothing, the caller never
        // gets a normal result.
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            fa.z_2.a.p(continuation.context, h9.s_2(exception, continuation))
            COROUTINE_SUSPENDED
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    public fun appendValue(builder: StringBuilder, value: Any?, transform: x9.l_2?) {
        // The order matters here. A transform always wins, and null goes through the CharSequence
        // branch, where StringBuilder appends the text "null". A Char is appended as a character
        // rather than as its code.
        when {
            // A result from transform that is neither null nor a CharSequence fails the cast with
            // ClassCastException.
            transform != null -> builder.append(transform.invoke(value) as CharSequence?)
            value == null || value is CharSequence -> builder.append(value)
            value is Char -> builder.append(value)
            else -> builder.append(value.toString())
        }
    }

    @JvmStatic
    public fun addSuppressedSafe(exception: Throwable, suppressed: Throwable) {
        // A throwable cannot suppress itself, because Throwable.addSuppressed throws
        // IllegalArgumentException for that, so the self case is skipped.
        if (exception !== suppressed) {
            val apiVersion = u9.a_2.a
            if (apiVersion != null && apiVersion < 19) {
                val method = t9.a_2.a
                method?.invoke(exception, suppressed)
            } else {
                exception.addSuppressed(suppressed)
            }
        }
    }

    @JvmStatic
    public fun createCoroutineFrom(receiver: Any?, completion: q9.e_2, block: x9.p_2): q9.e_2 {
        // The branch is chosen first by the type of block, then by comparing context with q9.k_2.g
        // by reference rather than by equality.
        return if (block is s9.a_2) {
            block.e(receiver, completion)
        } else {
            val context = completion.c()
            if (context === q9.k_2.g) {
                r9.b_2(receiver, completion, block)
            } else {
                r9.c_2(completion, context, block, receiver)
            }
        }
    }

    @JvmStatic
    public fun awaitCancellable(
        block: pa.i_2,
        completion: q9.e_2
    ): Any? {
        // The completion goes through interceptContinuation before it is wrapped, and the result
        // is returned whether it is a value or the suspended marker.
        val cancellable = fa.f_2(interceptContinuation(completion))
        cancellable.o()
        cancellable.q(pa.x_2(block, 0))
        block.P(pa.y_2(cancellable, 0))
        val result = cancellable.n()
        if (result === r9.a_2.COROUTINE_SUSPENDED) {
            t4.b_2.B(completion)
        }
        return result
    }

    @JvmStatic
    public fun growCapacity(size: Int): Int {
        return when {
            // Negative sizes are returned unchanged. From 3 up, the size is divided by the 0.75
            // load factor so that many entries fit without a resize. For example, 12 gives 17, and
            // from 2^30 up the result is capped at Int.MAX_VALUE.
            size >= 0 -> {
                // Sizes 0, 1 and 2 just add one, so 2 gives 3, while 3 already takes the
                // load-factor path and gives 5.
                if (size < 3) size + 1
                else if (size < 1073741824) {
                    (size / 0.75f + 1.0f).toInt()
                } else Int.MAX_VALUE
            }
            else -> size
        }
    }

    @JvmStatic
    public fun splitFraction(f: Float, result: FloatArray) {
        // The two outputs fade in turn. For example, f = 0.25 gives [0.5, 0], f = 0.75 gives [0,
        // 0.5], and both are 0 at f = 0.5. The result array must hold at least two slots.
        if (f <= 0.5f) {
            // At the ends, f = 0 gives [1, 0] and f = 1 gives [0, 1]. Nothing clamps f, so an f
            // below 0 makes result[0] larger than 1, and an f above 1 does the same for result[1].
            result[0] = 1.0f - (f * 2.0f)
            result[1] = 0.0f
        } else {
            result[0] = 0.0f
            result[1] = (f * 2.0f) - 1.0f
        }
    }

    @JvmStatic
    public fun checkOffsetBounds(size: Long, offset: Long, byteCount: Long) {
        // The single OR tests both values at once, because the result is negative whenever either
        // operand's sign bit is set. Comparing size - offset with byteCount avoids the overflow
        // that offset + byteCount could hit near Long.MAX_VALUE. For example, size 10, offset 4
        // and byteCount 7 throws, since only 6 bytes remain.
        if ((offset or byteCount) < 0 ||
            offset > size ||
            size - offset < byteCount
        ) {
            // Nothing is returned when the range fits, for example size 10, offset 4 and byteCount
            // 6; the message carries all three values.
            throw ArrayIndexOutOfBoundsException(
                "size=$size offset=$offset byteCount=$byteCount"
            )
        }
    }

    @JvmStatic
    public fun regionMatches(aOffset: Int, bOffset: Int, length: Int, a: ByteArray, b: ByteArray): Boolean {
        // There is no bounds check, so the caller must keep both ranges inside their arrays or an
        // index exception is thrown. A length of 0 returns true.
        for (k in 0 until length) {
            // The first differing byte ends the scan, so the work grows only up to the first
            // mismatch.
            if (a[aOffset + k] != b[bOffset + k]) return false
        }
        return true
    }

    @JvmStatic
    public fun findActionMenuView(toolbar: Toolbar): ActionMenuView? {
        // Null means no direct child is an ActionMenuView; nested ones are not searched.
        for (i in 0 until toolbar.childCount) {
            val child: View = toolbar.getChildAt(i)
            // Only the first ActionMenuView among direct children is returned.
            if (child is ActionMenuView) {
                return child
            }
        }
        return null
    }

    @JvmStatic
    public fun toLowerLocale(str: String?): String = str?.let {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, for example the
        // Turkish dotted and dotless i.
        it.lowercase(Locale.ENGLISH)
    } ?: ""

    @JvmStatic
    public fun toNormalizedKey(str: String?): String {
        // The text is lowercased before trimming, and null gives "".
        val normalized = toLowerLocale(str)
        // For example, "  AbC " gives "abc".
        return normalized.trim()
    }
}
