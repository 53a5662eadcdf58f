// Stand-in for the push SDK's asynchronous message calls (jp.iridge.popinfo.sdk.PopinfoUtilsAsync), which no registry
// serves. There is no server to fetch from: the stored messages are the whole list, so an update succeeds at once.
// Results reach the callback on the main thread.
package jp.iridge.popinfo.sdk

import android.content.Context
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback

object PopinfoUtilsAsync {

    /** Calls back true once the stored messages are up to date (false without any context). */
    @JvmStatic
    fun updateMessages(context: Context?, callback: PopinfoAsyncCallback<Boolean>?) {
        val ready = Popinfo.contextOf(context) != null
        Popinfo.runOnMain { callback?.onResponse(ready) }
    }

    /** Calls back the number of stored messages not yet read, as a Long. */
    @JvmStatic
    fun getUnreadMessagesCount(context: Context?, callback: PopinfoAsyncCallback<Long>?) {
        val count = Popinfo.contextOf(context)?.let { PopinfoStore.get(it).unreadCount() } ?: 0L
        Popinfo.runOnMain { callback?.onResponse(count) }
    }
}
