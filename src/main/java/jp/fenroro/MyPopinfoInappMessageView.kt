/*
 * Custom Popinfo in-app message screen. A button tap opens its action URL in whatever app handles
 * it, and each new intent rebuilds the screen as a full-size WebView that the base class then
 * configures.
 */
package jp.fenroro

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.LinearLayout
import jp.iridge.popinfo.sdk.baseui.PopinfoBaseInappMessageView
import logging.Logger

/**
 * Popinfo in-app message screen built on the SDK's base view.
 */
class MyPopinfoInappMessageView : PopinfoBaseInappMessageView() {

    override fun onInappMessageTapAction(actionUrl: String) {
        Logger.debug("\u30a2\u30d7\u30ea\u5185\u30e1\u30c3\u30bb\u30fc\u30b8\uff1a\u30dc\u30bf\u30f3\u30bf\u30c3\u30d7")
        // Uri.parse does not validate the URL; if no app can handle it, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.debug("\u30a2\u30d7\u30ea\u5185\u30e1\u30c3\u30bb\u30fc\u30b8")
        Logger.debug("\u30a2\u30d7\u30ea\u5185\u30e1\u30c3\u30bb\u30fc\u30b8\uff1a\u30ec\u30a4\u30a2\u30a6\u30c8\u4f5c\u6210")
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        setContentView(layout)
        // -1 is MATCH_PARENT for both width and height, so the WebView fills the vertical layout
        // set as content above.
        val webView = WebView(this).apply {
            layout.addView(this, LinearLayout.LayoutParams(-1, -1))
        }
        setInappMessageWebViewSettings(webView)
    }
}
