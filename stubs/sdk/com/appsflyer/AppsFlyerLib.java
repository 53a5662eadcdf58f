// Stand-in for the attribution SDK (com.appsflyer.AppsFlyerLib). The registry's af-android-sdk 6.12.2 does not start
// on a JVM: its init loads optional store-referrer clients (Google, Xiaomi, ...) that no app ships, and without its
// servers no attribution arrives. This stand-in rebuilds no attribution service: started from an activity opened by a
// link, it reports that link's parameters to the listener as the app-open attribution (the link itself under "link");
// started without one, it reports that no conversion data can be had. Callbacks arrive on the main thread.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
        // The stand-in writes no log of its own.
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        AppsFlyerConversionListener target = listener;
        if (target == null) return;
        Uri link = context instanceof Activity ? ((Activity) context).getIntent().getData() : null;
        Handler main = new Handler(Looper.getMainLooper());
        if (link == null) {
            main.post(() -> target.onConversionDataFail("no attribution service"));
            return;
        }
        Map<String, String> data = new LinkedHashMap<>();
        if (link.isHierarchical()) {
            for (String name : link.getQueryParameterNames()) data.put(name, link.getQueryParameter(name));
        }
        data.put("link", link.toString());
        main.post(() -> target.onAppOpenAttribution(data));
    }
}
