/*
 * Hosts a web view whose behaviour depends on the WebType passed in the arguments: the toolbar,
 * back handling, closing, analytics and logout routing all branch on it. Setup happens in
 * onCreateView and onViewCreated, and onResume starts loading for Update pages. Page callbacks
 * feed onPageInfo, which records lastFormId, and loginId comes from onReLogin. closeSelf and
 * onClick read both values to choose between finishing the activity, navigating up, or logging
 * out. Logout requests go to the view model, and onApiCallFinished restarts MainActivity once the
 * logout call completes.
 */
package jp.fenroro.ui.web.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.base.LogEntry
import app.base.PerformanceLog
import app.campaign.BaseWebFragment
import app.campaign.WebViewNavigationHandler
import app.dialog.DialogBuilder
import app.dialog.ErrorDismissListener
import app.ui.progress.openExternalUrl
import app.login.nav.setSavedStateValue
import app.externalurl.ExternalUrlModel
import logging.Logger
import observer.EventObserver
import app.screens.CardLostTheftScreen
import app.screens.InformationDeskScreen
import app.screens.InquiryScreen
import app.screens.LoadingScreen
import app.screens.NoticeDetailScreen
import app.signup.webview.IgnoringCallback
import app.binding.WebViewBinding
import webaction.WebActionManager
import app.web.event.MallType
import app.web.event.WebEvent
import api.call.LogoutReason
import jp.fenroro.R
import jp.fenroro.MainActivity
import jp.fenroro.ModalActivity
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.ui.login.fragment.LoginFragment
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType
import jp.fenroro.view.CommonToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import webscript.FormIdTable
import webscript.JsScripts
import webviewmodel.WebViewModel

/**
 * Besides the WebActionManager callbacks, the fragment is its own click listener, so the toolbar
 * close button and the loading-dialog close action both enter through onClick.
 */
class WebViewFragment : BaseWebFragment(), View.OnClickListener,
    WebActionManager.ErrorDismissCallback, WebActionManager.ContractSelectCallback,
    WebActionManager.ReLoginCallback, WebActionManager.CardLostCallback {

    /**
     * Casts the binding assigned in onCreateView, so it is only usable from that point on.
     */
    private val binding
        get() = dataBinding as WebViewBinding

    override val viewModel by viewModel<WebViewModel>()

    /**
     * Read lazily from the "web_type" argument, and a missing or mistyped value throws on first
     * access. The JvmName keeps this getter from clashing with the getWebType() override below.
     */
    @get:JvmName("webTypeArgument")
    private val webType: WebType by lazy {
        (arguments?.getSerializable("web_type") as? WebType) ?: throw RuntimeException("web type is empty")
    }
    /**
     * Only consulted when a Stopped event arrives.
     */
    private val isMenu by lazy { arguments?.getSerializable("is_menu") as Boolean }

    /**
     * Set by onReLogin and cleared by onClick. When not blank, it is carried into the modal result
     * and into the login restart after logout.
     */
    var loginId: String = ""
    /**
     * Empty until the first onPageInfo call. closeSelf and onClick compare it against specific
     * form ids to decide how closing behaves.
     */
    private var lastFormId: String = ""

    // OnBackPressed設定
    private val backCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from creation, but onViewCreated registers it only for some web
        // types and binds it to the view lifecycle.
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    override fun getWebType() = webType

    /**
     * For SSO pages the whole activity is finished. Every other type goes through the normal close
     * logic.
     */
    override fun onErrorDismissed() {

        if (webBridge.webType is WebType.Sso) {

            requireActivity().finish()

        } else {

            closeSelf()
        }

    }

    /**
     * Logout, Dismiss and Stopped are handled directly here. Any other event goes to the action
     * manager, whose lambda reports a boolean that shows or hides the progress indicator.
     */
    override fun onEvent(event: WebEvent) {

        if (event is WebEvent.Logout) {

            viewModel.logout(event.callName)

        } else if(event is WebEvent.Dismiss) {

            DialogBuilder.Builder().apply {
                title = "読み込みに失敗しました。"
                message = "時間をおいてから再度お試しください。"
                positiveResId = R.string.dialog_button_close
                // The listener receives this fragment, so dismissing the dialog leads back to
                // onErrorDismissed.
                positiveAction = ErrorDismissListener(true, this@WebViewFragment)
            }.build().show(this)

        } else if (event is WebEvent.Stopped) {

            if (!isMenu) {

                // Re-enters onEvent with CloseWebView, which has no branch of its own and so falls
                // through to the action manager.
                onEvent(WebEvent.CloseWebView(false))

            }

        } else {

            getActionManager().handleAction(event) {
                with(viewModel) {
                    if (it) {
                        setProgressState(BaseViewModel.ProgressState.SHOW)
                    } else {
                        setProgressState(BaseViewModel.ProgressState.HIDE)
                    }
                }
            }
        }
    }


    // 画面を閉じる
    private fun closeSelf() {

        // Mall-like types, Cms and other types each take separate paths. Only some of these paths
        // reach the navigateUp at the end.
        Logger.info("closeSelf:webType:$webType")

        val isMall = webType is WebType.Mall
                || webType is WebType.Anchor
                || webType is WebType.MallUrl

        if (isMall) {

            // Webの読み込みを終了する
            webBridge.webView.stopLoading()

            // Inside a modal activity, a mall-like close never navigates up. The last form id
            // picks between immediate account-deleted logout, a logout confirmation, or finishing
            // with RESULT_OK.
            if (isModal) {

                when (lastFormId) {
                    "FbTP01010108",
                    "FbLP01010109" -> {
                        viewModel.logout(LogoutReason.LOGOUT_WITH_ACCOUNT_DELETED)
                    }
                    "FbTP03090203",
                    "FbLP03090203" -> {
                        showLogoutDialog(LogoutReason.LOGOUT)
                    }
                    else -> {

                        requireActivity().run {

                            // The login id extra is added only when non-blank, so a cleared
                            // loginId yields an empty result intent.
                            setResult(Activity.RESULT_OK, Intent().apply {
                                if (loginId.isNotBlank()) {
                                    putExtra("KEY_LOGIN_ID", loginId)
                                }
                            })

                            finish()
                        }
                    }
                }

                return
            }

            // Inside the nav host, a listed form id stores the same "navigate" saved-state value
            // as onGoToTop, then falls through to navigateUp.
            if (FormIdTable.formIds.contains(lastFormId)) {
                setSavedStateValue("navigate", "請求トップへ進む")
            } else {

                // Anchor and MallUrl yield null here, so doLogout is false for them. Only a Mall
                // whose backToLogin is true logs out.
                val mall = webType as? WebType.Mall

                val doLogout = mall?.let {
                    it.backToLogin
                } ?: false

                if (doLogout) {
                    viewModel.logout(LogoutReason.LOGOUT)
                    return
                }

                if (loginId.isNotBlank()) {
                    // Navigation goes through the view model's destination, which onViewCreated
                    // observes.
                    viewModel.navigate(LoginFragment::class.java)
                    return
                }
            }


        } else if (webType is WebType.Cms) {

            // The analytics event is chosen by comparing the page title with string resources. A
            // title matching none of them sends nothing.
            webView.title.let { title ->

                // 画面タイトルに応じたログ送信
                when (title) {

                    getString(R.string.web_title_in00_0000), getString(R.string.web_title_inlx00_0001) ->
                        InquiryScreen.InquiryTapButton.InquiryCloseButton().let { screen ->
                            AnalyticsTracker.sendEvent(screen)
                        }

                    getString(R.string.web_title_in03_0000), getString(R.string.web_title_inlx03_0001) ->
                        InformationDeskScreen.InformationDeskTapButton.InformationDeskCloseButton().let { screen ->
                            AnalyticsTracker.sendEvent(screen)
                        }

                    getString(R.string.web_title_in05_0000) ->
                        CardLostTheftScreen.CardLostButton.CardLostCloseButton().let { screen ->
                            AnalyticsTracker.sendEvent(screen)
                        }
                }
            }

            //モーダル表示の場合、Finish()を呼ぶ
            if (isModal) {
                requireActivity().finish()
                return
            }

            //webviewにhistoryが残っている場合、１つ戻る
            if (webView.canGoBack()) {
                webView.goBack()
                return
            }

        } else {

            // Types outside the mall family and Cms only log and never navigate.
            Logger.warn("処理確認：$webType")
            return
        }

        // Reached by a non-modal mall-like close that neither logged out nor went to login, and by
        // a Cms page with no history.
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * The logout starts only when the positive button is tapped. Dismissing the dialog leaves the
     * screen as it is.
     */
    private fun showLogoutDialog(logoutReason: LogoutReason) {

        DialogBuilder.Builder().apply {
            messageResId = R.string.dialog_message_logout
            positiveResId = R.string.dialog_button_yes
            positiveAction = {
                viewModel.logout(logoutReason)
            }
        }.build().show(this)
    }

    override fun onPause() {

        // For Update pages, the most recently added DialogBuilder child is dismissed before
        // pausing. onResume then restarts the web view.
        if (webType is WebType.Update) {

            childFragmentManager.fragments
                .filterIsInstance<DialogBuilder>()
                .lastOrNull()?.dismiss()
        }

        super.onPause()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dataBinding = WebViewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout binds to the web bridge rather than the view model.
            webViewModel = webBridge
        }

        (webType as? WebType.Mall)?.let { mall ->

            mall.mallType.let {

                // Only the two hybrid mall subtypes record a performance log step. All other mall
                // types record nothing.
                when (it) {
                    is MallType.Hybrid.HybridB.HybridB1 ->
                        LogEntry.DetailRecord.DetailStandardRecord.DetailStandardStep1.let { logEntry ->
                            PerformanceLog.recordLog(logEntry)
                        }
                    is MallType.Hybrid.HybridA.HybridA1 ->
                        LogEntry.DetailRecord.DetailRevisedRecord.DetailRevisedStep1.let { logEntry ->
                            PerformanceLog.recordLog(logEntry)
                        }
                    else -> {}
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored instance skips all the setup below, including the back callback, toolbar,
        // observers and loading.
        if (isRestored) return

        // Back-key interception is registered only for these five types.
        when (webType) {
            is WebType.Mall,
            is WebType.Anchor,
            is WebType.MallUrl,
            is WebType.Update,
            is WebType.Cms -> {
                // Backキー押下前処理登録
                requireActivity().onBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    backCallback
                )
            }
            else -> {
                Logger.warn("処理確認：$webType")
            }
        }

        binding.container.let { container ->

            // Webを処理
            if (!attachWebView(this, container) && webType !is WebType.Update) {
                startWebView()
            }
        }

        // ToolBarの設定
        binding.toolbar.run {

            when (val it = webType) {
                is WebType.Mall -> {
                    setDisplay(CommonToolbar.ToolbarType.CLOSE)
                    backButtonListener =
                        when ((webType as WebType.Mall).mallType) {
                            is MallType.Other -> View.OnClickListener {
                                AnalyticsTracker.sendEvent(NoticeDetailScreen.NoticeDetailButton.NoticeDetailCloseButton())
                                handleBackPress()
                            }
                            else -> this@WebViewFragment
                        }
                }
                is WebType.Anchor, is WebType.MallUrl -> {
                    setDisplay(CommonToolbar.ToolbarType.CLOSE)
                    backButtonListener = this@WebViewFragment
                }

                is WebType.Update, is WebType.Campaign, is WebType.Sso -> {
                    setDisplay(CommonToolbar.ToolbarType.NON)
                }

                is WebType.Cms -> {
                    setDisplay(it.toolbarType)
                    backButtonListener = this@WebViewFragment
                }
                else -> {
                    Logger.warn("処理確認：$webType")
                }
            }
        }

        // 画面遷移のイベントに反応
        viewModel.destination.observe(viewLifecycleOwner, EventObserver<Class<*>> { WebViewNavigationHandler(this).invoke(it) })

        // 閉じる操作時の処理を設定
        when (webType) {
            is WebType.Anchor, is WebType.Mall -> {
                // Closing the progress dialog sends an analytics event and then behaves like
                // tapping the close button.
                progressDialog.onCloseCallback = {
                    LoadingScreen.LoadingTapButton.LoadingCloseButton().let { screen ->
                        AnalyticsTracker.sendEvent(screen)
                    }
                    this@WebViewFragment.onClick(null)
                }
            }
            is WebType.Sso, is WebType.MallUrl, is WebType.Campaign,
            is WebType.News, is WebType.Update -> {}
            is WebType.Cms -> {}
            else -> {}
        }
    }

    override fun getContractSelectParam(): ContractSelectParam? {
        // Returns null when the "contract_param" argument is absent or of another type.
        return arguments?.getSerializable("contract_param") as? ContractSelectParam
    }

    override fun onApiCallFinished(call: String) {

        // The contract-select call skips the base handling. Every other call runs it before the
        // logout routing below.
        if (call != "BFF_CONTRACT_SELECT") {
            super.onApiCallFinished(call)
        }

        when (call) {

            "LOGOUT",
            "LOGOUT_WITH_ACCOUNT_DELETED" -> {

                // For example, "LOGOUT_WITH_ACCOUNT_DELETED" yields true and "LOGOUT" yields
                // false.
                val isLogoutByDeleteAccount = call == "LOGOUT_WITH_ACCOUNT_DELETED"
                viewModel.logoutWithAccountDeleted(isLogoutByDeleteAccount)

                // After onReLogin("abc") and a completed LOGOUT, login restarts pre-filled with
                // "abc" instead of blank.
                if (loginId.isNotBlank()) {
                    MainActivity.startWithLogin(requireContext(), loginId)
                    return
                }

                MainActivity.startWithLogin(requireContext())

            }

            "LOGOUT_TO_RE_LOGIN" -> {

                // The saved auto-login setting decides the restart. NONE and MANUAL_LOGIN open
                // login, while the three automatic methods open the main screen.
                val nextLogin = SaveData.AutoLogin.read()

                when (nextLogin) {
                    SaveData.AutoLoginSetting.NONE,
                    SaveData.AutoLoginSetting.MANUAL_LOGIN -> MainActivity.startWithLogin(activity)

                    SaveData.AutoLoginSetting.AUTO_LOGIN,
                    SaveData.AutoLoginSetting.BIOMETRIC,
                    SaveData.AutoLoginSetting.PASS_CODE ->
                        MainActivity.startMain(activity)
                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun onCardTheftLost() {
        openExternalUrl(ExternalUrlModel.TransitionType.TheftLost)
    }

    /**
     * Modal means the host activity is ModalActivity. It decides between finishing with a result
     * and navigating within the nav graph.
     */
    private val isModal get() = activity is ModalActivity

    override fun onGoToTop() {

        if (isModal) {

            // A modal host signals the caller through KEY_GO_TO_TOP. A non-modal host signals the
            // previous destination through saved state.
            val intent: Intent = Intent().putExtra("KEY_GO_TO_TOP", true)
            requireActivity().run {

                setResult(Activity.RESULT_OK, intent)
                finish()

            }

        } else {
            setSavedStateValue("navigate", "請求トップへ進む")
            NavHostFragment.findNavController(this).navigateUp()
        }
    }


    // 戻るボタン・戻るJSの処理
    private fun handleBackPress() {

        // Mall-like types follow the close-button path, Cms walks web history before closing, and
        // Update swallows the back key.
        when (webType) {

            is WebType.Mall,
            is WebType.Anchor,
            is WebType.MallUrl -> this.onClick(null)

            is WebType.Cms -> {

                if (webView.canGoBack()) {

                    webView.goBack()

                } else {

                    closeSelf()
                }
            }
            is WebType.Update -> {
                // 何もしない
            }
            else -> Logger.warn("処理確認：$webType")
        }

    }


    override fun onReLogin(userId: String) {
        // The id is stored before logout so that onApiCallFinished can forward it to the login
        // screen.
        loginId = userId
        viewModel.logout(LogoutReason.LOGOUT)
    }

    override fun onPageInfo(formId: String) {

        Logger.info("onPageInfo：lastForm：$lastFormId $formId")

        // Only this form id gets the camera script, injected before lastFormId is updated.
        when(formId) {

            "4g_log1-3_06"-> {
                // 対象画面ではスクリプトを実行する
                JsScripts.buildCameraScript(this).also {
                    webView.evaluateJavascript(it, IgnoringCallback.FOUR)
                }
            }
        }

        // The id is recorded for every page, whether or not a script ran.
        this.lastFormId = formId
    }

    override fun onClick(v: View?) {

        // ログインIDをクリアする
        loginId = ""

        // 対象の画面ではログアウト確認ダイアログを表示する
        if (lastFormId == "FbTP01010108" || lastFormId == "FbLP01010109") {

            showLogoutDialog(LogoutReason.LOGOUT_WITH_ACCOUNT_DELETED)

        } else {

            closeSelf()
        }

    }

    override fun onResume() {

        super.onResume()

        // Update pages reload on every resume, after the base class has resumed.
        if (webType is WebType.Update) {

            startWebView()
        }
    }

    companion object {
        const val ZERO = 0
    }
}
