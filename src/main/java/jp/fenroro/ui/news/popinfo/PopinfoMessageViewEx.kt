/*
 * Shows a popinfo push message under the app's own toolbar and reports its screen view and button
 * taps to analytics, with labels chosen from MallDataStore.popinfoMessageViewType. onInitialized
 * swaps in the toolbar, wires the open-URL button and keeps the message. onResume sends the screen
 * event if the message is already known. If not, it sets displayPending, and onInitialized sends
 * the event when the message arrives. The store's popinfoMessageViewDisplayed flag is set true on
 * a non-NORMAL back and reset to false in onDestroy.
 */
package jp.fenroro.ui.news.popinfo

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.analytics.AnalyticsTracker
import app.analytics.MenuId
import app.brand.DisplayFormats
import app.brand.DisplayMode
import app.brand.ResetClickLock
import app.screens.ModalDetailScreen
import app.screens.PushNotificationDetailScreen
import jp.fenroro.R as AppR
import jp.iridge.popinfo.sdk.PopinfoMessageView
import jp.iridge.popinfo.sdk.PopinfoUiUtils
import jp.iridge.popinfo.sdk.R
import jp.iridge.popinfo.sdk.data.PopinfoMessage
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.view.CommonToolbar
import logging.Logger
import org.koin.java.KoinJavaComponent

class PopinfoMessageViewEx : PopinfoMessageView() {

    /**
     * Stays null until onInitialized receives a non-null message, whose title every screen event
     * uses.
     */
    private var popinfoMessage: PopinfoMessage? = null
    /**
     * Set when onResume runs before any message is known, and cleared as soon as onInitialized
     * uses it, so each resume sends at most one screen event.
     */
    private var displayPending = false
    private val mallDataStore = KoinJavaComponent.get<MallDataStore>(MallDataStore::class.java)

    override fun onDestroy() {
        Logger.log("プッシュ詳細：onDestroy")
        // Runs on every destroy, so it also undoes the true set by the modal close path below.
        mallDataStore.popinfoMessageViewDisplayed = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (mallDataStore.popinfoMessageViewType == DisplayMode.NORMAL) {
            AnalyticsTracker.sendEvent(PushNotificationDetailScreen.PushNotificationDetailButton.PushNotificationBackButton())
        } else {
            // Every mode other than NORMAL is reported as a modal close, not only MODAL.
            AnalyticsTracker.sendEvent(ModalDetailScreen.ModalTapButton.ModalCloseButton())
            mallDataStore.popinfoMessageViewDisplayed = true // 閉じた直後display状態になる
        }
        super.onBackPressed()
    }

    override fun onInitialized(popinfoMessage: PopinfoMessage?) {
        super.onInitialized(popinfoMessage)
        Logger.log("プッシュ通知 : onInitialized")

        // タイトルバーの初期化
        val headerLayout = findViewById<ViewGroup>(R.id.popinfo_message_header_layout)
        // The header's existing children are dropped, so only the toolbar inflated next is left in
        // this layout.
        headerLayout.removeAllViews()
        layoutInflater.inflate(AppR.layout.popinfo_message_view_ex_toolbar, headerLayout)
        val toolbar = findViewById<CommonToolbar>(AppR.id.toolbar)
        if (mallDataStore.popinfoMessageViewType == DisplayMode.MODAL) {
            toolbar.setDisplay(CommonToolbar.ToolbarType.CLOSE)
        }
        // The toolbar button goes through onBackPressed, so it gets the same analytics event and
        // flag update as the system back key.
        toolbar.backButtonListener = View.OnClickListener {
            this.onBackPressed()
        }
        val openUrlButton = findViewById<Button>(AppR.id.popinfo_open_url)
        // The listener captures this call's argument, which may be null; with a null message a tap
        // only takes the click lock.
        openUrlButton.setOnClickListener(OpenUrlClickListener(popinfoMessage, this))
        if (popinfoMessage != null) {
            this.popinfoMessage = popinfoMessage
            if (displayPending) {
                displayPending = false
                trackPushTransition(popinfoMessage.title)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.log("プッシュ通知 : onResume")
        val message = popinfoMessage
        if (message != null) {
            trackPushTransition(message.title)
        } else {
            displayPending = true
        }
    }

    /**
     * 表示状態に合わせた画面名でスクリーンイベントを送信する。
     */
    private fun trackPushTransition(title: String) {
        // Modes other than NORMAL and MODAL send no screen event.
        val menuId = when (mallDataStore.popinfoMessageViewType) {
            DisplayMode.NORMAL -> MenuId.NORMAL_TRANSITION_PUSH
            DisplayMode.MODAL -> MenuId.MODAL_TRANSITION_PUSH
            else -> return
        }
        AnalyticsTracker.sendScreen(menuId.name, title)
    }

    private class OpenUrlClickListener(
            private val message: PopinfoMessage?,
            private val ex: PopinfoMessageViewEx
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // DisplayFormats.clickLocked is shared static state; while it is set, every tap here
            // is ignored.
            if (v == null || DisplayFormats.clickLocked) {
                return
            }

            DisplayFormats.clickLocked = true
            val handler = Handler(Looper.getMainLooper())
            val resetClickLock = ResetClickLock.INSTANCE
            // ResetClickLock.INSTANCE is posted to run 500 ms later on the main thread; nothing in
            // this listener clears the lock itself.
            handler.postDelayed(resetClickLock, 500L)
            val button = v as Button
            message?.let {
                val screenId =
                        if (ex.mallDataStore.popinfoMessageViewType == DisplayMode.NORMAL) {
                            PushNotificationDetailScreen.PushNotificationDetailButton.PushNotificationUrlButton(message.url)
                        } else {
                            ModalDetailScreen.ModalTapButton.ModalUrlButton(message.url)
                        }
                AnalyticsTracker.sendEvent(screenId)
                // Any exception from opening the URL is discarded; the analytics event above has
                // already been sent by then.
                runCatching {
                    PopinfoUiUtils.openUrl(ex, it.url, it.id)
                }
            }
        }
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
