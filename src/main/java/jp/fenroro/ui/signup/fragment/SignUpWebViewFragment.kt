/*
 * Hosts the sign-up web pages in a WebView and turns events from the page into native actions.
 * PageInfo events carry a form id that onEvent maps to a Stage of analytics screens, to injected
 * scripts or to clearing isFirstLoad. Logout events close the screen or go to login, and every
 * other event goes to the action manager, which reports loading to the progress state. The toolbar
 * back button runs onBackClicked, while the system back key and WebEvent.Logout both press the
 * toolbar's close icon. When SignUp03Fragment returns with its saved-state flag, the page already
 * in the WebView is shown rather than reloaded.
 */
package jp.fenroro.ui.signup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavDirections
import app.analytics.AnalyticsTracker
import app.base.NavDirections as AppNavDirections
import app.binding.WebViewBinding
import app.dialog.DialogBuilder
import app.dialog.ErrorDismissListener
import app.login.nav.hideKeyboard
import app.signup.webview.CancelAction
import app.signup.webview.CompleteAction
import app.web.event.WebEvent
import jp.fenroro.R
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType
import jp.fenroro.view.CommonToolbar
import logging.Logger
import observer.EventObserver
import org.koin.android.ext.android.inject
import app.screens.AppScreen
import app.screens.RegisterStep00Screen
import app.screens.RegisterStep03Screen
import app.screens.RegisterStep04Screen
import app.screens.RegisterStep07Screen
import app.screens.RegistrationStep01
import app.screens.RegistrationStep02
import app.screens.RegistrationStep05
import app.screens.RegistrationStep06
import app.screens.RegistrationStep09
import webscript.JsScripts
import app.signup.webview.IgnoringCallback
import app.signup.webview.LoginIdCallback
import app.signup.webview.NavigateAction
import app.signup.webview.SignUpWebViewFragmentArgs
import app.campaign.BaseWebFragment

class SignUpWebViewFragment: BaseWebFragment() {

  private val binding: WebViewBinding
      get() = dataBinding as WebViewBinding

  @JvmField var pendingResult: NavDirections? = null

  @JvmField var currentStage: Stage? = null
  /**
   * Deferred because viewModelLazy, the navigation args it reads, is declared further down and is
   * only initialized after this line; the lambda runs on the first getWebType call, when both
   * exist.
   */
  private val webTypeLazy = lazy { viewModelLazy.webTypeMallUrl }

  override fun getWebType(): WebType = webTypeLazy.value

  override fun getContractSelectParam(): ContractSelectParam? = null


  /**
   * Each value pairs the display, OK and cancel analytics screens for one step; onBackClicked
   * sends display for the stage that onEvent set last.
   */
  enum class Stage(val display: AppScreen, val ok: AppScreen, val cancel: AppScreen) {
    First(RegisterStep00Screen.RegisterDisplayButton(), RegisterStep00Screen.RegisterOkButton(), RegisterStep00Screen.RegisterCancelButton()),
    Second(RegistrationStep01.RegistrationStep01Display(), RegistrationStep01.RegistrationStep01OkButton(), RegistrationStep01.RegistrationStep01CancelButton()),
    Third(RegistrationStep02.RegistrationStep02Display(), RegistrationStep02.RegistrationStep02OkButton(), RegistrationStep02.RegistrationStep02CancelButton()),
    Fourth(RegisterStep03Screen.RegisterDisplayButton(), RegisterStep03Screen.RegisterOkButton(), RegisterStep03Screen.RegisterCancelButton()),
    Fifth(RegisterStep04Screen.RegisterDisplayButton(), RegisterStep04Screen.RegisterOkButton(), RegisterStep04Screen.RegisterCancelButton()),
    Sixth(RegistrationStep05.RegistrationStep05Display(), RegistrationStep05.RegistrationStep05OkButton(), RegistrationStep05.RegistrationStep05CancelButton()),
    Seventh(RegistrationStep06.RegistrationStep06Display(), RegistrationStep06.RegistrationStep06OkButton(), RegistrationStep06.RegistrationStep06CancelButton()),
    Eighth(RegisterStep07Screen.RegisterDisplayButton(), RegisterStep07Screen.RegisterOkButton(), RegisterStep07Screen.RegisterCancelButton()),
    NinthEvent(RegistrationStep09.RegistrationStep09Display(), RegistrationStep09.RegistrationStep09OkButton(), RegistrationStep09.RegistrationStep09CancelButton())

  }
  override fun onEvent(event: WebEvent) {
    Logger.debug("新規利用登録：" + event)
    if (event is WebEvent.Logout) {
      binding.toolbar.performIconClick(CommonToolbar.ToolbarIcon.CLOSE)
    } else if (event is WebEvent.Dismiss) {
      DialogBuilder.Builder().apply {
        title = "読み込みに失敗しました。"
        message = "時間をおいてから再度お試しください。"
        positiveResId = R.string.dialog_button_close
        positiveAction = ErrorDismissListener(false, this@SignUpWebViewFragment)
      }.build().show(this@SignUpWebViewFragment)
    } else if (event is WebEvent.PageInfo) {
      // Example: form id 4g_log1-2_08 sets Third and injects the camera script with
      // IgnoringCallback.ZERO; 4g_log1-2_06 only runs the login-id script and keeps the previous
      // stage; any id not listed, such as 4g_log1-2_03, clears both currentStage and
      // pendingResult.
      when (event.formId) {
        "4g_log1-2_01" -> {currentStage = Stage.First}
        "4g_log1-2_02" -> {currentStage = Stage.Second}
        "4g_log1-2_04" -> {currentStage = Stage.Fourth}
        "4g_log1-2_05" -> {currentStage = Stage.Fifth}
        "4g_log1-2_06" -> {webView.evaluateJavascript(JsScripts.contractLoginIdScript,LoginIdCallback(this@SignUpWebViewFragment))}
        "4g_log1-2_07" -> {isFirstLoad = false}
        "4g_log1-2_08" -> {currentStage = Stage.Third;webView.evaluateJavascript(
          JsScripts.buildCameraScript(this@SignUpWebViewFragment), IgnoringCallback.ZERO)}
        "4g_log1-2_13" -> {currentStage = Stage.Seventh}
        "4g_log1-2_14" -> {currentStage = Stage.Eighth}
        "4g_log1-2_15" -> {currentStage = Stage.NinthEvent;webView.evaluateJavascript(
          JsScripts.buildCameraScript(this@SignUpWebViewFragment), IgnoringCallback.ONE)}
        else -> {currentStage = null;pendingResult = null}
      }
    } else if (event is WebEvent.LogoutWithUserId) {
      // Opens login with the user id from the event instead of closing the sign-up flow.
      val action = AppNavDirections.toLogin()
      action.setId(event.userId)
      findNavController().navigate(action)
    } else {
      // The callback's Boolean maps true to SHOW and false to HIDE on the shared progress state.
      getActionManager().handleAction(event) { getViewModel().setProgressState(if (it) BaseViewModel.ProgressState.SHOW else BaseViewModel.ProgressState.HIDE) }
    }
  }

  private val mallDataStoreLazy: Lazy<MallDataStore> = inject()
  private val viewModelLazy: SignUpWebViewFragmentArgs by navArgs()

  override fun onCreateView(
          inflater: LayoutInflater,
          container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    dataBinding = WebViewBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      setWebViewModel(webBridge)
      toolbar.backButtonController = findNavController()
      toolbar.setDisplay(CommonToolbar.ToolbarType.CLOSE)
    }
    return binding.root
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Registered per view lifecycle, so re-creating the view adds a fresh callback and the old one
    // is dropped.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

    getViewModel().destination.observe(
            viewLifecycleOwner,
            EventObserver<Class<*>> { NavigateAction(this).invoke(it) }
    )

    // Toolbar back, unlike system back, goes to onBackClicked rather than to the close icon.
    binding.toolbar.backButtonListener = View.OnClickListener { onBackClicked() }

    attachWebView(this, binding.container)
    // Set by SignUp03Fragment when returning from it
    val result = findNavController()
                    .currentBackStackEntry?.savedStateHandle?.get<Boolean>("SignUp03")
    // A missing key counts as false. The flag is removed right after use, so a later re-creation
    // of the view without a fresh return from SignUp03Fragment loads the page again.
    if (result ?: false) {
      webView.visibility = View.VISIBLE
      findNavController()
                      .currentBackStackEntry?.savedStateHandle?.remove<Boolean>("SignUp03")
    } else {
      webBridge.loadUrl(null)
    }
  }



  /**
   * The toolbar's back: on the first load it asks whether to leave the sign-up (OK leaves, cancel
   * stays); later it goes back one screen.
   */
  private fun onBackClicked() {
    // Logs the stage and the action id of pendingResult, which is null when no result is pending.
    Logger.log("新規利用登録：戻るボタン " + currentStage + ' ' + pendingResult?.actionId)
    webView.hideKeyboard()
    // isFirstLoad stays true until a page reports form id 4g_log1-2_07, so only before that page
    // does back show the leave dialog; afterwards it just navigates up.
    if (isFirstLoad) {
      currentStage?.let { AnalyticsTracker.sendEvent(it.display) }
      DialogBuilder.Builder().apply {
        messageResId = R.string.login_dialog_message19
        positiveResId = R.string.button_ok
        negativeResId = R.string.dialog_button_cancel
        positiveAction = { CompleteAction(this@SignUpWebViewFragment).invoke() }
        negativeAction = { CancelAction(this@SignUpWebViewFragment).invoke() }
      }.build().show(this)
    } else {
      findNavController().navigateUp()
    }
  }

  companion object {
    const val INITIAL_VALUE = 0
  }

  /**
   * Public field; read by onBackClicked and cleared by onEvent.
   */
  @JvmField var isFirstLoad = true

  /**
   * Initialized with the instance, before onViewCreated registers it; back maps to the same
   * close-icon click used for WebEvent.Logout.
   */
  private val backPressCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      binding.toolbar.performIconClick(CommonToolbar.ToolbarIcon.CLOSE)
    }
  }


}
