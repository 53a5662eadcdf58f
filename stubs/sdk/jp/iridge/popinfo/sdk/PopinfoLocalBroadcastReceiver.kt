// Stand-in for the push SDK's local event receiver (jp.iridge.popinfo.sdk.PopinfoLocalBroadcastReceiver), which no
// registry serves. Registered with Popinfo.registerReceiver; the SDK delivers its events to it on the main thread.
package jp.iridge.popinfo.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class PopinfoLocalBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_TOKEN_REGISTERED) {
            onTokenRegistered(intent.getStringExtra(EXTRA_TOKEN))
        }
    }

    /** The push token is registered with the SDK. */
    open fun onTokenRegistered(token: String?) {}

    companion object {
        const val ACTION_TOKEN_REGISTERED = "jp.iridge.popinfo.sdk.TOKEN_REGISTERED"
        const val EXTRA_TOKEN = "token"
    }
}
