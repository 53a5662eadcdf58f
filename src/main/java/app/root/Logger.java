/*
 * Writes debug messages and exception text to the Android log only while MobileAPI.ENABLE_LOGS is
 * on; error falls back to toString when the message is null.
 */
package app.root;

import android.util.Log;

import com.rsa.mobilesdk.sdk.MobileAPI;

public class Logger {
    public static void debug(String tag, String message) {
        if (MobileAPI.ENABLE_LOGS) {
            Log.d(tag, message);
        }
    }
    public static void error(String tag, Exception e) {
        if (MobileAPI.ENABLE_LOGS) {
            Log.e(tag, e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }
}
