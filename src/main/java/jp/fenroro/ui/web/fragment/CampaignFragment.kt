/*
 * Shows a campaign web page inside a tab. It builds a fresh WebView each time the tab is selected
 * and drops it when the tab is dismissed. Before loading anything, selection may run a
 * contract-select call and then a second-certification call, and each BFF response reaching
 * onBffResponse starts the next step. Failures of those two calls become error dialogs, one of
 * which logs out for re-login. After that logout, onApiCallFinished restarts MainActivity
 * according to the saved auto-login setting. A DownloadReceiver and the
 * WebActionManager/PdfDownloadManager pair serve the page's downloads and permission requests.
 */
package jp.fenroro.ui.web.fragment

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.web.action.ActionHandler
import app.analytics.AnalyticsTracker
import api.call.ApiCallState
import api.call.LogoutReason
import app.error2.ApiErrorCode
import app.error2.BffApiException
import app.error2.ResultCode
import webaction.PdfDownloadManager
import webfactory.WebViewFactory
import app.campaign.CampaignWebActionHandler
import app.base.TabInnerFragment
import androidx.lifecycle.Observer
import app.dialog.DialogBuilder
import binding.CampaignBinding
import observer.EventObserver
import jp.fenroro.R
import jp.fenroro.MainActivity
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.bff.BffContractSelectResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSecondCertificationResponse
import jp.fenroro.ui.web.WebType
import jp.fenroro.view.CommonToolbar
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.campaign.CampaignBackLauncher
import webaction.DownloadReceiver
import webaction.WebActionManager
import webviewmodel.WebViewModel
import app.web.event.WebEvent
import app.web.event.WebViewController

class CampaignFragment : TabInnerFragment() {

    override val viewModel: WebViewModel by viewModel()
    var receiver: DownloadReceiver? = null

    private var webView: WebView? = null
    lateinit var actionHandler: ActionHandler
    /**
     * Only the view is detached and released here; onSelect builds a new WebView on the next
     * selection.
     */
    override fun onDismiss() {
        Logger.debug("キャンペーン画面：" + "unselectedTab")
        binding.webViewContainer.removeView(webView)
        webView = null
    }

    /**
     * Reselecting the tab runs the whole selection path again.
     */
    override fun onReset() {
        Logger.debug("キャンペーン画面：" + "reselectedTab")
        onSelect()
    }

    override fun onSelect() {
        Logger.debug("キャンペーン画面：" + "selectedTab")

        // The flag is cleared on first read, so the dialog shows once. Returning here skips
        // building the WebView, and closing the dialog runs CampaignBackLauncher.
        if (WebViewController.pendingRelogin) {
            WebViewController.pendingRelogin = false
            DialogBuilder.Builder().apply {
                title = getString(R.string.dialog_title_system_error)
                messageResId = R.string.dialog_message_error_webview_error_2
                positiveResId = R.string.dialog_button_close
                positiveAction = { CampaignBackLauncher(this@CampaignFragment).invoke() }
            }.build().show(this@CampaignFragment)
            return
        }

        AnalyticsTracker.trackFragment(this)
        binding.setIsError(false)
        // The WebView stays hidden until the page reports it is ready.
        WebViewFactory.create(requireContext(), campaignType)
            .also { it.visibility = View.GONE }.let {
                (it.context as? MutableContextWrapper)?.setBaseContext(requireActivity())

                binding.webViewContainer.addView(it)
                webView = it
                // actionHandler is lateinit and only assigned here, so the observers below and
                // onBffResponse need onSelect to have run first.
                actionHandler = ActionHandler(it, campaignType)
            }
        actionHandler.actions.observe(viewLifecycleOwner, EventObserver<WebEvent> { CampaignWebActionHandler(this).invoke(it) })

        actionHandler.currentUrl.observe(viewLifecycleOwner, Observer { toolbar.title = it })
        cacheFactory.value.permissionLauncher = cache.permissionLauncher
        // Unregisters any receiver left over from an earlier selection before a new one replaces
        // it.
        receiver?.let { it.context.unregisterReceiver(it) }
        receiver =
            DownloadReceiver(requireContext(),cache)
        // Flag "0" starts with a contract-select call, and onBffResponse continues the chain.
        // Otherwise the second certification is tried at once, and the default URL is loaded only
        // when that call is not sent.
        if (campaignType.contractSelectFlag == "0") {
            viewModel.callContractSelect(viewModel.dataStore.getContractSelectParam())
        } else {
            if (!tryAutoSelectContract()) {

                actionHandler.loadUrl(null)
            }
        }
        // When the WebView already has a title, the analytics screen name becomes
        // "Webview:<title>", shortened by truncate.
        webView?.let {
            if (it.title.isNullOrEmpty().not()) {
                AnalyticsTracker.currentScreen = AnalyticsTracker.truncate(
                    "Webview:%s".format(it.title),
                )
            }
        }

        super.onSelect()
    }

    private val cacheFactory = lazy { PdfDownloadManager(this) }

    /**
     * Property initializers run in declaration order, so cacheFactory must stay above this line.
     * Reading its value here creates the PdfDownloadManager when the fragment is constructed.
     */
    val cache = WebActionManager(this, cacheFactory.value)

    companion object

    /**
     * The hard cast throws if the argument is missing or is not WebType.Campaign.
     */
    private val campaignType by lazy {
        (arguments?.getSerializable("ARGS_WEB_TYPE_CAMPAIGN") as WebType.Campaign)
    }

    override fun onApiCallFinished(call: String) {
        // Every call except BFF_CONTRACT_SELECT gets the base handling.
        if (call != "BFF_CONTRACT_SELECT") {
            super.onApiCallFinished(call)
        }
        if (call == "LOGOUT_TO_RE_LOGIN") {
            // Biometric, pass-code and auto-login settings go straight to the main screen. Manual
            // login or no setting goes through the login screen.
            when (SaveData.AutoLogin.read()) {
                SaveData.AutoLoginSetting.BIOMETRIC, SaveData.AutoLoginSetting.PASS_CODE, SaveData.AutoLoginSetting.AUTO_LOGIN -> {
                    MainActivity.startMain(activity)
                }
                SaveData.AutoLoginSetting.MANUAL_LOGIN, SaveData.AutoLoginSetting.NONE -> {
                    MainActivity.startWithLogin(activity)
                }
            }
        }
    }

    override fun getTabTitle(): String = ""

    override fun getToolbarDisplay(): CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.NON

    override fun onApiError(state: ApiCallState.Failure) {
        var finished = false
        val apiError = state.error
        // Only a BffApiException with a known ResultCode, from one of the two calls below, is
        // handled here; everything else falls through to super.onApiError.
        if (apiError is BffApiException) {
            val resultCode = ResultCode.fromCode(apiError.resultCode)
            // Taken from the first error entry only, and null when there are none. In that case
            // showErrorDialog uses the generic title.
            val errorCode = ApiErrorCode.fromCode(apiError.errors?.firstOrNull()?.errorCode)
            if (resultCode != null) {
                when (state.callName) {
                    "BFF_CONTRACT_SELECT" -> {
                        // Only a 400 with R2000 can offer re-login. For example, 400/R2000/E2004
                        // shows the re-login dialog, while 400/R2000/E2001 or any 500 shows the
                        // plain close dialog.
                        if (!(apiError.statusCode == 500 && resultCode == ResultCode.R9999)
                            && apiError.statusCode == 400
                            && resultCode == ResultCode.R2000
                        ) {
                            when (errorCode) {
                                ApiErrorCode.E2004, ApiErrorCode.E2007 -> showErrorDialog(
                                    errorCode,
                                    true,
                                )
                                else -> showErrorDialog(errorCode, false)
                            }
                        } else {
                            showErrorDialog(errorCode, false)
                        }
                        finished = true
                    }
                    "BFF_SECOND_CERTIFICATION" -> {
                        // Same rule as contract select, but here E2001, E2003 and E2007 lead to
                        // re-login.
                        if (!(apiError.statusCode == 500 && resultCode == ResultCode.R9999)
                            && apiError.statusCode == 400
                            && resultCode == ResultCode.R2000
                        ) {
                            when (errorCode) {
                                ApiErrorCode.E2001, ApiErrorCode.E2003, ApiErrorCode.E2007 -> showErrorDialog(
                                    errorCode,
                                    true,
                                )
                                else -> showErrorDialog(errorCode, false)
                            }
                        } else {
                            showErrorDialog(errorCode, false)
                        }
                        finished = true
                    }
                }
            }
            if (finished) return
        }
        super.onApiError(state)
    }

    override fun onBffResponse(response: BaseResponse) {
        (response as? BffResponse)?.let {
            // A contract-select response goes on to the second-certification step, or loads the
            // default page. A second-certification response loads the afrLinkUrl it returned.
            when (it) {
                is BffContractSelectResponse -> {
                    if (!tryAutoSelectContract()) {
                        actionHandler.loadUrl(null)
                    }
                }
                is BffSecondCertificationResponse ->
                    actionHandler.loadUrl(it.afrLinkUrl)
            }
        }
    }

    // Requests the second certification when the campaign is flagged for it and carries a URL.
    private fun tryAutoSelectContract(): Boolean {
        // Returns false when secCertification or either of its fields is null. The caller then
        // loads the default URL itself.
        val url = campaignType.secCertification?.certificationId ?: return false
        val sendSecondCertification = campaignType.secCertification?.flag ?: return false

        if (sendSecondCertification == "0" && url.isNullOrBlank().not()) {
            viewModel.callSecondCertification(url)
            return true
        }
        return false
    }

    /**
     * Casts on each access, so it is only usable between onCreateView and the end of
     * onDestroyView.
     */
    private val binding: CampaignBinding
        get() = dataBinding as CampaignBinding

    /**
     * Marks the page as errored and hides the progress indicator. When goToLogin is true, the
     * close button logs out with LOGOUT_TO_RE_LOGIN, which onApiCallFinished picks up; otherwise
     * closing only dismisses the dialog.
     */
    private fun showErrorDialog(errorCode: ApiErrorCode?, goToLogin: Boolean) {
        binding.setIsError(true)
        viewModel.setProgressState(BaseViewModel.ProgressState.HIDE)
        val callback =
            if (goToLogin) fun() {
                viewModel.logout(LogoutReason.LOGOUT_TO_RE_LOGIN)
            } else null
        val message =
            if (goToLogin) R.string.dialog_message_error_webview_error_2 else R.string.dialog_message_error_webview_error_1
        // With a known code, its value is formatted into the code-bearing title string.
        val title =
            errorCode?.let { getString(R.string.dialog_title_system_error_code).format(it.code) }
                ?: getString(R.string.dialog_title_system_error)
        DialogBuilder.Builder().apply {
            this.title = title
            this.messageResId = message
            this.positiveResId = R.string.dialog_button_close
            this.positiveAction = callback
        }.build().show(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger.debug("キャンペーン画面：")
        dataBinding = CampaignBinding.inflate(
            inflater,
            container,
            false,
        )
        // Ties the binding to the view lifecycle, so its observers stop when the view is
        // destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return inflateInnerView(inflater, container, binding.root)
    }

    override fun onDestroyView() {
        Logger.debug("キャンペーン画面：")
        // Unregisters and drops the receiver, and empties the container so no WebView stays
        // attached to the destroyed view.
        receiver?.let { it.context.unregisterReceiver(it) }
        receiver = null
        binding.webViewContainer.removeAllViews()
        super.onDestroyView()
    }
}
