/*
 * Turns raw price and yyyyMMdd date strings into display text, returning dash placeholders when
 * parsing fails. Also holds the static lock shared by the debounced click listeners.
 */
package app.brand;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DisplayFormats {
    /** Set while a debounced click is being handled; cleared by ResetClickLock. */
    public static boolean clickLocked;
    public static final DisplayFormats instance = new DisplayFormats();

    /**
     * Digits get the default locale's grouping, e.g. "1234567" → "1,234,567". A leading non-digit
     * is kept and followed by a space, and the trimmed rest is formatted by recursion, so "¥1000"
     * → "¥ 1,000" and a lone "¥" → "¥ ---,---". Text containing '*' comes back unchanged, and
     * parse failures give "---,---".
     */
    public static final String formatPrice(String str) {
        if (!isWildcard(str)) {
            try {
                if (!new Regex("^\\d").containsMatchIn(str)) {
                    StringBuilder sb = new StringBuilder();
                    char charAt = str.charAt(0);
                    sb.append(charAt);
                    sb.append(' ');
                    String rest = str.substring(1);
                    sb.append(formatPrice(StringsKt.trim((CharSequence) rest).toString()));
                    return sb.toString();
                }
                Object[] objArr = {Long.valueOf(Long.parseLong(str))};
                String format = String.format("%,d", Arrays.copyOf(objArr, objArr.length));
                return format;
            } catch (Exception e) {
                return "---,---";
            }
        }
        return str;
    }

    /**
     * Characters 0-3 are the year, 4-5 the month, minus one because Calendar months start at zero,
     * and 6 onward the day. Output uses Japanese weekday names. Short or non-numeric input gives
     * the dash placeholder.
     */
    public static final String formatDate(String str) {
        try {
            Calendar calendar = Calendar.getInstance();
            String year = str.substring(0, 4);
            calendar.set(1, Integer.parseInt(year));
            String month = str.substring(4, 6);
            calendar.set(2, Integer.parseInt(month) - 1);
            String day = str.substring(6);
            calendar.set(5, Integer.parseInt(day));
            return new SimpleDateFormat("yyyy.MM.dd（E）", Locale.JAPAN).format(calendar.getTime());
        } catch (Exception e) {
            return "----.--.--（--）";
        }
    }

    /**
     * Null or text without an asterisk is false.
     */
    public static final boolean isWildcard(String str) {
        return str != null && StringsKt.contains((CharSequence) str, (CharSequence) "*", false);
    }
}
