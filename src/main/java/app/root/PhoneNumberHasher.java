/*
 * Static helpers that hash text to uppercase SHA-256 hex, read ints, booleans and strings from
 * Properties with a fallback default, format decimals through one shared formatter, and run small
 * string checks. The formatter is the only shared state.
 */
package app.root;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Properties;

public class PhoneNumberHasher {

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    /**
     * US symbols keep '.' as the separator whatever the device locale. The pattern prints at most
     * eight fraction digits and no trailing zeros, so 2.0 gives "2" and 3.14159265359 gives
     * "3.14159265".
     */
    public static DecimalFormat decimalFormat;
    static {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setMinusSign('-');
        decimalFormat = new DecimalFormat("###.########;-###", decimalFormatSymbols);
    }

    // SHA 256 hash
    public static String sha256Hex(String value) {
        // Each byte becomes two uppercase hex characters, high nibble first, so the result is 64
        // characters. If hashing fails, including for a null input, the input is returned
        // unchanged.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            char[] hexChars = new char[hash.length * 2];
            for (int i = 0; i < hash.length; i++) {
                int v = hash[i] & 0xFF;
                hexChars[i * 2] = HEX_DIGITS[v >>> 4];
                hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
            }
            return new String(hexChars);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * The value is read as an int, so any nonzero number is true; text such as "true" or "abc"
     * fails to parse and gives defaultValue.
     */
    public static boolean getBoolean(Properties props, String key, boolean defaultValue) {
        if (props == null) {
            return defaultValue;
        }
        int defaultInt = defaultValue ? 1 : 0;
        int val = getInt(props, key, defaultInt);
        return val != 0;
    }

    /**
     * DecimalFormat is not thread-safe, so calls on the shared instance are serialized.
     */
    public static synchronized String formatNumber(double value) {
        return decimalFormat.format(value);
    }

    /**
     * Only String values are parsed. A missing key, a non-String value such as an Integer, or
     * unparsable text all give defaultValue.
     */
    public static int getInt(Properties props, String key, int defaultValue) {
        if (props == null) {
            return defaultValue;
        }
        Object val = props.get(key);
        if (val instanceof String) {
            String intStr = (String)props.get(key);
            int intVal = defaultValue;
            if (val != null)
                try {
                    intVal = Integer.parseInt(intStr);
                } catch (NumberFormatException e) {
                }
            return intVal;
        } else {
            return defaultValue;
        }
    }

    /**
     * A value stored as any type other than String gives defaultValue rather than its text.
     */
    public static String getString(Properties props, String key, String defaultValue) {
        if (props == null) {
            return defaultValue;
        }
        Object val = props.get(key);
        if (val != null && val instanceof String) {
            return (String)props.get(key);
        }
        return defaultValue;
    }

    public static String orUnavailable(String s){
        return s != null ? s : "unavailable";
    }

    /**
     * value must not be null; text made only of whitespace, such as " \t ", gives false.
     */
    public static boolean isNotBlank(String value) {
        return value.replaceAll("\\s+", "").trim().length() != 0;
    }

    public static boolean isHttpUrl(String url) {
        return (url != null && url.length() > 6 && url.substring(0, 7).equalsIgnoreCase("http://"));
    }
}
