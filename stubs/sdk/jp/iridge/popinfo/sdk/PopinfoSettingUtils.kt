// Stand-in for the push SDK's settings (jp.iridge.popinfo.sdk.PopinfoSettingUtils), which no registry serves.
// The push setting is kept on the device; with pushes off, received messages are stored but not notified.
package jp.iridge.popinfo.sdk

import android.content.Context
import jp.iridge.popinfo.sdk.callback.PopinfoAsyncCallback

object PopinfoSettingUtils {

    /** Stores the setting and calls back true on the main thread. */
    @JvmStatic
    fun setPushEnabled(context: Context, enabled: Boolean, callback: PopinfoAsyncCallback<Boolean>?) {
        PopinfoStore.prefs(context).edit().putBoolean(PopinfoStore.KEY_PUSH_ENABLED, enabled).apply()
        Popinfo.runOnMain { callback?.onResponse(true) }
    }

    internal fun isPushEnabled(context: Context): Boolean =
        PopinfoStore.prefs(context).getBoolean(PopinfoStore.KEY_PUSH_ENABLED, true)
}
