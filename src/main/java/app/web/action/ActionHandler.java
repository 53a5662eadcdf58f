/*
 * Drives one WebView for a single WebType page. loadUrl chooses a client object for the page type,
 * then loads a URL or inline HTML into the view. Outgoing notifications are wrapped in an Event
 * and posted to the view's message queue before they reach the actions LiveData. The currentUrl,
 * loading and navigation-flag LiveData fields are shared state that observers read.
 */
package app.web.action;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import api.call.LogoutReason;

import event.Event;

import jp.fenroro.ui.web.WebType;

import kotlin.NoWhenBranchMatchedException;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;


import app.web.event.BaseWebClient;
import app.web.event.WebEvent;
import app.web.event.WebViewController;

public final class ActionHandler {
    public final WebView webView;
    public final WebType webType;

    /**
     * Written only through dispatch, which posts to the view's thread so that setValue is never
     * called off the main thread.
     */
    public final MutableLiveData<Event<WebEvent>> actions;
    public final MutableLiveData<String> currentUrl;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> canGoBack;
    public final MutableLiveData<Boolean> canGoForward;
    /**
     * Null until loadUrl runs, and replaced with a new instance on every loadUrl call; the casts
     * in loadUrl depend on the type check made just before them.
     */
    public BaseWebClient client;

    public ActionHandler(WebView webView, WebType webType) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(webType, "webType");
        this.webView = webView;
        this.webType = webType;
        this.actions = new MutableLiveData<>();
        this.currentUrl = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.canGoBack = new MutableLiveData<>();
        this.canGoForward = new MutableLiveData<>();
    }

    // Default-argument bridge: always loads the page type's own URL.
    public static void loadUrl$default(ActionHandler handler, String url, int mask) {
        handler.loadUrl(null);
    }

    public final void dispatch(WebEvent event) {
        // LiveData.setValue must run on the main thread; posting through the WebView lets any
        // thread dispatch, and events arrive in the order they were posted.
        webView.post(() -> actions.setValue(new Event<>(event)));
    }

    /**
     * Calls setValue directly, so unlike dispatch this must be called on the main thread.
     */
    public final void refreshNavigationState() {
        this.canGoBack.setValue(this.webView.canGoBack());
        this.canGoForward.setValue(this.webView.canGoForward());
    }

    public final void sendUri(Uri uri) {
        dispatch(new WebEvent.Browser(uri, this.webType));
    }

    public final void sendLoading(boolean loading) {
        dispatch(loading ? WebEvent.Refresh.INSTANCE : WebEvent.GoBack.INSTANCE);
    }

    public final void sendCall(LogoutReason callName) {
        Intrinsics.checkNotNullParameter(callName, "callName");
        dispatch(new WebEvent.Logout(callName));
    }

    public final void sendFlag(boolean flag) {
        dispatch(new WebEvent.CloseWebView(flag));
    }

    public final void loadUrl(String overrideUrl) {
        // Every load first dispatches a Refresh event through sendLoading(true), before the client
        // is chosen.
        this.sendLoading(true);
        WebType type = this.webType;
        // Pick the client that fits the page type.
        if (!(type instanceof WebType.Sso) && !(type instanceof WebType.Mall) && !(type instanceof WebType.Anchor) && !(type instanceof WebType.MallUrl) && !(type instanceof WebType.News) && !(type instanceof WebType.Campaign)) {
            if (type instanceof WebType.Update) {
                this.client = new BaseWebClient(this.webView, this);
            } else if (type instanceof WebType.Cms) {
                this.client = new BaseWebClient(this.webView, this);
            } else {
                // Any WebType subtype not listed above fails here, before anything is loaded.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Sso, Mall, Anchor, MallUrl, News and Campaign get a WebViewController; the URL
            // branches below cast client to it, and those casts hold only because of this choice.
            this.client = new WebViewController(this.webView, this, this.webType);
        }

        String target;
        BaseWebClient bknd_clnt;
        // In every URL branch a non-null overrideUrl replaces the type's own URL: an Sso page with
        // URL a loads a when overrideUrl is null, and loads b when overrideUrl is b.
        if (type instanceof WebType.MallUrl) {
            target = ((WebType.MallUrl) type).getUrl();
            this.loading.setValue(false);
            bknd_clnt = client;
            if (overrideUrl != null) {
                target = overrideUrl;
            }

            ((WebViewController) bknd_clnt).getWebView().loadUrl(target);
        } else if (type instanceof WebType.Anchor ? true : type instanceof WebType.Mall) {
            this.loading.setValue(false);
            bknd_clnt = client;
            // StartMall goes out before the URL is checked, so observers still receive it when the
            // type has no URL and the branch throws.
            dispatch(new WebEvent.StartMall(((WebViewController) bknd_clnt).getMallPageType()));

            if (type instanceof WebType.Mall) {
                target = ((WebType.Mall) type).getUrl();
            } else if (type instanceof WebType.Anchor) {
                target = ((WebType.Anchor) type).getUrl();
            } else {
                target = null;
            }

            bknd_clnt = client;
            WebView web = ((WebViewController) bknd_clnt).getWebView();
            if (target != null) {
                if (overrideUrl == null) {
                    overrideUrl = target;
                }

                web.loadUrl(overrideUrl);
                // Posted after StartMall, so through the view's queue observers see
                // RequestBillingPage second.
                dispatch(new WebEvent.RequestBillingPage(((WebViewController) client).getMallPageType()));
            } else {
                throw new RuntimeException("url not found");
            }
        } else if (type instanceof WebType.Sso) {
            target = ((WebType.Sso) type).getUrl();
            this.loading.setValue(false);
            bknd_clnt = client;
            WebView web = ((WebViewController) bknd_clnt).getWebView();
            if (target != null) {
                if (overrideUrl == null) {
                    overrideUrl = target;
                }

                web.loadUrl(overrideUrl);
            } else {
                throw new RuntimeException("url not found");
            }
        } else if (type instanceof WebType.Campaign) {
            target = ((WebType.Campaign) type).getUrl();
            // Campaign hides the WebView rather than clearing the loading flag as the other
            // controller branches do.
            this.webView.setVisibility(View.GONE);
            bknd_clnt = client;
            dispatch(new WebEvent.StartMall(((WebViewController) bknd_clnt).getMallPageType()));
            Logger.INSTANCE.log("ActionHandler：非同期");

            if (target != null) {
                WebView web = ((WebViewController) bknd_clnt).getWebView();
                if (overrideUrl == null) {
                    overrideUrl = target;
                }

                web.loadUrl(overrideUrl);
                // Like the Mall branch, the page request is dispatched only after a URL was found
                // and the load started.
                dispatch(new WebEvent.RequestCampaignPage(((WebViewController) client).getMallPageType()));
            } else {
                throw new RuntimeException("url not found");
            }
        } else if (type instanceof WebType.Cms) {
            // Cms publishes its title, not its URL, through currentUrl, and marks loading true.
            String title = ((WebType.Cms) type).getTitle();
            WebType.Cms cms = (WebType.Cms) type;
            this.loading.setValue(true);
            this.currentUrl.setValue(title);
            this.webView.loadUrl(cms.getUrl());
        } else if (type instanceof WebType.News) {
            WebType.News news = (WebType.News) type;
            this.loading.setValue(true);
            // News renders the notice's HTML content inline rather than fetching a URL, and loads
            // it through this.webView, not the client's view.
            this.webView.loadDataWithBaseURL("", news.getNoticeDetailModel().content, "text/html; charset=utf-8", "UTF-8", (String) null);
        } else if (type instanceof WebType.Update) {
            WebType.Update update = (WebType.Update) type;
            this.loading.setValue(true);
            this.webView.loadUrl(update.getUrl());
        }

    }
}
