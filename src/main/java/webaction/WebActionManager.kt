package webaction

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.base.LogEntry
import app.base.PerformanceLog
import app.dialog.DialogBuilder
import app.web.event.MallType
import app.web.event.WebEvent
import jp.fenroro.R
import logging.Logger

/**
 * Carries out a web page's events for the fragment that shows it: the loading indicator, phone,
 * mail, store and browser links, PDF downloads, and the page's requests to close, log in again,
 * go to the billing top or report its form. The fragment picks the requests it answers by
 * implementing the callback interfaces below.
 *
 * @property fragment the screen showing the page
 * @property downloadManager downloads the PDFs the page offers
 */
class WebActionManager(val fragment: Fragment, val downloadManager: PdfDownloadManager) {

    /** The page reports a login (terms screen). */
    interface Listener {
        fun onLoggedIn(url: String)
    }

    /** The page asks to close (an error dialog's OK, a card page reached, a stopped load). */
    interface ErrorDismissCallback {
        fun onErrorDismissed()
    }

    /** The page's login ended on the member page: go on to the billing top. */
    interface ContractSelectCallback {
        fun onGoToTop()
    }

    /** The page asks for a login with another ID, and reports each form it shows. */
    interface ReLoginCallback {
        fun onReLogin(userId: String)
        fun onPageInfo(formId: String)
    }

    /** The card lost/theft page is asked for. */
    interface CardLostCallback {
        fun onCardTheftLost()
    }

    /**
     * Asks for the storage permission a download needs on old systems. Registered with the
     * activity's registry, so a manager made after the fragment's creation can still have one;
     * made on first use, when the fragment has its activity.
     */
    val permissionLauncher: ActivityResultLauncher<String> by lazy {
        fragment.requireActivity().activityResultRegistry.register(
            "web_action_permission_${System.identityHashCode(this)}",
            ActivityResultContracts.RequestPermission()
        ) { granted -> downloadManager.onPermissionResult(granted) }
    }

    /**
     * Handles one page event.
     * @param progress shows (true) or hides (false) the loading indicator
     */
    fun handleAction(event: WebEvent, progress: (Boolean) -> Unit) {
        Logger.d("WebActionManager：$event")
        when (event) {
            is WebEvent.Refresh -> progress(true)
            is WebEvent.GoBack, is WebEvent.Idle, is WebEvent.Reset -> progress(false)
            is WebEvent.Call -> startActivity(Intent(Intent.ACTION_DIAL, event.uri))
            is WebEvent.Mail -> startActivity(Intent(Intent.ACTION_SENDTO, event.uri))
            is WebEvent.Store, is WebEvent.Browser -> {
                val uri = if (event is WebEvent.Store) event.uri else (event as WebEvent.Browser).uri
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            is WebEvent.DownloadPdf -> downloadManager.download(event.url, event.contentDisposition, event.mimeType)
            is WebEvent.OfflineError -> {
                progress(false)
                DialogBuilder.Builder().apply {
                    titleResId = R.string.dialog_title_network_error
                    messageResId = R.string.dialog_message_error_network
                    positiveResId = R.string.dialog_button_close
                    if (event.backToLogin) positiveAction = { close() }
                }.build().show(fragment)
            }
            is WebEvent.CloseWebView -> {
                progress(false)
                if (event.isShownCloseDialog) {
                    DialogBuilder.Builder().apply {
                        messageResId = R.string.dialog_message_error_webview_error_1
                        positiveResId = R.string.dialog_button_close
                        positiveAction = { close() }
                    }.build().show(fragment)
                } else {
                    close()
                }
            }
            is WebEvent.Dismiss, is WebEvent.Finish -> close()
            is WebEvent.PageFinished -> {
                progress(false)
                event.url?.let { (fragment as? Listener)?.onLoggedIn(it) }
            }
            is WebEvent.PageInfo -> (fragment as? ReLoginCallback)?.onPageInfo(event.formId)
            is WebEvent.LogoutWithUserId -> (fragment as? ReLoginCallback)?.onReLogin(event.userId)
            is WebEvent.Started -> (fragment as? ContractSelectCallback)?.onGoToTop()
            is WebEvent.StartMall -> progress(true)
            is WebEvent.RequestBillingPage -> detailStep(event.mallType, 3)
            is WebEvent.ShownTarget, is WebEvent.ShownNotTarget -> {
                progress(false)
                detailStep(if (event is WebEvent.ShownTarget) event.mallType else (event as WebEvent.ShownNotTarget).mallType, 4)
            }
            // Handled by the fragments themselves before they hand events on.
            is WebEvent.Logout, is WebEvent.ShouldOverrideUrlLoading, is WebEvent.RequestCampaignPage,
            is WebEvent.Stopped -> Unit
        }
    }

    private fun close() {
        (fragment as? ErrorDismissCallback)?.onErrorDismissed()
    }

    /** The performance log of the billing detail pages (standard and revised). */
    private fun detailStep(mallType: MallType, step: Int) {
        val entry = when (mallType) {
            is MallType.Hybrid.HybridB.HybridB1 ->
                if (step == 3) LogEntry.DetailRecord.DetailStandardRecord.DetailStandardStep3
                else LogEntry.DetailRecord.DetailStandardRecord.DetailStandardStep4
            is MallType.Hybrid.HybridA.HybridA1 ->
                if (step == 3) LogEntry.DetailRecord.DetailRevisedRecord.DetailRevisedStep3
                else LogEntry.DetailRecord.DetailRevisedRecord.DetailRevisedStep4
            else -> return
        }
        PerformanceLog.recordLog(entry)
    }

    private fun startActivity(intent: Intent) {
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.w("WebActionManager：no app for ${intent.data}")
        }
    }

    companion object {
        /** The permission a download to the shared Downloads folder needs before Android 10. */
        const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
