package util

import android.content.Context
import app.brand.IntegerCallbackAdapter
import jp.iridge.popinfo.sdk.PopinfoUtilsAsync
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback

/** Push-message helpers over the push SDK. */
class PopinfoHelper {

    /** Hands [callback] the count of push messages not read yet, as the SDK counts them. */
    fun getUnreadMessagesCount(context: Context, callback: (Int) -> Unit) {
        PopinfoUtilsAsync.getUnreadMessagesCount(context, IntegerCallbackAdapter(PopinfoAsyncCallback<Int> { callback(it) }))
    }
}
