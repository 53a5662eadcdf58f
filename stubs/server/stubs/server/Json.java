/*
 * Part of the stand-in servers (see StubServer): JSON through Moshi's Map/List adapter, and the
 * data file's date placeholders.
 */
package stubs.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);
    /** ${M+n}: yyyyMM of this month + n; ${D+n}: yyyyMMdd of today + n days; ${Y+n}: yyyy; "|pattern" overrides. */
    private static final Pattern DATE = Pattern.compile("\\$\\{([MDY])([+-]\\d+)?(?:\\|([^}]+))?}");

    private Json() {
    }

    static Object parse(String json) {
        try {
            return ADAPTER.fromJson(json);
        } catch (IOException e) {
            throw new IllegalArgumentException("bad JSON: " + e.getMessage(), e);
        }
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    /**
     * A deep copy of data for an answer: date placeholders filled in for today and whole numbers
     * written as integers (Moshi reads every JSON number as a double).
     */
    @SuppressWarnings("unchecked")
    static <T> T fill(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, fill(v)));
            return (T) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            ((List<Object>) value).forEach(v -> copy.add(fill(v)));
            return (T) copy;
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return (T) (Long) ((Double) value).longValue();
        }
        if (value instanceof String) {
            return (T) date((String) value);
        }
        return value;
    }

    static String date(String text) {
        Matcher m = DATE.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            LocalDate today = LocalDate.now();
            LocalDate day = switch (m.group(1)) {
                case "M" -> today.plusMonths(n);
                case "D" -> today.plusDays(n);
                default -> today.plusYears(n);
            };
            String pattern = m.group(3) != null ? m.group(3)
                    : m.group(1).equals("M") ? "yyyyMM" : m.group(1).equals("D") ? "yyyyMMdd" : "yyyy";
            m.appendReplacement(out, day.format(DateTimeFormatter.ofPattern(pattern)));
        }
        m.appendTail(out);
        return out.toString();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object map, String key) {
        Object value = ((Map<String, Object>) map).get(key);
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object map, String key) {
        Object value = ((Map<String, Object>) map).get(key);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static String str(Object map, String key) {
        Object value = ((Map<String, Object>) map).get(key);
        return value == null ? null : value instanceof Double ? String.valueOf(((Double) value).longValue()) : value.toString();
    }

    /** A map from key/value pairs, skipping null values (absent keys read as null in the app). */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put((String) pairs[i], pairs[i + 1]);
            }
        }
        return map;
    }
}
