/*
 * Handles the two kinds of activity result a BaseWebFragment registers, picked by the type given
 * at construction: 0 expects a Boolean grant and either opens the card scanner or navigates to
 * SignUp03Fragment, while any other value expects an ActivityResult from the card-scanning
 * activity. For that second kind it records a performance step, measures the time since the
 * fragment's camera start time, and logs it and sends it as a dwell-time analytics event. Unless
 * the scan was cancelled, it then logs the returned extras and injects the scanned card number
 * into the fragment's WebView through a script, and finally scrolls the WebView to the top.
 */
package app.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.analytics.AnalyticsTracker;
import app.base.LogEntry;
import app.base.PerformanceLog;
import logging.Logger;
import app.screens.CardLoadingScreen;
import app.signup.webview.IgnoringCallback;
import jp.fenroro.ui.signup.fragment.SignUp03Fragment;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import kotlin.jvm.internal.Intrinsics;
import webscript.JsScripts;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final BaseWebFragment owner;
    /**
     * Selects the branch in onActivityResult; the caller must pair 0 with a Boolean result and any
     * other value with an ActivityResult, because the object is cast without a check.
     */
    public final int type;

    public ActivityResultHandler(BaseWebFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (type) {
            case 0: {
                BaseWebFragment fragment = this.owner;
                // A non-Boolean argument throws ClassCastException here, and a null grant fails
                // the null check on the next lines before the branch is taken.
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "it");
                if (granted) {
                    fragment.openCardScanner();
                } else {
                    fragment.getViewModel().navigate(SignUp03Fragment.class);
                }
                return;
            }
            default: {
                BaseWebFragment fragment = this.owner;
                ActivityResult it = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PerformanceLog.INSTANCE.recordLog(LogEntry.CardReadRecord.CardReadStep2.INSTANCE);

                // Elapsed time is measured from whatever the fragment reports as its camera start
                // time, in milliseconds.
                long time = System.currentTimeMillis();
                long elapsed = time - fragment.getCameraStartTime();
                long seconds = elapsed / 1000;
                long minutes = seconds / 60;
                // Formats the elapsed time as hours:minutes:seconds; for example, 3,725,000 ms
                // gives 3725 seconds and 62 minutes, so the hours are 62 / 60 = 1, the minutes 62
                // % 60 = 2 and the seconds 3725 % 60 = 5, producing "01:02:05".
                String format =
                        String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes / 60), Long.valueOf(minutes % 60), Long.valueOf(seconds % 60)}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");

                Logger.INSTANCE.log("：start=" + fragment.getCameraStartTime() + " stop=" + time + " sa=" + elapsed + " v=" + format);
                AnalyticsTracker.INSTANCE.sendEvent(new CardLoadingScreen.DwellTimeScreen(format));

                // A cancelled scan skips reading the data entirely, but the timing above has
                // already been logged and the scroll reset below still runs.
                if (it.getResultCode() != CardIOActivity.RESULT_ENTRY_CANCELED) {
                    Intent data = it.getData();
                    if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            // Every extra is logged by key, but the scan-result extra is written
                            // as a mask instead of its value.
                            Iterator keys = extras.keySet().iterator();
                            while (keys.hasNext()) {
                                String key = (String) keys.next();
                                if ("io.card.payment.scanResult".equals(key)) {
                                    Logger.INSTANCE.log("：" + key + "=***");
                                    continue;
                                }
                                Logger.INSTANCE.log("：" + key + '=' + extras.get(key));
                            }
                        }
                        CreditCard result = (CreditCard) data.getParcelableExtra("io.card.payment.scanResult");
                        if (result != null) {
                            // The card number and security code are masked so they never reach the log.
                            Logger.INSTANCE.log("：CreditCard cn=" + result.getRedactedCardNumber() + " y="
                                    + result.expiryYear + " m=" + result.expiryMonth + " t="
                                    + result.getCardType() + " hn=" + result.cardholderName
                                    + " cv=***" + " c=" + result.postalCode);
                            WebView webView = fragment.getWebView();
                            // The script template receives the full card number as its only format
                            // argument, and the resulting JavaScript runs in the fragment's
                            // WebView with IgnoringCallback.THREE as the result callback.
                            String script = String.format(JsScripts.Companion.getCreditCardInputScript(), Arrays.copyOf(new Object[]{result.cardNumber}, 1));
                            Intrinsics.checkNotNullExpressionValue(script, "format(format, *args)");
                            webView.evaluateJavascript(script, IgnoringCallback.THREE);
                        }
                    }
                }
                // Runs for cancelled, empty and successful results alike, so the page always
                // returns to the top after the scanner closes.
                fragment.getWebView().setScrollY(0);
                return;
            }
        }
    }
}
