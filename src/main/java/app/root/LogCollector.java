/*
 * Keeps timestamped diagnostic entries in memory while logging is enabled, echoing each to logcat,
 * and turns them into JSON on request. Subclasses call log as they work and exportLogs afterwards;
 * both read the shared logs list.
 */
package app.root;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LogCollector {

    public boolean logEnabled;
    public List<String> logs = new ArrayList<>();

    public LogCollector(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * An entry is the current millis, id and data joined by dashes, so id "1001" and data "3" give
     * "<millis>-1001-3". Nothing is stored or printed when logEnabled is false.
     */
    public void log(String id, String data) {
        if (logEnabled) {
            if (logs != null) {
                logs.add(System.currentTimeMillis() + "-" + id + "-" + data);
            }
            if (logEnabled) {
                Log.i("LogCollector", id + "@" + data + "@" + 1);
            }
        }
    }

    /**
     * Wraps all entries in one array under the given key, e.g. {"RootDetection":[...]}. A null or
     * empty list gives an empty array; null comes back only if building the JSON throws.
     */
    public String exportLogs(String key) {
        try {
            JSONObject logObj = new JSONObject();
            JSONArray ja = new JSONArray();
            if (logs != null) {
                for (String l : logs) {
                    ja.put(l);
                }
            }
            logObj.put(key, ja);
            return logObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
