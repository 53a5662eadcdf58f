// Stand-in for the push SDK's UI helpers (jp.iridge.popinfo.sdk.PopinfoUiUtils), which no registry serves.
package jp.iridge.popinfo.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object PopinfoUiUtils {

    /** Opens the message view (the app's subclass named by meta-data jp.iridge.popinfo.sdk.MESSAGE_VIEW, or the SDK's). */
    @JvmStatic
    fun showMessageView(context: Context, id: Long) {
        val name = Popinfo.metaData(context, "jp.iridge.popinfo.sdk.MESSAGE_VIEW") ?: PopinfoMessageView::class.java.name
        val intent = Intent().setClassName(context, name).putExtra(Popinfo.EXTRA_MESSAGE_ID, id)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens a message's URL with whatever app handles it, and counts the message as read. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String?, id: Long) {
        if (url.isNullOrEmpty()) return
        PopinfoUtils.updateReadFlag(activity, id)
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
