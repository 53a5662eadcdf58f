// Stand-in for the push SDK's message screen (jp.iridge.popinfo.sdk.PopinfoMessageView), which no registry serves.
// Shows the stored message whose id the intent carries, marks it read, then calls onInitialized(message).
// Its layout (popinfo_message_view) has the header ViewGroup popinfo_message_header_layout and the button popinfo_open_url.
package jp.iridge.popinfo.sdk

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import jp.iridge.popinfo.sdk.data.PopinfoMessage

open class PopinfoMessageView : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popinfo_message_view)
        val message = PopinfoUtils.getPopinfoMessage(this, intent.getLongExtra(Popinfo.EXTRA_MESSAGE_ID, 0L))
        if (message != null) {
            PopinfoUtils.updateReadFlag(this, message.id)
            message.read = true
            findViewById<TextView>(R.id.popinfo_message_title).text = message.title
            findViewById<TextView>(R.id.popinfo_message_date).text = PopinfoListAdapter.formatDate(message.date)
            findViewById<TextView>(R.id.popinfo_message_body).text = message.message
            findViewById<Button>(R.id.popinfo_open_url).apply {
                visibility = if (message.url.isNullOrEmpty()) View.GONE else View.VISIBLE
                setOnClickListener { PopinfoUiUtils.openUrl(this@PopinfoMessageView, message.url, message.id) }
            }
        }
        onInitialized(message)
    }

    /** The message is shown (null when no stored message has the id). */
    open fun onInitialized(popinfoMessage: PopinfoMessage?) {}
}
