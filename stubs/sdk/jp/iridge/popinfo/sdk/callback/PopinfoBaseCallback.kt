// Stand-in for the push SDK's application callback (jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback), which no registry
// serves. The app subclasses it (MyPopinfoCallback) and names the subclass in the manifest's <application> meta-data
// "jp.iridge.popinfo.sdk.CALLBACK"; the SDK creates it with its no-argument constructor. The method names are the SDK's,
// spelling included.
package jp.iridge.popinfo.sdk.callback

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

abstract class PopinfoBaseCallback {

    /** A notification was tapped. Returning true lets the SDK show the message. */
    open fun onInfoTapAction(mContext: Context?, aPopinfoMessageId: Long, aUrl: String?, aParam: Intent?): Boolean = true

    /** Builds the notification shown for a received push; [contentIntent] opens the SDK's tap handling. */
    abstract fun onNotificaitonAppeared(
        mContext: Context?,
        title: String?,
        message: String?,
        largeIcon: Bitmap?,
        contentIntent: PendingIntent?
    ): Notification

    /** The push opt-in ended with [optInEnabled]. */
    open fun onOptInEnded(mContext: Context?, optInEnabled: Boolean, isMoved: Boolean) {}

    /** The device is registered for pushes under [aPopinfoId]. */
    open fun onTokenRegistered(mContext: Context?, aPopinfoId: String?) {}
}
