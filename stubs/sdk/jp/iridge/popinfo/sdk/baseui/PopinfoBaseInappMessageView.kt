// Stand-in for the push SDK's in-app message screen base (jp.iridge.popinfo.sdk.baseui.PopinfoBaseInappMessageView),
// which no registry serves. Each intent (the first one included) goes to onNewIntent, where the subclass builds its
// WebView and hands it to setInappMessageWebViewSettings: that shows the message's HTML and turns a tapped link into
// onInappMessageTapAction(url), then closes the screen.
package jp.iridge.popinfo.sdk.baseui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.iridge.popinfo.sdk.Popinfo

abstract class PopinfoBaseInappMessageView : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onNewIntent(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /** A link in the message was tapped. */
    abstract fun onInappMessageTapAction(actionUrl: String)

    fun setInappMessageWebViewSettings(webView: WebView) {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                onInappMessageTapAction(request.url.toString())
                finish()
                return true
            }
        }
        val html = intent.getStringExtra(Popinfo.EXTRA_INAPP_HTML).orEmpty()
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
