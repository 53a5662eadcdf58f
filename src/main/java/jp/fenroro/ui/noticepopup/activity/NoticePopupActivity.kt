/*
 * Shows the notice popups passed in the intent as dialogs, one at a time, and finishes with
 * RESULT_OK once the list is empty. showNextPopup takes the head of the list and either shows a
 * dialog or skips the popup. For popups with readManagement "1", the dialog button calls
 * viewModel.callPopupRead, and the next popup appears only when the observer in onCreate sees an
 * API15 success. Activity transitions are turned off on both open and finish.
 */
package jp.fenroro.ui.noticepopup.activity

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import api.call.ApiCallState
import api.call.ApiType
import app.error2.ErrorDialogHandler
import app.noticepopup.NoticePopupViewModel
import base.BaseActivity
import jp.fenroro.R
import jp.fenroro.MyApplication
import jp.fenroro.model.entity.Contents14.Popup
import logging.Logger
import observer.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.DialogBuilder

class NoticePopupActivity: BaseActivity() {

    companion object
    private val viewModel: NoticePopupViewModel by viewModel()
    /**
     * Lazy, so each call reads the same ArrayList; removeAt in showNextPopup consumes it, which is
     * how the queue advances. A missing or mistyped extra yields null, and the activity finishes
     * at once.
     */
    private val popupListLazy: Lazy<ArrayList<Popup>?> = lazy {
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra("popupList") as? ArrayList<Popup>
    }
    /**
     * Evaluated once on first use; every later callPopupRead gets that same value.
     */
    private val appFlagLazy = lazy {
        (application as? MyApplication)?.isLifecycleHandled == true
    }

    private fun showNextPopup() {
        val popupList = popupListLazy.value
        if (popupList.isNullOrEmpty()) {
            setResult(Activity.RESULT_OK)
            this@NoticePopupActivity.finish()
        } else {
            // Example: for popupAction values ["3", "4"], "3" is removed and skipped by the
            // recursive call in the else branch, then "4" is shown.
            val popup = popupList.removeAt(0)
            val dialog =
                    when (popup.popupAction) {
                        "4" -> {
                            DialogBuilder.Builder().run {
                                title = popup.title
                                message = popup.message
                                positiveResId = R.string.button_ok
                                // With readManagement "1" the next popup waits for the read call's
                                // result instead of being shown directly.
                                positiveAction = {
                                    if (popup.readManagement == "1") {
                                        viewModel.callPopupRead(popup, appFlagLazy.value)
                                    } else {
                                        showNextPopup()
                                    }
                                }
                                build()
                            }
                        }
                        "5" -> {
                            DialogBuilder.Builder().run {
                                title = popup.title
                                message = popup.message
                                cancelable = true
                                // Action "5" sets no positive button and is cancelable; it
                                // advances only from negativeListenerCallback.
                                negativeListenerCallback = {
                                    if (popup.readManagement == "1") {
                                        viewModel.callPopupRead(popup, appFlagLazy.value)
                                    } else {
                                        showNextPopup()
                                    }
                                }
                                build()
                            }
                        }
                        else -> {
                            showNextPopup()
                            return
                        }
                    }
            dialog.show(supportFragmentManager)
        }
    }

    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("onCreate")
        super.onCreate(savedInstanceState)
        val view = FrameLayout(this)
        // -1 is MATCH_PARENT for both sides, giving an empty full-screen container; all visible
        // content comes from the dialogs.
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        setContentView(view)
        viewModel.result.observe(this, EventObserver { state ->
            when (state) {
                is ApiCallState.Success -> {
                    // Only API15 successes advance the queue; other successful calls are ignored
                    // here.
                    if (state.api == ApiType.API15) {
                        showNextPopup()
                    }
                }
                is ApiCallState.Failure -> {
                    // A failed read call ends the activity without setting a result, so the
                    // remaining popups are dropped. Other failures go to the error dialog, with
                    // NoticePopupSaveFailedAction as the retry.
                    if (state.callName == "POPUP_READ") {
                        Logger.log("error：${state.error}：finish")
                        // finish
                        this@NoticePopupActivity.finish()
                    } else {
                        val errorDialogHandler = ErrorDialogHandler(this, viewModel)
                        errorDialogHandler.onRetry = NoticePopupSaveFailedAction(this)
                        errorDialogHandler.handleApiError(state)
                    }
                }
                else -> Unit
            }
        })
        showNextPopup()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    override fun onRestart() {
        Logger.log("onRestart")
        super.onRestart()
        val application = application as? MyApplication
        // When the activity comes back to the foreground, it closes itself if the application
        // reports isLifecycleHandled or shouldShowNotice.
        if (application != null && (application.isLifecycleHandled || application.shouldShowNotice)) {
            // finish
            finish()
        }
    }
}
