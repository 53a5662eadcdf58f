package jp.fenroro.ui.login.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import api.call.ApiCallState
import api.call.ApiType
import api.call.MallApiCall
import app.base.LogEntry
import app.base.PerformanceLog
import app.binding.LoginBinding
import app.biometric.LoginDialogHelper
import app.brand.Brand
import app.login.nav.BaseLoginFragment
import app.login.nav.LoginFragmentArgs
import app.login.nav.LoginNavigator
import app.login.viewmodel.AsyncLoginViewModel
import app.login.viewmodel.ContractInfoCoroutine
import app.login.viewmodel.LoginViewModel
import app.login.viewmodel.SuccessApi03Coroutine
import app.analytics.AnalyticsTracker
import app.version.VersionHelper
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents01
import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import logging.Logger
import loginui.MaskTransformation
import observer.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The login screen. The member logs in with the login ID and password typed in (checked before any
 * call), or, when automatic, passcode or biometric login was chosen and the screen was not opened
 * for a manual login, with the saved ones.
 *
 * The login runs API01, then the BFF login and the contract list (API03). A first login (no login
 * method chosen yet) opens the login settings; otherwise the card chosen last time, or the only
 * card, is read with API04, and with several cards and none chosen the card choice opens. API04
 * and the BFF login each count as one attempt; after both, BaseLoginFragment.handleErrors shows
 * the failures or goes on by the BFF's screen id (auth code, a web page or the tabs).
 */
class LoginFragment : BaseLoginFragment(), LoginDialogHelper.ResultListener {

    companion object {
        /** A dialog to show when the login screen opens next (set by the screen that sends the member here). */
        @JvmStatic
        var dialogType: LoginDialogHelper.DialogType? = null
    }

    override val viewModel: LoginViewModel by viewModel()

    /** Shared with the screens after login, so its attempt count and BFF result survive them. */
    override val loginViewModel: AsyncLoginViewModel by sharedViewModel()

    private val args by navArgs<LoginFragmentArgs>()

    @JvmField
    val dialogHelper = LoginDialogHelper(this)

    @JvmField
    val passwordTransformation = MaskTransformation()

    val binding: LoginBinding
        get() = viewDataBinding as LoginBinding

    /** The password of the login under way, saved for the next automatic login once API01 succeeds. */
    private var pendingPassword: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoginBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@LoginFragment)
            setViewModel(this@LoginFragment.viewModel)
            passwordInput.transformationMethod = passwordTransformation
            viewDataBinding = this
        }.getRoot()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigator = LoginNavigator(this)
        viewModel.destination.observe(viewLifecycleOwner, EventObserver<Class<*>> { navigator.invoke(it) })

        // The "save the login ID" box and the ID: the argument wins over the saved one.
        viewModel.loading.value = SaveData.IsSaveLoginId.read()
        (args.id ?: SaveData.LoginId.read().takeIf { SaveData.IsSaveLoginId.read() })?.let { viewModel.loginId.value = it }

        dialogType?.let {
            dialogType = null
            dialogHelper.showDialog(this, it)
        }
        if (!args.isNormalBack && viewModel.shouldAutoLogin()) {
            val id = SaveData.LoginId.read()
            val password = SaveData.LoginPassword.read()
            if (id.isNotEmpty() && password.isNotEmpty()) {
                showLoading(true)
                viewModel.requestLogin(id, password)
            }
        }
    }

    fun showLoading(show: Boolean) = setLoginAnimating(show)

    /** Shows or hides the login animation; the login button waits while it runs. */
    fun setLoginAnimating(animating: Boolean) {
        binding.loadingAnimation.visibility = if (animating) View.VISIBLE else View.GONE
        binding.loginButton.isEnabled = !animating
    }

    override fun onResponse(response: BaseResponse) {
        when (val contents = (response as? MallResponse<*>)?.contents) {
            is Contents01 -> onLoggedIn()
            is Contents03 -> {
                PerformanceLog.recordLog(LogEntry.LoginRecord.LoginStep7)
                chooseCard(contents)
            }
            is Contents04 -> {
                PerformanceLog.recordLog(LogEntry.LoginRecord.LoginStep9)
                viewModel.dataStore.mode = if (contents.companyCode1 in VersionHelper.LEXUS_CODES) Brand.LEXUS else Brand.TS
                SaveData.SelectedCardNumber.write(contents.controlNo)
                SaveData.SelectedCardSecurityNumber.write(contents.securityNo)
                SaveData.IsAutoLogin.write(true)
                loginViewModel.incrementAttempts()
                handleErrors(this)
                AnalyticsTracker.sendUserProperties(requireContext())
            }
            else -> Unit
        }
        if (response is BffLoginResponse) {
            loginViewModel.incrementAttempts()
            handleErrors(this)
        }
    }

    /**
     * API01 succeeded: the ID (and, for the next automatic login, the password) is saved, then the
     * BFF login and the contract list (API03) run side by side.
     */
    private fun onLoggedIn() {
        PerformanceLog.recordLog(LogEntry.LoginRecord.LoginStep3)
        val id = viewModel.savedLoginId ?: return
        val password = viewModel.savedPassword ?: return
        SaveData.IsSaveLoginId.write(viewModel.loading.value == true)
        SaveData.LoginId.write(id)
        SaveData.LoginPassword.write(password)
        PerformanceLog.recordLog(LogEntry.LoginRecord.LoginStep4)
        // A login started anew counts its attempts from zero (the shared view model outlives the screens it left).
        loginViewModel.reset()
        loginViewModel.observers.clear()
        loginViewModel.callBffLogin("", id, password, "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}")
        PerformanceLog.recordLog(LogEntry.LoginRecord.LoginStep6)
        viewModel.callApi(MallApiCall(ApiType.API03) { ContractInfoCoroutine(viewModel).execute() }, callName = ApiType.API03.name)
    }

    /**
     * The first login opens the login settings. Otherwise the only card, or the usable card chosen
     * last time, is read (API04); with several cards and none of them chosen, the card choice opens.
     */
    private fun chooseCard(contents: Contents03) {
        val cards = contents.cardList ?: return
        if (SaveData.AutoLogin.read() == SaveData.AutoLoginSetting.NONE) {
            viewModel.navigate(LoginSettingFragment::class.java)
            return
        }
        val card = if (cards.size > 1) {
            cards.firstOrNull {
                it.accidentCode == "0" && it.number == SaveData.SelectedCardNumber.read() &&
                    it.securityNumber == SaveData.SelectedCardSecurityNumber.read()
            }
        } else {
            cards.firstOrNull()
        }
        if (card == null) {
            viewModel.navigate(CardSelectFragment::class.java)
        } else {
            PerformanceLog.recordLog(LogEntry.LoginRecord.LoginStep8)
            viewModel.callApi(
                MallApiCall(ApiType.API04) { SuccessApi03Coroutine(viewModel, card).execute() },
                callName = ApiType.API04.name,
                dismissWhenBack = false,
            )
        }
    }

    /** API04 and the BFF login count as attempts; the other calls show the common error dialog. */
    override fun onApiError(state: ApiCallState.Failure) {
        when (state.callName) {
            "API04", "BFF_LOGIN" -> {
                loginViewModel.addObserver(state)
                loginViewModel.incrementAttempts()
                handleErrors(this)
            }
            else -> {
                showLoading(false)
                super.onApiError(state)
            }
        }
    }

    /** API04 and the BFF login reach the base only once both are done. */
    override fun onApiCallFinished(call: String) {
        if ((call != "API04" && call != "BFF_LOGIN") || loginViewModel.isRetryLimitReached()) {
            super.onApiCallFinished(call)
        }
    }

    /** The login error dialog's button: the half-done login is logged out and the form is free again. */
    override fun onBiometricError(type: LoginDialogHelper.DialogType) {
        if (type == LoginDialogHelper.DialogType.LOG_DLG_ERR018) {
            loginViewModel.asyncLogout { LoginLogoutAction(this).invoke() }
        }
    }

    override fun onDialogDismissed(type: LoginDialogHelper.DialogType) = Unit

    /** The result of the app-migration screen: its login ID (and password) fill the form. */
    fun handleMigrationIntent(intent: Intent?, crypto: Int) {
        val id = intent?.getStringExtra("id") ?: return
        Logger.log("ログイン：アプリ移行：$crypto")
        viewModel.loginId.value = id
        intent.getStringExtra("password")?.let { viewModel.password.value = it }
    }
}
