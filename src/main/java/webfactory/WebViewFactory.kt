package webfactory

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.webkit.CookieManager
import android.webkit.WebView
import jp.fenroro.ui.web.WebType

/**
 * Makes the WebView of a web screen. Its context is a [MutableContextWrapper], so a screen that
 * keeps the view can point it at the current activity.
 */
object WebViewFactory {

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun create(context: Context, webType: WebType): WebView {
        val webView = WebView(MutableContextWrapper(context))
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Links that open a window reach the client's onCreateWindow.
            setSupportMultipleWindows(webType !is WebType.News)
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        // The pages share the session cookies of the API clients.
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
        return webView
    }
}
