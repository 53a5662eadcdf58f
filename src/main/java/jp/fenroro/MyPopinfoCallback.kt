/*
 * Handles callbacks from the Popinfo push SDK. When a push message is tapped, it refreshes the
 * messages and works out from the task and process lists whether the app is gone, in the
 * background or in the foreground. It then either reports the open or saves the message id,
 * depending on login, and relaunches or refocuses the app. It also builds the notification shown
 * for each push, creating its high-importance channel first on Android O and later, records the
 * opt-in result, and logs the registered token. The tap handler reads and writes flags on a store
 * obtained from DataStoreHolder, while the init block resolves MallDataStore from Koin.
 */
package jp.fenroro

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import jp.fenroro.R
import jp.iridge.popinfo.sdk.Popinfo
import jp.iridge.popinfo.sdk.PopinfoUtilsAsync
import jp.iridge.popinfo.sdk.baseui.PopinfoNotificationDispatcher
import jp.iridge.popinfo.sdk.callback.PopinfoBaseCallback
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import logging.Logger
import org.koin.java.KoinJavaComponent
import push.AppState
import app.brand.DataStoreHolder
import app.brand.DisplayMode
import app.brand.PopinfoMessageCallback

class MyPopinfoCallback : PopinfoBaseCallback() {
    init {
        // Resolve the data store from Koin when the callback is created
        KoinJavaComponent.get<MallDataStore>(MallDataStore::class.java)
    }

    /**
     * Returns the data store's login flag when a context is given and false otherwise. The same
     * flag decides whether the open is reported at once or only the message id is saved.
     */
    override fun onInfoTapAction(
        mContext: Context?,
        aPopinfoMessageId: Long,
        aUrl: String?,
        aParam: Intent?
    ): Boolean {
        val dataStore = DataStoreHolder().dataStore
        // Prefix for every debug line logged while handling this tap.
        val tag = "\u30d7\u30c3\u30b7\u30e5\u8d77\u52d5\uff1a"
        var result = false
        if (mContext != null) {
            PopinfoUtilsAsync.updateMessages(
                mContext,
                PopinfoMessageCallback(mContext, aPopinfoMessageId)
            );
            dataStore.popinfoMessageViewType = DisplayMode.MODAL
            result = dataStore.isLogin
            // Stays GONE unless the task check below finds the app running.
            var applicationState = AppState.GONE
            val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks = am.appTasks
            val size = tasks.size
            Logger.debug("${tag}$size")
            // The task count picks the test. No tasks means not running. A single task counts as
            // running only if its base activity is not the SDK's notification dispatcher. With two
            // or more, any task whose original activity class is in the SDK package counts.
            // Example: one task started by PopinfoNotificationDispatcher gives false, so the state
            // stays GONE and MainActivity is launched.
            val appBiosServiceRuning = when (size) {
                0 -> false
                1 -> {
                    tasks.any { task ->
                        AppState.trace(task.taskInfo)
                        val equals =
                            PopinfoNotificationDispatcher::class.java.name == task.taskInfo.baseActivity?.className
                        Logger.debug("${tag}$equals ${AppState}")
                        !equals
                    }
                }
                else -> {
                    tasks.any { task ->
                        AppState.trace(task.taskInfo)
                        task.taskInfo.origActivity?.className?.startsWith("jp.iridge.popinfo.sdk") == true
                    }
                }
            }
            // The inner lambda ignores each package name, so a process counts only if its package
            // list is non-empty and its importance equals 100. Any such process gives FOREGROUND,
            // otherwise BACKGROUND.
            if (appBiosServiceRuning) {
                // Foreground if any process reports IMPORTANCE_FOREGROUND (100)
                applicationState = am.runningAppProcesses
                    .any { process ->
                        process.pkgList.any { _ ->
                            process.importance == 100
                        }
                    }.let { isForeground ->
                        if (isForeground) {
                            AppState.FOREGROUND
                        } else {
                            AppState.BACKGROUND
                        }
                    }
            }
            Logger.debug("${tag}$result $applicationState")
            // When logged in, the open is reported through the application, and this is skipped if
            // the application context is not MyApplication. Otherwise the message id is written to
            // SaveData instead.
            if (result) {
                (mContext.applicationContext as? MyApplication)?.callPushOpenApi(aPopinfoMessageId)
            } else {
                SaveData.PopinfoMessageId.write(aPopinfoMessageId)
            }
            when (applicationState) {
                AppState.GONE -> {
                    // FLAG_ACTIVITY_NEW_TASK is required here because the supplied context need
                    // not be an activity.
                    Intent(
                        mContext,
                        MainActivity::class.java
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mContext.startActivity(this)
                    }
                }
                // Brings to the front every task whose base intent's package equals this app's
                // package; tasks of other packages are left alone.
                AppState.BACKGROUND -> {
                    val am = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val taskList = am.appTasks
                    for (task in taskList) {
                        if (TextUtils.equals(
                                task.taskInfo.baseIntent.component!!.packageName,
                                mContext.packageName
                            )
                        ) {
                            task.moveToFront()
                        }
                    }
                }
                AppState.FOREGROUND -> {
                    // Nothing to do
                }
            }
        }
        // Logged whether or not a context was supplied.
        Logger.verbose("MyPopinfoCallback\uff1aonInfoTapAction $aPopinfoMessageId $aUrl $aParam")
        return result
    }

    /**
     * Throws IllegalArgumentException for a null context, since both the builder and the channel
     * need one. Otherwise it returns a high-priority, auto-cancelling notification that fires the
     * SDK's content intent when tapped.
     */
    override fun onNotificaitonAppeared(
        mContext: Context?,
        title: String?,
        message: String?,
        largeIcon: Bitmap?,
        contentIntent: PendingIntent?
    ): Notification {
        Logger.verbose("MyPopinfoCallback\uff1aonNotificaitonAppeared $mContext $title $message $contentIntent")
        if (mContext == null) {
            throw IllegalArgumentException("context is null")
        }
        return NotificationCompat.Builder(mContext, "CHANNEL_ID")
            .setSmallIcon(R.drawable.popinfo_notification_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .apply {
                val sdkInt = Build.VERSION.SDK_INT
                Logger.debug("MyPopinfoCallback\uff1a$sdkInt")
                // From Android O a notification is only shown on an existing channel, so a channel
                // with the same id as the builder is created before build. Creating it again on
                // later pushes only updates its name. Earlier versions rely on the priority plus
                // default sound, vibration and lights instead.
                if (sdkInt >= Build.VERSION_CODES.O) {
                    val manager =
                        mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    manager.createNotificationChannel(
                        NotificationChannel(
                            "CHANNEL_ID",
                            mContext.getString(jp.iridge.popinfo.sdk.R.string.popinfo_notification_channel_name),
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    )
                } else {
                    setDefaults(Notification.DEFAULT_ALL)
                    setPriority(NotificationCompat.PRIORITY_HIGH)
                }
            }
            .build()
    }

    /**
     * Only the opt-in flag is persisted; the context and the moved flag are ignored.
     */
    override fun onOptInEnded(mContext: Context?, optInEnabled: Boolean, isMoved: Boolean) {
        SaveData.PopinfoEnabled.write(optInEnabled)
        Logger.verbose("MyPopinfoCallback\uff1aonOptInEnded")
    }

    override fun onTokenRegistered(mContext: Context?, aPopinfoId: String?) {
        // The token is fetched from the SDK only for the debug log below and is not stored.
        val regId = Popinfo.getToken(mContext)
        Logger.verbose("MyPopinfoCallback\uff1aonTokenRegistered $aPopinfoId")
        Logger.debug(
            "[push notification param debug] " +
                    "\n" +
                    " popinfoId: $aPopinfoId" +
                    " \n" +
                    " registrationId: $regId"
        )
    }
}
