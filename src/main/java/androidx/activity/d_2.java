/*
 * Runs one of several small deferred actions against one stored target object, with an integer
 * code choosing the action. The constructor fixes both the target and the code. run() switches on
 * the code, casts the target to the type that case expects and does that case's work. The work
 * ranges from invalidating a menu, recreating an activity, saving a joined list and building a
 * start-up trace to requesting a token, scrolling, reloading, running a web script and focusing an
 * input. Codes 0 through 14 each have their own case, and every other code falls to the default,
 * which treats the target as a CommonCodeInput.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import api.call.ApiCall;
import api.call.ApiType;
import api.call.ZennerexCall;
import api.call.MallApiViewModel;
import app.zennerex.ZennerexViewModel;
import app.zennerex.UserTokenContinuation;
import app.login.nav.AppUtils;
import app.web.event.BaseWebClient;
import app.web.event.WebViewController;
import webscript.JsScripts;
import app.signup.webview.IgnoringCallback;

import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;
import java.util.Objects;

import jp.fenroro.model.entity.Contents04;
import jp.fenroro.model.entity.Contents07;
import jp.fenroro.ui.zennerex.ZennerexTopMenuFragment;
import jp.fenroro.ui.point.fragment.Point00Fragment;
import jp.fenroro.ui.point.fragment.Point01Fragment;
import jp.fenroro.view.CommonCodeInput;

import qd.d0_2;

import r6.c0_2;
import r6.l0_2;

import app.billing2.n_2;

public final class d_2 implements Runnable {
    /**
     * Selects the action in run(). Each case casts n to its own type, so a code that does not
     * match n's runtime type throws ClassCastException when run() executes.
     */
    public final int m;

    public final Object n;

    public d_2(Object target, int type) {
        this.m = type;
        this.n = target;
    }

    @Override
    public final void run() {
        boolean recreated;
        switch (this.m) {
            case 0 -> // ComponentActivity
                    ((ComponentActivity) this.n).invalidateOptionsMenu();
            case 1 -> f_2.a((f_2) this.n);
            case 2 -> ((Toolbar)this.n).q();
            case 3 -> {
                Activity activity = (Activity) this.n;

                // An activity that is already finishing is left alone, so nothing runs for it.
                if (!activity.isFinishing()) {
                    // On Android P and later the platform recreate() is used directly. Older
                    // versions try the path below first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else {
                        recreated = false;
                        try {
                            // Goes on only when these y.f_2 checks and the two non-null lookups
                            // pass. Any failed check leaves recreated false and ends in the plain
                            // recreate() fallback.
                            if ((!y.f_2.a() || y.f_2.f != null) && (y.f_2.e != null || y.f_2.d != null)) {
                                Object token = y.f_2.c.get(activity);
                                if (token != null) {
                                    Object activityThread = y.f_2.b.get(activity);
                                    if (activityThread != null) {

                                        Application application = activity.getApplication();
                                        y.f_2.a_2 callbacks = new y.f_2.a_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);

                                        // The callbacks are registered and the y.c_2 task is
                                        // posted before the invocation, so both are queued before
                                        // it runs.
                                        y.f_2.g.post(new y.c_2(callbacks, token));
                                        try {
                                            if (y.f_2.a()) {
                                                y.f_2.f.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // Posted in finally, so the y.d_2 task is queued even
                                            // when the invocation throws.
                                            y.f_2.g.post(new y.d_2(application, callbacks));
                                        }

                                        recreated = true;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // Any throwable from this path is swallowed and turned into the plain
                            // recreate() fallback, so the activity is still recreated.
                            recreated = false;
                        }

                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                }
            }
            case 4 -> {
                n_2 this$0 = (n_2)this.n;
                this$0.d.f(new o0.b_2(this$0, 5));
            }
            case 5 -> {
                m6.c_2 this$0 = (m6.c_2) this.n;
                this$0.b(false);
            }
            case 6 -> {
                c0_2 this$0 = (c0_2) this.n;

                // Locks the entry collection so that writers synchronizing on the same object
                // cannot change it while it is iterated and saved.
                synchronized (this$0.d) {
                    // Joins the queued entries, each followed by the separator
                    StringBuilder builder = new StringBuilder();
                    // Example: entries "a" and "b" with separator ";" give "a;b;". An empty
                    // collection stores an empty string.
                    for (String s : this$0.d) {
                        builder.append(s);
                        builder.append(this$0.c);
                    }
                    // The edit is committed while the lock is still held, so concurrent runs write
                    // in lock order.
                    this$0.a.edit()
                            .putString(this$0.b, builder.toString())
                            .commit();
                }
            }
            case 7 -> {
                l0_2.a_2 this$0 = (l0_2.a_2) this.n;

                Log.w("FirebaseMessaging", "Service took too long to process intent: " + this$0.a.getAction() + " Releasing WakeLock.");

                this$0.b();
            }
            case 8 -> {
                AppStartTrace this$0 = (AppStartTrace) this.n;

                // Builds a parent metric "_as" that spans field r to field u. Three children then
                // chain r to s, s to t and t to u, so the children cover the parent's endpoints in
                // order.
                f7.m_2.b_2 builder = f7.m_2.W();
                builder.x();
                f7.m_2.D((f7.m_2) builder.n, "_as");
                builder.D(this$0.r.m);
                builder.E(this$0.r.b(this$0.u));

                // A capacity of 3 matches the three child metrics added below.
                ArrayList arrayList = new ArrayList(3);

                f7.m_2.b_2 astuiBuilder = f7.m_2.W();
                astuiBuilder.x();
                f7.m_2.D((f7.m_2) astuiBuilder.n, "_astui");
                astuiBuilder.D(this$0.r.m);
                astuiBuilder.E(this$0.r.b(this$0.s));
                arrayList.add((f7.m_2) astuiBuilder.u());

                f7.m_2.b_2 astfdBuilder = f7.m_2.W();
                astfdBuilder.x();
                f7.m_2.D((f7.m_2) astfdBuilder.n, "_astfd");
                astfdBuilder.D(this$0.s.m);
                astfdBuilder.E(this$0.s.b(this$0.t));
                arrayList.add((f7.m_2) astfdBuilder.u());

                f7.m_2.b_2 astiBuilder = f7.m_2.W();
                astiBuilder.x();
                f7.m_2.D((f7.m_2) astiBuilder.n, "_asti");
                astiBuilder.D(this$0.t.m);
                astiBuilder.E(this$0.t.b(this$0.u));
                arrayList.add((f7.m_2) astiBuilder.u());

                builder.x();
                // The children are attached only after all three are built. The session from v.a()
                // is attached next, and the finished metric then goes to the manager's executor u
                // with the FOREGROUND_BACKGROUND state.
                f7.m_2.G((f7.m_2) builder.n, arrayList);

                f7.k_2 session = this$0.v.a();
                builder.x();
                f7.m_2.I((f7.m_2) builder.n, session);

                d7.e_2 manager = this$0.n;
                f7.m_2 metric = (f7.m_2) builder.u();
                f7.d_2 state = f7.d_2.FOREGROUND_BACKGROUND;
                manager.u.execute(new androidx.emoji2.text.e_2(manager, metric, state, 5));
            }
            case 9 -> {
                ZennerexTopMenuFragment this$0 = (ZennerexTopMenuFragment) this.n;
                int initialScrollY = ZennerexTopMenuFragment.INITIAL_SCROLL_Y;
                d0_2.n(this$0, "this$0");
                ZennerexViewModel viewModel = this$0.getViewModel();
                Contents04 value = viewModel.repository.getContents04().d();

                // The token is requested only when both contents values and the kanriNo from
                // Contents07 are non-null. Any null skips the request without notice.
                if(value != null) {
                    Contents07 contents07 = viewModel.repository.getContents07().d();
                    if(contents07 != null) {
                        String kanriNo = contents07.getTopsKanriNo();
                        if(kanriNo != null) {
                            // Requests GET_USER_TOKEN under the tag "ZENNEREX_TOKEN", with a
                            // UserTokenContinuation built from the view model and kanriNo.
                            MallApiViewModel.requestApis(viewModel, new ApiCall[] { new ZennerexCall(ApiType.GET_USER_TOKEN, new UserTokenContinuation(viewModel, kanriNo, null)) }, "ZENNEREX_TOKEN", false, false, 12, null);
                        }
                    }
                }
            }
            case 10 -> {
                ScrollView this_with = (ScrollView)this.n;
                int initialIndex = Point00Fragment.INITIAL_INDEX;
                d0_2.n(this_with, "$it");
                // Resets the scroll position to the top-left corner.
                this_with.scrollTo(0, 0);
            }
            case 11 -> {
                Point01Fragment this$0 = (Point01Fragment)this.n;
                d0_2.n(this$0, "this$0");
                this$0.getViewModel().reload();
            }
            case 12 -> {
                final BaseWebClient this$0 = (BaseWebClient)this.n;
                d0_2.n(this$0, "this$0");

                WebView webView = this$0.webView;
                Objects.requireNonNull(JsScripts.Companion);
                // The script's result goes to IgnoringCallback.DEFAULT and is not used here.
                webView.evaluateJavascript(JsScripts.hideCloseButtonScript, IgnoringCallback.DEFAULT);
            }
            case 13 -> {
                WebView this_apply = (WebView) this.n;
                WebViewController.Companion companion = WebViewController.companion;
                d0_2.n(this_apply, "$this_apply");
                // 表示
                this_apply.setVisibility(View.VISIBLE);
            }
            case 14 -> {
                EditText editText = (EditText) this.n;
                fb.k_2<Object>[] properties = CommonCodeInput.delegatedProperties;
                d0_2.n(editText, "$this_apply");
                AppUtils.focusView(editText);
                // Selecting at the text length puts the caret after the last character. For
                // example, length 4 puts it at index 4, and empty text gives 0.
                editText.setSelection(editText.getText().length());
            }
            // Reached for code 15 and for any other value without its own case, including negative
            // ones.
            default -> {
                CommonCodeInput codeInput = (CommonCodeInput) this.n;
                fb.k_2<Object>[] properties = CommonCodeInput.delegatedProperties;
                d0_2.n(codeInput, "this$0");
                AppUtils.focusView(codeInput);
            }
        }
    }
}
