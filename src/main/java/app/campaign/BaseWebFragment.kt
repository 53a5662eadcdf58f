/*
 * Hosts a WebView screen whose subclass supplies the page type, optional contract-select
 * parameters and a handler for page events. startWebView picks the first step: a contract select
 * call, a second certification call or a plain page load. onBffResponse continues the chain on
 * success, so contract select leads to second certification when the type carries flag "0" and an
 * id, and then to the URL that certification returns. Failures of those two calls become error
 * dialogs in onApiError, and finished LOGOUT and LOGOUT_TO_RE_LOGIN calls send the user to the
 * login or main screen. The WebView is built lazily, lets page scripts start the camera, and can
 * be moved between containers with attachWebView.
 */
package app.campaign

import android.annotation.SuppressLint
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.analytics.AnalyticsTracker
import app.analytics.MenuId
import app.base.LogEntry
import app.base.PerformanceLog
import androidx.core.content.ContextCompat
import app.dialog.DialogBuilder
import app.error2.ApiErrorCode
import app.error2.BffApiException
import app.error2.ResultCode
import logging.Logger
import observer.EventObserver
import app.ui.progress.BaseFragment
import app.web.action.ActionHandler
import app.web.event.SecCertificationInfo
import app.web.event.WebEvent
import app.web.event.WebViewController
import webaction.DownloadReceiver
import webaction.PdfDownloadManager
import webaction.WebActionManager
import webfactory.WebViewFactory
import api.call.ApiCallState
import api.call.LogoutReason
import io.card.payment.CardIOActivity
import jp.fenroro.R
import jp.fenroro.MainActivity
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.bff.BffContractSelectResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSecondCertificationResponse
import jp.fenroro.ui.signup.fragment.SignUp03Fragment
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType
import org.koin.androidx.viewmodel.ext.android.viewModel
import webviewmodel.WebViewBaseViewModel

/**
 * Lint is silenced because webView registers this fragment itself as a script interface object.
 */
@SuppressLint("JavascriptInterface")
abstract class BaseWebFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Puts the fragment's shared WebView into group at index, sized to fill it, and returns
         * WebViewController.pendingRelogin so the caller can decide whether to show the system
         * error dialog.
         */
        fun attachWebView(e: BaseWebFragment, group: ViewGroup, index: Int = 0): Boolean {
            val context = e.webView.context
            // Rebinding the wrapper to the current activity lets a WebView that outlives one
            // activity be shown in another.
            if (context is MutableContextWrapper) {
                context.baseContext = e.requireActivity()
            }
            val parent = e.webView.parent
            // A view with no parent, or with a different ViewGroup as parent, is attached; a view
            // already in group is not added again.
            val isAttach = if (parent != group) {
                when (parent) {
                    null -> {
                        true
                    }
                    is ViewGroup -> {
                        parent.removeView(e.webView)
                        true
                    }
                    else -> {
                        throw IllegalStateException("ありえない")
                    }
                }
            } else {
                // When a relogin is pending, the view is taken out of group and not re-added in
                // this call, so isAttach stays false.
                if(WebViewController.pendingRelogin){
                    (parent as ViewGroup).removeView(e.webView)
                }
                false
            }
            // Newly attached views start INVISIBLE, so nothing shows until other code makes the
            // view visible.
            if (isAttach) {
                e.webView.visibility = View.INVISIBLE
                group.addView(e.webView, index, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
            return WebViewController.pendingRelogin
        }
    }
// region Delegate WebView Fields

    private lateinit var actionManager: WebActionManager
    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated, which is where
     * actionManager is assigned.
     */
    fun getActionManager(): WebActionManager = actionManager

    override val viewModel: WebViewBaseViewModel
        by viewModel()
    @JvmName("webViewModel") fun getViewModel(): WebViewBaseViewModel = viewModel

    /** True when the system recreated this screen from saved state; the web screens then skip their setup. */
    var isRestored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system recreated the fragment, so this is false on a first
        // creation.
        isRestored = savedInstanceState != null
    }

    /** Set while an SSO page's contract select or second certification is under way; an error clears it. */
    var isSsoProcessing = false

    /** When set, a re-attached view keeps the page it shows instead of starting it again. */
    var skipReload = false
    fun isSkipReload(): Boolean = skipReload

    /** The activity's new intent, handed on to the page's screen. */
    open fun onNewIntent(intent: Intent) = Unit

    /**
     * requireContext() means the WebView can only be built once the fragment is attached; the
     * first access creates it with the subclass's web type.
     */
    val webView: WebView by lazy {
        val webView = WebViewFactory.create(requireContext(), getWebType())
        // The interface name is the runtime subclass's simple name, so page scripts reach
        // cameraStart through a name that differs per subclass.
        webView.addJavascriptInterface(this, javaClass.simpleName)
        webView
    }

    /**
     * Shares the same lazily built webView; its actions are observed in onViewCreated and passed
     * to onEvent.
     */
    val webBridge: ActionHandler by lazy { ActionHandler(webView, getWebType()) }

    // abstract funs
    abstract fun getWebType(): WebType
    abstract fun getContractSelectParam(): ContractSelectParam?

    open fun onErrorDismissed() { }

    abstract fun onEvent(event: WebEvent)

    /**
     * Exactly one start path runs: contract select, then second certification, then a plain load
     * with a null URL when neither API call applies.
     */
    fun startWebView() {
        var contractSelectParam: ContractSelectParam? = null
        // Only mall-type web types are asked for contract-select parameters; for the rest the
        // parameter stays null and contract select is skipped.
        if (getWebType().hasMallType()) {
            contractSelectParam = getContractSelectParam()
        }
        if(getWebType() is WebType.Sso){
            isSsoProcessing = true
        }
        // Types other than Mall, Anchor and Sso get "0", but with a null parameter that value
        // alone cannot trigger contract select.
        val flag = when (val type = getWebType()) {
            is WebType.Mall -> {
                type.contractSelectFlag
            }
            is WebType.Anchor ->{
                type.contractSelectFlag
            }
            is WebType.Sso ->{
                type.contractSelectFlag
            }
            else -> {
                "0"
            }
        }
        Logger.log("WebView Start : $contractSelectParam $flag")
        //流入時フラグに基づくAPI呼出
        val isStarted = if(contractSelectParam != null && flag == "0"){
            getViewModel().callContractSelect(contractSelectParam)
            true
        }else if(loadStartUrl()){
            true
        }else{
            false
        }
        // A null URL is passed when no API call was started; what the bridge then loads is decided
        // by ActionHandler.
        if(!isStarted){
            webBridge.loadUrl(null)
        }
    }
    /**
     * Returns true only when it started a second certification call, which needs the type's
     * certification flag to be "0" and a non-null certificationId; Sso types are also marked as
     * processing here.
     */
    private fun loadStartUrl():Boolean{
        val certId: SecCertificationInfo? = when (val type = getWebType()) {
            is WebType.Mall -> {
                type.secCertification
            }
            is WebType.Anchor ->{
                type.secCertification
            }
            is WebType.Sso ->{
                isSsoProcessing = true
                type.secCertification
            }
            else -> {
                null
            }
        }
        Logger.log("WebView Start : $certId")
        return if(certId != null && certId.flag == "0" && certId.certificationId != null){
            getViewModel().callSecondCertification(certId.certificationId)
            true
        }else
            false
    }
    /**
     * Handles failures of the two start calls itself and passes any other failure, or an
     * unrecognised result code, to the base class.
     */
    override fun onApiError(state: ApiCallState.Failure) {
        Logger.log("WebView API ${state.error}")
        //事前処理：接続中インジケータ
        if (state.callName == "BFF_CONTRACT_SELECT") {
            getViewModel().setProgressState(BaseViewModel.ProgressState.HIDE)
        }

        var isError = false
        // Only BffApiException with a known result code is handled here; other exceptions fall
        // through with isError false.
        when (val error = state.error) {
            is BffApiException -> {
                // Only the first entry in errors decides the ApiErrorCode; a null or empty list
                // gives a null code and a dialog title without a code.
                val resultCode = ResultCode.fromCode(error.resultCode)
                val errorCode = error.errors?.firstOrNull()?.errorCode
                val code = ApiErrorCode.fromCode(errorCode)
                // BFF_CONTRACT_SELECT
                // BFF_SECOND_CERTIFICATION
                if (resultCode != null) {
                    when (state.callName) {
                        "BFF_CONTRACT_SELECT" -> {
                            isError = true
                            isSsoProcessing = false
                            // A 500 with R9999 and any other combination outside 400/R2000 both
                            // end in the same non-logout dialog.
                            if(error.statusCode != 500 || resultCode != ResultCode.R9999){
                                // エラーコードが400/2000→エラーダイアログ表示
                                if (error.statusCode == 400 && resultCode == ResultCode.R2000) {
                                    when (code) {
                                        ApiErrorCode.E2004,ApiErrorCode.E2007 -> {
                                            showErrorDialog(code, withLogout = true)
                                        }
                                        else ->{
                                            showErrorDialog(code, withLogout = false)
                                        }
                                    }
                                } else {
                                    showErrorDialog(code, withLogout = false)
                                }
                            }else{
                                showErrorDialog(code, withLogout = false)
                            }
                        }
                        "BFF_SECOND_CERTIFICATION" -> {
                            isError = true
                            isSsoProcessing = false
                            if(error.statusCode != 500 || resultCode != ResultCode.R9999){
                                // エラーコードが400/2000→エラーダイアログ表示
                                if (error.statusCode == 400 && resultCode == ResultCode.R2000) {
                                    when (code) {
                                        // For second certification, the codes that lead to logout
                                        // are E2001, E2003 and E2007.
                                        ApiErrorCode.E2001, ApiErrorCode.E2003, ApiErrorCode.E2007 -> {
                                            showErrorDialog(code, withLogout = true)
                                        }
                                        else ->{
                                            showErrorDialog(code, withLogout = false)
                                        }
                                    }
                                } else {
                                    showErrorDialog(code, withLogout = false)
                                }
                            }else{
                                showErrorDialog(code, withLogout = false)
                            }
                        }
                    }
                }
            }
        }
        // Skipping super for handled failures keeps the base class from showing its own error
        // handling as well.
        if (!isError) {
            super.onApiError(state)
        }
    }

    //JSからJavaの呼び出しを処理する
    override fun onApiCallFinished(call: String) {
        // Every finished call except contract select reaches the base class; contract select
        // success is handled by onBffResponse instead.
        if (call != "BFF_CONTRACT_SELECT") {
            super.onApiCallFinished(call)
        }
        when (call) {
            "LOGOUT" ->{
                getViewModel().clearLoginData(false)
                MainActivity.startWithLogin(activity)
            }
            "LOGOUT_TO_RE_LOGIN" ->{
                // Biometric, pass code and auto login settings restart at the main screen, manual
                // login and none go to the login screen, and any other value does nothing.
                when(SaveData.AutoLogin.read()){
                    SaveData.AutoLoginSetting.BIOMETRIC ->{
                        // 自動ログイン起動
                        MainActivity.startMain(activity)
                    }
                    SaveData.AutoLoginSetting.MANUAL_LOGIN,
                    SaveData.AutoLoginSetting.NONE ->{
                        MainActivity.startWithLogin(activity)
                    }
                    SaveData.AutoLoginSetting.PASS_CODE ->{
                        MainActivity.startMain(activity)
                    }
                    SaveData.AutoLoginSetting.AUTO_LOGIN ->{
                        MainActivity.startMain(activity)
                    }
                    else ->{}
                }
            }
        }
    }

    /**
     * Shows the dialog only when a relogin is pending, clears that flag first so the dialog
     * appears once, and returns whether it was shown.
     */
    fun showSystemErrorDialog(): Boolean {
        return if(!WebViewController.pendingRelogin)
            false
        else{
            WebViewController.pendingRelogin = false
            val builder = DialogBuilder.Builder()
            builder.title = getString(R.string.dialog_title_system_error)
            builder.messageResId = R.string.dialog_message_error_webview_error_2
            builder.positiveResId = R.string.dialog_button_close
            builder.positiveAction = {
                MainActivity.startMain(context)
            }
            builder.build().show(this)
            true
        }
    }
    /**
     * Both variants format the title with the error code when one is known; closing the logout
     * variant starts a LOGOUT_TO_RE_LOGIN logout, and closing the other calls onErrorDismissed.
     */
    fun showErrorDialog(code: ApiErrorCode?, withLogout: Boolean = false) {
        if (withLogout) {
            val title = if (code != null) {
                String.format(getString(R.string.dialog_title_system_error_code), code.code)
            } else {
                getString(R.string.dialog_title_system_error)
            }
            val builder = DialogBuilder.Builder()
            builder.title = title
            builder.messageResId = R.string.dialog_message_error_webview_error_2
            builder.positiveResId = R.string.dialog_button_close
            builder.positiveAction = {
                getViewModel().logout(LogoutReason.LOGOUT_TO_RE_LOGIN)
            }
            builder.build().show(this)
        } else {
            val title = if (code != null) {
                String.format(getString(R.string.dialog_title_system_error_code), code.code)
            } else {
                getString(R.string.dialog_title_system_error)
            }
            val builder = DialogBuilder.Builder()
            builder.title = title
            builder.messageResId = R.string.dialog_message_error_webview_error_1
            builder.positiveResId = R.string.dialog_button_close
            builder.positiveAction = {
                onErrorDismissed()
            }
            builder.build().show(this)
        }
    }

    /**
     * The scanner is launched with expiry required and manual entry, the confirmation step and the
     * logo turned off, and in Japanese.
     */
    fun openCardScanner() {
        Logger.log("：カメラ起動")
        val scanIntent = Intent(context, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "ja")
        AnalyticsTracker.trackScreen(MenuId.CARD_IO)
        // The result goes to the handler registered with index 1 in cardScanLauncher.
        cardScanLauncher.launch(scanIntent, null)
        // Saved after launch as the start point of the card read timing; it stays 0 until a scan
        // has started.
        cameraStartTime = System.currentTimeMillis()
        PerformanceLog.recordLog(LogEntry.CardReadRecord.CardReadStep1)
    }

    /**
     * Called by page script, not by app code; JavaScript interface calls run on a thread other
     * than the UI thread.
     */
    @JavascriptInterface
    fun cameraStart(){
        when(ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)){
            PackageManager.PERMISSION_GRANTED -> {
                Logger.log("：カメラ権限有り")
                openCardScanner()
            }
            else ->{
                // If the system says a rationale should be shown, meaning the user refused before,
                // the app goes to SignUp03Fragment instead of asking again.
                val isCancelChecked =
                    shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
                if (isCancelChecked) {
                    Logger.log("：カメラ権限無し")
                    getViewModel().navigate(SignUp03Fragment::class.java)
                } else {
                    Logger.log("：カメラ権限要求")
                    permissionLauncher.launch(android.Manifest.permission.CAMERA, null)
                }
            }
        }
    }

// endregion
// region Lifecycle

    lateinit var downloadManager: PdfDownloadManager
    /**
     * Created anew in each onViewCreated and unregistered in onDestroyView, so its life matches
     * the fragment's view.
     */
    lateinit var receiver: DownloadReceiver
    /**
     * パーミッションリクエストの結果を処理するための[ActivityResultLauncher]
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultHandler(this,0)::onActivityResult)

    /**
     * クレジットカードスキャンの結果を処理するための[ActivityResultLauncher]
     */
    val cardScanLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1)::onActivityResult)

    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis().
     */
    var cameraStartTime: Long = 0L


    /**
     * The receiver is unregistered through its own context before the view is torn down.
     */
    override fun onDestroyView() {
        receiver.context.unregisterReceiver(receiver)
        super.onDestroyView()
    }
    /**
     * The download manager must exist before WebActionManager, which takes it, and the receiver
     * must come last because it uses getActionManager().
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Events are tied to viewLifecycleOwner, so they stop when the view is destroyed even if
        // the fragment remains.
        webBridge.actions.observe(viewLifecycleOwner, EventObserver(::onEvent))
        downloadManager = PdfDownloadManager(this)
        actionManager = WebActionManager(this, downloadManager)
        // The download manager reuses the action manager's permission launcher instead of
        // registering its own.
        downloadManager.permissionLauncher = getActionManager().permissionLauncher
        receiver = DownloadReceiver(requireContext(), getActionManager())
    }

    /**
     * Only the two start-chain responses are acted on; any other response type, or one that is not
     * a BffResponse, returns without effect.
     */
    override fun onBffResponse(response: BaseResponse) {
        when(val bffResponse = response as? BffResponse){
            is BffContractSelectResponse ->{
                // After contract select succeeds, a second certification may still be due; only
                // without it is the page loaded with a null URL.
                if(!loadStartUrl()){
                    webBridge.loadUrl(null)
                }
            }
            is BffSecondCertificationResponse ->{
                // 成功後は認証後ページ起動
                webBridge.loadUrl(bffResponse.afrLinkUrl)
            }
            else ->{
                //BFF_CONTRACT_SELECT/BFF_SECOND_CERTIFICATION以外のレスポンスは無視
                return
            }
        }
    }
// endregion
}
