// Stand-in for the push SDK's message access (jp.iridge.popinfo.sdk.PopinfoUtils), which no registry serves.
// Reads and marks the messages the SDK has stored (see Popinfo.fcmMessageHandler). A null context falls back to the
// application the SDK was attached to; with neither, there are no messages.
package jp.iridge.popinfo.sdk

import android.content.Context
import android.database.Cursor
import jp.iridge.popinfo.sdk.data.PopinfoMessage

object PopinfoUtils {

    @JvmStatic
    fun getPopinfoMessages(context: Context?): List<PopinfoMessage> =
        Popinfo.contextOf(context)?.let { PopinfoStore.get(it).messages() }.orEmpty()

    @JvmStatic
    fun getPopinfoMessage(context: Context?, id: Long): PopinfoMessage? =
        Popinfo.contextOf(context)?.let { PopinfoStore.get(it).message(id) }

    /** Newest first, with the columns _id, title, message, url, date and read (0 or 1). */
    @JvmStatic
    fun getPopinfoMessageCursor(context: Context?): Cursor? =
        Popinfo.contextOf(context)?.let { PopinfoStore.get(it).cursor() }

    @JvmStatic
    fun updateReadFlag(context: Context?, id: Long) {
        Popinfo.contextOf(context)?.let { PopinfoStore.get(it).markRead(id) }
    }
}
