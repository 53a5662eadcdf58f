package app.web.event

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.web.action.ActionHandler
import webscript.JsScripts

/**
 * The page client of a WebView bound to its [ActionHandler]: it reports loading, shows the view
 * when the page is there, hands PDFs to the download event and keeps phone, mail and store links
 * out of the page. [WebViewController] builds on it for the mall, campaign and SSO pages.
 */
open class BaseWebClient(val webView: WebView, val handler: ActionHandler) : WebViewClient() {

    val context: Context get() = webView.context

    init {
        webView.webViewClient = this
        webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
            handler.dispatch(WebEvent.DownloadPdf(url, contentDisposition.orEmpty(), mimeType.orEmpty()))
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        handler.sendLoading(true)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The app's toolbar closes these pages, so the page's own close button is hidden.
        webView.post { webView.evaluateJavascript(JsScripts.hideCloseButtonScript, null) }
        handler.refreshNavigationState()
        handler.sendLoading(false)
        webView.visibility = View.VISIBLE
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request?.url?.let { handleUri(it) } ?: false

    /**
     * True when the link was taken out of the page: a phone number, a mail address, a store page,
     * or a web link of a page the app ships (the licences), which opens in the browser. Other links
     * load in the page.
     */
    open fun handleUri(uri: Uri): Boolean {
        val event = when {
            uri.scheme == "tel" -> WebEvent.Call(uri)
            uri.scheme == "mailto" -> WebEvent.Mail(uri)
            uri.scheme == "market" || uri.host == "play.google.com" -> WebEvent.Store(uri)
            webView.url.orEmpty().startsWith(APP_PAGES) -> WebEvent.Browser(uri, handler.webType)
            else -> return false
        }
        handler.dispatch(event)
        return true
    }

    companion object {
        /** Where the pages that the app ships are loaded from. */
        const val APP_PAGES = "file:///android_asset/"
    }
}
