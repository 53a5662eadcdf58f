/*
 * Drives one WebView: it installs a WebViewClient, a ChromeClient and a JavaScript bridge named
 * "android", and turns page loads, navigations and bridge calls into ActionHandler events and
 * calls. Page finishes run scripts from JsScripts. The bridge methods receiveData and receiveInfo
 * get a form and id from page JavaScript and record the form in lastForm. handleUri and
 * handleFourG later read lastForm to decide what a navigation means. pendingRelogin lives in the
 * companion object, so every controller shares it. receiveData sets it on an error id, and it then
 * changes how the next page finish, bridge call and handled URI behave.
 */
package app.web.event

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import api.call.LogoutReason
import app.web.action.ActionHandler
import app.analytics.AnalyticsTracker
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cookie.getCookieMap
import org.koin.java.KoinJavaComponent
import java.net.URLDecoder
import jp.fenroro.R
import jp.fenroro.ui.web.WebType
import logging.Logger
import app.brand.NetworkChecker
import webscript.JsScripts

/**
 * webType picks the branch taken in nearly every callback below; webView and handler go to
 * BaseWebClient, whose members webView, handler and context this class uses.
 */
class WebViewController(
    webView: WebView,
    handler: ActionHandler,
    val webType: WebType
): BaseWebClient(webView, handler) {

    /**
     * Form id from the latest receiveData or receiveInfo call, empty until the first one; it is
     * written last in those methods so their branches can compare the new form with the previous
     * one.
     */
    private var lastForm: String = ""

    /**
     * Resolved from Koin once, at construction; read only by shouldOverrideUrlLoading.
     */
    private val connectivity = KoinJavaComponent.get<NetworkChecker>(NetworkChecker::class.java)

    init {

        val moshi: Moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        // Exposes this object's @JavascriptInterface methods to page scripts as window.android;
        // those methods run on the WebView's JavaScript thread, not the UI thread.
        webView.addJavascriptInterface(this, "android")

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                Logger.d("WebView：onPageFinished $pendingRelogin / url: $url")
                // While a re-login is pending, the page is shown at once with no page-info script
                // and no screen event.
                if (pendingRelogin) {
                    showWebView()
                    return
                }

                // Logging only: of the cookies for the finished URL, just these three names are
                // written out; a null url is looked up as an empty string.
                val cookieSet = listOf("JSESSIONID", "bff_sessionid", "deviceTokenCookie")
                getCookieMap(url ?: "").forEach {
                    if (cookieSet.contains(it.key)) Logger.d("WebView : Cookie ${it.key}=${it.value}")
                }

                // True for every type except a Mall whose mallType is Basic; e.g. Mall+Basic gives
                // false, Campaign gives true. Only the MallUrl and else branches below can use it.
                val sendGaEventTarget = webType !is WebType.Mall || (webType.mallType !is MallType.Basic)
                var sendGaEvent = false
                when {
                    webType is WebType.MallUrl -> {
                        evaluateJs(JsScripts.receiveInfoScript)
                        handler.dispatch(WebEvent.PageFinished(url))
                        sendGaEvent = sendGaEventTarget
                    }
                    // The skip flag is one-shot: it is reset here, so the next finish on this same
                    // Anchor runs the data script.
                    webType is WebType.Anchor && webType.isSkipScript -> {
                        Logger.d("WebView：アンカー遷移")
                        /** フラグを戻す */
                        webType.isSkipScript = false
                    }
                    // An anchor jump after a special form injects nothing and sends no screen
                    // event; e.g. lastForm "ToMyPage" with a url containing "#" lands here.
                    url?.contains("#") == true && lastForm.isSpecialForm() -> {
                        Logger.d("WebView：マイページトップのアンカー")
                    }
                    else -> {
                        evaluateJs(JsScripts.receiveDataScript)
                        sendGaEvent = sendGaEventTarget
                    }
                }
                // Campaign pages are shown at finish whichever branch above ran.
                if (webType is WebType.Campaign) {
                    /** Webviewを出す */
                    showWebView()
                    evaluateJs(JsScripts.removeBlankTargetScript)
                }
                // A notice's own text has no page form to report: it shows once loaded.
                if (webType is WebType.News) showWebView()
                // The screen event uses the page title and is skipped when the WebView has none.
                if (sendGaEvent) webView.title?.let { AnalyticsTracker.sendWebScreen(it) }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.d("WebView：onPageStarted / url: $url")
                // The loading indicator goes on at every start; showWebView turns it off.
                handler.sendLoading(true)
                Logger.d("WebView：$lastForm")
                url?.let {
                    // Only the path is compared, so query and host are ignored, but the trailing
                    // slash must match exactly.
                    val path = Uri.parse(it).path
                    Logger.d("URLのパスチェック $path")
                    if (path == "/account/login/") {
                        Logger.d("WebView：→ログインへ")
                        handler.sendCall(LogoutReason.LOGOUT_WITH_ACCOUNT_DELETED)
                    }
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Logger.d("WebView：shouldOverrideUrlLoading / $webType " +
                "request: ${request?.run { "${request.isForMainFrame} ${request.isRedirect} ${request.method} ${request.url} ${request.requestHeaders}"}}：lastForm：$lastForm")
                
                /* オフライン時には特別対応 */
                if (!connectivity.isOnline()) {
                    // Offline, every navigation is swallowed and the page stays; the flag is true
                    // only for a Mall with backToLogin set, and false for all other types.
                    handler.dispatch(WebEvent.OfflineError((webType as? WebType.Mall)?.backToLogin == true))
                    /** Webviewは変化させずに処理を完了 */
                    return true
                }

                // A null request or url also cancels the load.
                return request?.url?.let { url ->
                    /** MallとNewsに固有のリダイレクト処理 */
                    val onWebviewClause = webType is WebType.News || (webType is WebType.Mall && webType.mallType is MallType.Basic)
                    /** クエリを除外して扱う */
                    val urlStr = url.buildUpon().clearQuery().toString()
                    
                    // For News and Basic Mall, card URLs are blocked silently here, before
                    // handleUri would report them through sendFlag(false); matching is by
                    // substring on the query-free URL.
                    if (onWebviewClause && CardUrls.urls.any { urlStr.contains(it) }) {
                        /** trueを返す＝Webviewは何もしない */
                        return true
                    }

                    // For News and Basic Mall, handleUri's answer is used only for redirects; any
                    // other navigation is cancelled even when handleUri returned false, so a
                    // tapped link leaves the page unchanged.
                    return handleUri(url).let {
                        /** リダイレクト以外はWebviewに読み込ませない */
                        if (onWebviewClause) return if (request.isRedirect) it else true
                        // Other types take handleUri's answer as is: true cancels, false lets the
                        // WebView load.
                        it
                    }
                } ?: true
            }

            // Only logs, then leaves the auth request to the default WebViewClient handling.
            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                Logger.w("WebView：onReceivedHttpAuthRequest $handler / $host / $realm")
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }

        }

        // The chrome client gets this controller for title resolution and for popup navigation.
        webView.webChromeClient = ChromeClient(handler, this)
    }

    /**
     * True means consumed (the WebView must not load it), false lets it load. Matching uses the
     * query-free urlStr and events carry the decoded full URL; the first matching branch wins.
     */
    override fun handleUri(uri: Uri): Boolean {
        /** クエリを除外して扱う */
        val urlStr = uri.buildUpon().clearQuery().toString()
        // Malformed percent escapes make decode throw IllegalArgumentException; the raw string is
        // then used instead.
        val targetUrl = try {
            URLDecoder.decode(uri.toString(), "UTF-8")
        } catch (e: IllegalArgumentException) {
            uri.toString()
        }
        when {
            // The logout URL is checked before pendingRelogin, so a logout is reported as LOGOUT even
            // while pendingRelogin. pendingRelogin is cleared only when it alone caused the re-login.
            urlStr.contains(LOGOUT_URL) || pendingRelogin -> {
                /** 後始末 */
                webView.webViewClient = WebViewClient()
                // Detaching both clients stops any later callback of this WebView from reaching
                // the controller after logout.
                webView.webChromeClient = null

                when {
                    urlStr.contains(LOGOUT_URL) -> handler.sendCall(LogoutReason.LOGOUT)
                    pendingRelogin -> {
                        pendingRelogin = false
                        handler.sendCall(LogoutReason.LOGOUT_TO_RE_LOGIN)
                    }
                }
                return true
            }
            CardUrls.urls.any { urlStr.contains(it) } -> {
                /** カードに飛んだら遷移は失敗で扱う */
                handler.sendFlag(false)
                return true
            }
            // Login request URLs match by prefix and show the view; Sso passes the URI to the
            // handler and consumes it, and other types load it themselves with a normalized scheme
            // and return false.
            LoginUrls.urls.any { urlStr.startsWith(it) } -> {
                showWebView()
                return if (webType is WebType.Sso) {
                    handler.sendUri(uri)
                    true
                } else {
                    webView.loadUrl(uri.normalizeScheme().toString())
                    false
                }
            }
            // News hands every remaining link to the handler with the decoded URL and keeps the
            // page.
            webType is WebType.News -> {
                handler.dispatch(WebEvent.ShouldOverrideUrlLoading(targetUrl))
                return true
            }
            lastForm.startsWith("4g_") -> {
                // Short-circuit chain: BaseWebClient.handleUri runs only if handleFourG returns
                // false, and the dispatch runs only if both do; that last step returns false, so
                // the WebView loads the URL too.
                return handleFourG(urlStr, uri) || super.handleUri(uri) || run {
                    handler.dispatch(WebEvent.ShouldOverrideUrlLoading(targetUrl))
                    false
                }
            }
            // Reaching the login URL right after one of these two forms counts as a deleted
            // account.
            urlStr == LOGIN_URL && (lastForm == "FbTP01010108" || lastForm == "FbLP01010109") -> {
                handler.sendCall(LogoutReason.LOGOUT_WITH_ACCOUNT_DELETED)
                return true
            }
        }
        // No branch matched: the WebView loads the URL.
        return false
    }

    /**
     * Matches the query-free URL by exact equality together with lastForm; true means handled,
     * false lets handleUri go on. E.g. LOGIN_URL with lastForm "4g_log1-1_11" sends LOGOUT and
     * returns true.
     */
    private fun handleFourG(url: String, uri: Uri): Boolean {
        when {
            /** リブランドのログアウトへの遷移 */
            url == LOGIN_URL -> return when (lastForm) {
                "4g_log1-3_03", "4g_log1-3_04" -> {
                    handler.sendFlag(false)
                    true
                }
                "4g_log1-1_11", "4g_idm9-4_04" -> {
                    /** ログアウト */
                    handler.sendCall(LogoutReason.LOGOUT)
                    true
                }
                "4g_error_other3-2_01", "4g_error_other3-2_03" -> {
                    handler.sendCall(LogoutReason.LOGOUT_TO_RE_LOGIN)
                    true
                }
                else -> false
            }
            /** Nativeのクエリ付きurl */
            url == FOUR_G_NATIVE_URL -> return when (lastForm) {
                "4g_log1-2_07", "4g_log1-2_11", "4g_log1-3_05" -> {
                    // The user id is read from the original uri, since the matched string has its
                    // query stripped; a missing or empty value reports failure instead.
                    val userId = uri.getQueryParameter("userid").orEmpty()
                    if (userId.isEmpty()) {
                        handler.sendFlag(false)
                    } else {
                        handler.dispatch(WebEvent.LogoutWithUserId(userId))
                    }
                    true
                }
                else -> false
            }
            url == MY_PAGE_URI -> return when (lastForm) {
                "4g_rc5-7_11" -> {
                    handler.sendFlag(false)
                    true
                }
                "4g_log1-1_09", "4g_log1-1_15", "4g_log1-1_24", "4g_idm9-3_04" -> {
                    handler.dispatch(WebEvent.Started)
                    true
                }
                else -> false
            }
            url == "https://my.portal.example/member/registration/" -> return when (lastForm) {
                "4g_rc5-4_01" -> {
                    handler.sendFlag(false)
                    true
                }
                else -> false
            }
            /** リブランドのマイページからの遷移 */
            url in MyPageUrls.urls -> return when (lastForm) {
                "4g_log1-1_09", "4g_log1-1_15" -> {
                    handler.dispatch(WebEvent.Started)
                    true
                }
                "4g_rc5-7_11" -> {
                    handler.sendFlag(false)
                    true
                }
                else -> false
            }
            else -> return false
        }
    }

    /**
     * ネイティブでUIを出して良いタイミングを呼び出す。
     */
    fun showWebView() {
        Logger.i("WebView：displayedTarget：webType：$webType")
        // Clearing history stops Back from returning to pages loaded before the target; MallUrl
        // keeps its history.
        if (webType !is WebType.MallUrl) webView.post { webView.clearHistory() }
        handler.sendLoading(false)
        // Posted because callers include bridge methods on the JavaScript thread, and view state
        // must change on the UI thread.
        webView.post(Runnable { webView.visibility = View.VISIBLE })
    }

    /**
     * Throws RuntimeException for any WebType other than these four, so loadMallPage, and the
     * receiveData branches that call it, throw for such types.
     */
    fun getMallPageType(): MallType {
        return when (webType) {
            is WebType.Mall -> webType.mallType
            is WebType.Anchor -> webType.mallType
            is WebType.Campaign -> webType.mallType
            is WebType.Sso -> webType.mallType
            else -> throw RuntimeException("webType error $webType")
        }
    }

    /**
     * isReload chooses ShownTarget over ShownNotTarget; both carry the current mall type.
     */
    fun loadMallPage(isReload: Boolean) {
        if (isReload) handler.dispatch(WebEvent.ShownTarget(getMallPageType()))
        else handler.dispatch(WebEvent.ShownNotTarget(getMallPageType()))
    }

    /**
     * hideAppGoneScript always runs; only the four listed forms then get the app-top script with
     * value 2 or 1, and any other form returns before it.
     */
    private fun trackForm(form: String) {
        evaluateJs(JsScripts.hideAppGoneScript)
        val appBar = when(form) {
            "4g_log1-1_09" -> 2
            "4g_log1-1_15" -> 1
            "4g_log1-1_24" -> 1
            "4g_idm9-3_04" -> 1
            else -> return
        }
        evaluateJs(JsScripts.buildAppTopScript(appBar))
    }

    /**
     * Only a Mall with mallType Other swaps the title for the localized news string; every other
     * title passes through unchanged.
     */
    fun resolveTitle(webType: WebType, title: String): String {
        var t = title

        if (webType is WebType.Mall && webType.mallType is MallType.Other) {
            /** News画面のタイトルをnewsに */
            t = context.getString(R.string.news)
        }
        return t
    }

    /**
     * Runs on the JavaScript thread, so UI work goes through post or evaluateJs. There are three
     * paths: pending re-login dismisses; a normal form dispatches PageInfo and form-specific
     * steps; an error id in form or id starts a re-login, or sends Sso to Idle.
     */
    @JavascriptInterface
    fun receiveData(form: String, id: String) {
        Logger.d("WebView：receiveData form:$form lastForm:$lastForm id:$id")

        if (pendingRelogin) {
            handler.sendLoading(false)
            handler.dispatch(WebEvent.Dismiss)
            handler.sendLoading(false)
        } else if (!JsScripts.errorIdList.contains(form) && !JsScripts.errorIdList.contains(id)) {
            handler.dispatch(WebEvent.PageInfo(form))
            // Forms starting with "4g_" skip the header and blank-target scripts and go to
            // trackForm, posted to the UI thread.
            if (!form.startsWith("4g_")) {
                evaluateJs(JsScripts.clearHeaderScript)
                evaluateJs(JsScripts.removeBlankTargetOnclickScript)
                var sendGaEvent = true
                when (form) {
                    "FbTP01020403", "FbLP01020403" -> {
                        sendGaEvent = false
                    }
                    "FbTP03020101", "FbLP03020101" -> {
                        // The same form twice in a row also loads the mall page without reload,
                        // e.g. a second "FbTP03020101" shows the view and dispatches
                        // ShownNotTarget.
                        if (lastForm == form) {
                            showWebView()
                            loadMallPage(isReload = false)
                        } else {
                            /** Webviewを出す */
                            showWebView()
                        }
                        sendGaEvent = false
                    }
                    "FbTP03020103", "FbTP03020104", "FbLP03020103", "FbLP03020104" -> {
                        /** Webviewを出す */
                        showWebView()
                        loadMallPage(isReload = true)
                        sendGaEvent = false
                    }
                    "FbADMC136",
                    "FbADMQ136" -> {
                        loadMallPage(isReload = true)
                        /** 処理を通さない */
                        sendGaEvent = false
                    }
                    "FbADMC494",
                    "FbADMQ494" -> {
                        handler.dispatch(WebEvent.Reset)
                        sendGaEvent = false
                    }
                }
                // This screen event is named by the form id, not by the page title used in
                // onPageFinished.
                if (sendGaEvent) webView.post { AnalyticsTracker.sendWebScreen(form) }
            } else {
                webView.post { trackForm(form) }
            }
        } else {
            if (webType is WebType.Sso) {
                handler.dispatch(WebEvent.Idle)
                // Returning here leaves lastForm at its previous value.
                return
            } else {
                evaluateJs(JsScripts.hideAppGoneScript)
                // From now on the next page finish shows the view, the next receiveData dismisses,
                // and the next handleUri call reports LOGOUT_TO_RE_LOGIN and clears the flag.
                pendingRelogin = true
                webView.post { webView.evaluateJavascript(JsScripts.hideCloseButtonScript, null) }
            }
        }
        // Every path except the Sso error path records the form here, so the next call sees it as
        // lastForm.
        lastForm = form
    }

    /**
     * Logs console output, publishes page titles and routes popup windows back to the controller.
     */
    private class ChromeClient(private val handler: ActionHandler, private val controller: WebViewController): WebChromeClient() {
        override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
            message?.run { Logger.d("WebView：onConsoleMessage ${sourceId()}:${lineNumber()} ${messageLevel()}:${message()}") }
            return super.onConsoleMessage(message)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            title?.let {
                // Stores the resolved title, not a URL, in handler.currentUrl.
                handler.currentUrl.value = controller.resolveTitle(controller.webType, title)
            }
        }

        /**
         * Creates a detached child WebView whose PopupClient forwards its URLs to the handler; the
         * child is never added to the view tree. Returns false, so no window opens, when view is
         * null; resultMsg must be non-null.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {

            Logger.d("WebView：onCreateWindow / url: ${view?.url}")

            view?.let { parent ->
                val childWebView = WebView(parent.context).apply {
                    webViewClient = PopupClient(controller)
                }
                with (resultMsg!!.obj as WebView.WebViewTransport) {
                    webView = childWebView
                }
                resultMsg.sendToTarget()
                return true
            }
            return false
        }

        /** 新しいウィンドウの遷移をhandlerに渡すためのクライアント */
        private class PopupClient(private val controller: WebViewController): WebViewClient() {
            /**
             * The popup's first load arrives here rather than in shouldOverrideUrlLoading, so
             * every start is forwarded to the handler as a URI.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Logger.d("WebView：$view =$url =$favicon")
                url?.let { controller.handler.sendUri(Uri.parse(it)) }
                super.onPageStarted(view, url, favicon)
            }
            /**
             * Later links in the popup are forwarded and cancelled, so the popup itself never
             * navigates.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Logger.d("WebView：$view =${request?.url}")
                request?.url?.let {
                    controller.handler.sendUri(it)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    @JavascriptInterface
    fun receiveInfo(form: String, id: String) {
        Logger.d("WebView：receiveInfo form:$form lastForm:$lastForm id:$id")
        trackForm(form)
        /** Webviewを出す */
        showWebView()
        handler.dispatch(WebEvent.PageInfo(form))
        lastForm = form
    }

    /**
     * Member extension read only by onPageFinished to skip scripts on anchor jumps after these
     * forms.
     */
    fun String.isSpecialForm(): Boolean = when(this) {
        "FbTP01030110",
        "FbTP01030111", "FbTP01030113",
        "ToMyPage", "FbADME013",
        "FbADMT014R", -> true
        else -> false
    }

    /** マイページ */
    private object MyPageUrls {
        val urls: List<String> = listOf(
            "https://my.portal.example/member/card-mypage/standard/",
            "https://my.portal.example/member/card-mypage/premium/",
        )
    }

    private object CardUrls {
        /**
         * Matched by substring in both shouldOverrideUrlLoading and handleUri, so a URL containing
         * either string anywhere counts as a card URL.
         */
        val urls: List<String> = listOf(
            "https://card.example/",
            "https://portal.example/",
        )
    }

    private object LoginUrls {
        /**
         * Matched by prefix in handleUri, so any path or query after "request" still matches.
         */
        val urls: List<String> = listOf(
            "https://test.mall.example/login/request",
            "https://www.mall.example/login/request"
        )
    }

    /**
     * Known scripts are logged by a short label and all others in full. The script always runs via
     * post or postDelayed on the WebView's thread, so it is safe to call from the bridge thread;
     * callback, if given, receives the script's result.
     */
    fun evaluateJs(script: String, delayed: Long = 0L, callback: ValueCallback<String>? = null) {
        when(script) {
            JsScripts.clearHeaderScript -> Logger.d("WebView：js : HIDE_HEADER")
            JsScripts.removeBlankTargetOnclickScript -> Logger.d("WebView：js : DELETE_DO_ACTION_BLANK")
            JsScripts.receiveDataScript -> Logger.d("WebView：js : PAGE_INFO_SCRIPT_TO_RECEIVE_DATA")
            JsScripts.receiveInfoScript -> Logger.d("WebView：js : PAGE_INFO_SCRIPT_TO_RECEIVE_INFO")
            else -> Logger.d("WebView：js : $script")
        }
        if (delayed > 0L) webView.postDelayed({ webView.evaluateJavascript(script, callback) }, delayed)
        else webView.post { webView.evaluateJavascript(script, callback) }
    }

    companion object {
        /**
         * Shared by every controller in the process: only receiveData sets it, and only
         * handleUri's re-login branch clears it.
         */
        var pendingRelogin = false

        /** マイページ */
        private val MY_PAGE_URI = "https://my.portal.example/member/"

        /**
         * Compared by exact equality with query-free URLs, so the scheme, host and trailing slash
         * must match exactly.
         */
        private val FOUR_G_NATIVE_URL = "https://app.example/"
        private val LOGIN_URL = "https://my.portal.example/account/login/"
        /** ログアウトページ */
        private val LOGOUT_URL = "https://my.portal.example/account/logout/"
    }

}
