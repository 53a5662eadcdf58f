// Stand-in for the push SDK's notification-tap activity (jp.iridge.popinfo.sdk.baseui.PopinfoNotificationDispatcher),
// which no registry serves. A tapped notification opens it: it hands the tap to the app's callback (onInfoTapAction),
// shows the message when the callback returns true, and finishes.
package jp.iridge.popinfo.sdk.baseui

import android.app.Activity
import android.os.Bundle
import jp.iridge.popinfo.sdk.Popinfo
import jp.iridge.popinfo.sdk.PopinfoUiUtils

class PopinfoNotificationDispatcher : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getLongExtra(Popinfo.EXTRA_MESSAGE_ID, 0L)
        val url = intent.getStringExtra(Popinfo.EXTRA_URL)
        val show = Popinfo.callback(this)?.onInfoTapAction(this, id, url, intent) ?: true
        if (show) PopinfoUiUtils.showMessageView(applicationContext, id)
        finish()
    }
}
