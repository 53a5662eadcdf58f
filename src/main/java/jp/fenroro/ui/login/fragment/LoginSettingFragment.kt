/*
 * Presents a login-setting screen with four login options and acts on the one tapped. onCreateView
 * inflates the binding, links each option's visibility to a flag in LoginSettingViewModel, resets
 * all four flags to false, and hides the biometric option when the device has no biometric
 * hardware. onViewCreated wires each tap to store the choice through applyAutoLoginSetting and
 * then either request a destination or call transition. It also maps each destination event the
 * view model emits to a navigation action. Login API results arrive through onResponse, onApiError
 * and onApiCallFinished, which count attempts on the activity-shared AsyncLoginViewModel and defer
 * to handleErrors or the base class.
 */
package jp.fenroro.ui.login.fragment

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.navigation.fragment.findNavController
import api.call.ApiCallState
import app.brand.Brand
import app.binding.ToolbarBinding
import app.brand.DisplayFormats
import app.screens.LoginSettingScreen
import app.version.VersionHelper
import app.biometric.LoginDialogHelper
import app.biometric.LoginDialogHelper.DialogType
import app.biometric.LoginDialogHelper.ResultListener
import jp.fenroro.R
import jp.fenroro.TabRootFragment
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSendAuthCodeResponse
import jp.fenroro.ui.web.fragment.WebViewFragment
import observer.EventObserver
import logging.Logger
import app.login.nav.AuthCodeInputActions
import app.login.nav.BaseLoginFragment
import app.base.NavDirections
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.viewmodel.AsyncLoginViewModel
import app.login.viewmodel.LoginSettingViewModel
import app.ui.progress.navigate

class LoginSettingFragment : BaseLoginFragment(), ResultListener {

    /**
     * Screen-scoped view model holding the four visibility flags and the destination event;
     * loginViewModel exposes it to BaseLoginFragment.
     */
    val loginSettingViewModel: LoginSettingViewModel by viewModel()
    override val loginViewModel get() = loginSettingViewModel
    /**
     * Koin's sharedViewModel scopes this to the activity, so the attempt count and retry state
     * belong to the activity rather than to this fragment's lifetime.
     */
    override val viewModel: AsyncLoginViewModel by sharedViewModel()
    val dialogHelper: LoginDialogHelper = LoginDialogHelper(this)

    /**
     * Casts the binding stored in onCreateView, so it is usable only after onCreateView has run;
     * any other binding type would throw ClassCastException.
     */
    val loginBinding: ToolbarBinding get() = viewDataBinding as ToolbarBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ToolbarBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            loginSettings.setTitle(getString(R.string.log01_0000_message))
            loginSettings.setFirstVisible(loginSettingViewModel.mutableBiometric)
            loginSettings.setSecondVisible(loginSettingViewModel.mutablePassCode)
            loginSettings.setThirdVisible(loginSettingViewModel.mutableAutoLogin)
            loginSettings.setFourthVisible(loginSettingViewModel.mutableManualLogin)
        }
        viewDataBinding = binding

        // The flags are forced to false on every view creation, so the options start from the same
        // state whatever the view model held before.
        loginSettingViewModel.run {
            mutableBiometric.value = false
            mutablePassCode.value = false
            mutableAutoLogin.value = false
            mutableManualLogin.value = false
        }

        // 生体認証の状態を取得
        when (BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG)) {
            // 使用可能
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Logger.log("生体認証：使用可")
            }
            // OSでロック中
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Logger.log("生体認証：OSでロック中")
            }
            // 非対応デバイス
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Logger.log("生体認証：非対応デバイス")
                // 非対応デバイスの場合は非表示にする
                binding.loginSettings.secondItem.root.visibility = View.GONE
                binding.loginSettings.divider.visibility = View.GONE
            }
            // 未登録
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Logger.log("生体認証：未登録")
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginBinding.run {
            toolbar.backButtonListener = View.OnClickListener { findNavController().navigateUp() }
            loginSettings.secondItem.root.setOnClickListener {
                // 500ms間の連続タップを防止
                if (it != null && !DisplayFormats.clickLocked) {
                    // The click lock is shared by all four options, so a tap on any one blocks the
                    // others for 500ms. The reset is posted to the main looper, so it still runs
                    // if this view is destroyed first.
                    DisplayFormats.clickLocked = true
                    Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                    AnalyticsTracker.sendEvent(LoginSettingScreen.LoginTapButton.BiometricLoginButton())
                    // 生体認証の状態を取得
                    when (BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG)) {
                        // 使用可能
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            Logger.log("生体認証：使用可")
                            loginSettingViewModel.run {
                                // BIOMETRIC is stored first, then PasscodeRegistAuthErrorFragment
                                // is requested, which the destination observer below maps to the
                                // passcode registration authentication action.
                                applyAutoLoginSetting(SaveData.AutoLoginSetting.BIOMETRIC)
                                navigate(PasscodeRegistAuthErrorFragment::class.java)
                            }
                        }
                        // OSでロック中
                        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                            Logger.log("生体認証：OSでロック中")
                            dialogHelper.showDialog(this@LoginSettingFragment, DialogType.LOG_DLG_WAR005)
                        }
                        // 非対応デバイス
                        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                            Logger.log("生体認証：非対応デバイス")
                        }
                        // 未登録
                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            Logger.log("生体認証：未登録")
                            dialogHelper.showDialog(this@LoginSettingFragment, DialogType.LOG_DLG_WAR004)
                        }
                        // 使用不可
                        else  -> {
                            Logger.log("生体認証：使用不可")
                            dialogHelper.showDialog(this@LoginSettingFragment, DialogType.LOG_DLG_WAR006)
                        }
                    }
                }
            }

            loginSettings.fourthItem.root.setOnClickListener {
                if (it != null && !DisplayFormats.clickLocked) {
                    DisplayFormats.clickLocked = true
                    Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                    AnalyticsTracker.sendEvent(LoginSettingScreen.LoginTapButton.PasscodeLoginButton())
                    loginSettingViewModel.run {
                        // PASS_CODE is stored, then PasscodeRegistFragment is requested, which the
                        // observer maps to action_login_setting_to_passcode_regist.
                        applyAutoLoginSetting(SaveData.AutoLoginSetting.PASS_CODE)
                        navigate(PasscodeRegistFragment::class.java)
                    }
                }
            }
            loginSettings.firstItem.root.setOnClickListener {
                if (it != null && !DisplayFormats.clickLocked) {
                    DisplayFormats.clickLocked = true
                    Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                    AnalyticsTracker.sendEvent(LoginSettingScreen.LoginTapButton.AutoLoginButton())
                    loginSettingViewModel.run {
                        // Besides applyAutoLoginSetting, both IsAutoLogin and AutoLogin are
                        // written before transition(), so the stored values are in place before
                        // the transition runs.
                        applyAutoLoginSetting(SaveData.AutoLoginSetting.AUTO_LOGIN)

                        SaveData.IsAutoLogin.write(true)    // 自動ログインをtrueにする
                        SaveData.AutoLogin.write(SaveData.AutoLoginSetting.AUTO_LOGIN)

                        transition()
                    }
                }
            }
            loginSettings.thirdItem.root.setOnClickListener {
                if (it != null && !DisplayFormats.clickLocked) {
                    DisplayFormats.clickLocked = true
                    Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                    AnalyticsTracker.sendEvent(LoginSettingScreen.LoginTapButton.IdPassLoginButton())
                    loginSettingViewModel.run {
                        // Unlike the auto-login option, this writes AutoLogin only and leaves
                        // IsAutoLogin at whatever value it already had.
                        applyAutoLoginSetting(SaveData.AutoLoginSetting.MANUAL_LOGIN)

                        SaveData.AutoLogin.write(SaveData.AutoLoginSetting.MANUAL_LOGIN)

                        transition()
                    }
                }
            }
        }

        // Compares each emitted class against the known screens; any class not listed falls
        // through to navigateUp, so a new destination needs its own branch here.
        loginSettingViewModel.destination.observe(viewLifecycleOwner, EventObserver {
            if (it == PasscodeRegistAuthErrorFragment::class.java) {
                findNavController().navigate(R.id.action_login_setting_to_passcode_regist_authentication, null, null)
            } else if (it == PasscodeRegistFragment::class.java ) {
                findNavController().navigate(R.id.action_login_setting_to_passcode_regist, null, null)
            } else if (it == CardSelectFragment::class.java) {
                findNavController().navigate(R.id.action_to_card_select, null, null)
            } else if (it == TabRootFragment::class.java) {
                findNavController().navigate(R.id.action_to_tab_root, null, null)
            } else if(it == LoginFragment::class.java) {
                findNavController().navigate(NavDirections.toLogin())
            } else if (it == AuthCodeInputFragment::class.java) {
                findNavController().navigate(AuthCodeInputActions.actionToAuthCodeInput())
            } else if (it == WebViewFragment::class.java) {
                // Navigation happens only when buildAfrWebArgs returns non-null; otherwise the
                // event is dropped and the screen stays as it is.
                viewModel.buildAfrWebArgs()?.let { args -> navigate(args, inGraph = true) }
            } else {
                findNavController().navigateUp()
            }
        })

        // System back is routed through the toolbar's back click instead of the default pop, and
        // the callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                loginBinding.toolbar.performBackClick()
            }
        })
    }

    override fun onBiometricError(dialogType: DialogType) {
        // ダイアログ種別の序数で分岐
        when (dialogType.ordinal) {
            6 -> {
                loginSettingViewModel.navigate(LoginFragment::class.java)
            }
            16,
            17,
            18 -> { // 何もしない
                Logger.log("ログイン：何もしない")
            }
            else -> {
                Logger.log("ログイン：ありえない")
            }
        }
    }

    fun onIntentReceived(intent: Intent) {
        loginSettingViewModel.navigate(LoginFragment::class.java)
    }

    /**
     * Only API04 and BFF_LOGIN failures are handled here; every other call name goes to
     * BaseLoginFragment's handling.
     */
    override fun onApiError(state: ApiCallState.Failure) {
        when (state.callName) {
            "API04", "BFF_LOGIN" -> {
                // A failed login still counts as an attempt and moves on through
                // handleErrors, so isRetryLimitReached in onApiCallFinished sees the updated
                // count.
                with(viewModel) {
                    addObserver(state)
                    incrementAttempts()
                    handleErrors(this@LoginSettingFragment)
                }
            }
            else -> super.onApiError(state)
        }
    }

    override fun onResponse(res: BaseResponse) {
        // takeIf keeps the contents only when they are Contents04, so a MallResponse from another
        // call leaves contentsApi04 null and its block is skipped.
        val contentsApi04 = (res as? MallResponse<*>)?.contents?.takeIf { it is Contents04 }

        // Both casts are tried independently; a response that matches neither does nothing in this
        // method.
        val contentsLoginBff = (res as? BffResponse)

        contentsApi04?.let {
            it as Contents04
            val companyCode = it.companyCode1

            // モードを更新
            val mode = if (companyCode in VersionHelper.LEXUS_CODES) Brand.LEXUS else Brand.TS
            loginSettingViewModel.dataStore.mode = mode

            // The card numbers and the auto-login flag are persisted before the attempt count and
            // handleErrors run.
            SaveData.SelectedCardNumber.write(it.controlNo)
            SaveData.SelectedCardSecurityNumber.write(it.securityNo)

            SaveData.IsAutoLogin.write(true)

            // A successful API04 response also increments attempts, just as a failure does in
            // onApiError.
            viewModel.incrementAttempts()
            handleErrors(this)

            AnalyticsTracker.sendUserProperties(requireContext())
        }

        contentsLoginBff?.let { bff ->
            when (bff) {
                is BffLoginResponse -> {
                    viewModel.incrementAttempts()
                    handleErrors(this)
                }
                is BffSendAuthCodeResponse -> {
                    // After the auth code is sent, the destination comes from
                    // resolveLoginDestination and goes through the same destination observer as
                    // the option taps.
                    val dest = viewModel.resolveLoginDestination()
                    loginSettingViewModel.navigate(dest)
                }
            }
        }
    }

    override fun onApiCallFinished(call: String) {
        when (call) {
            "API04", "BFF_LOGIN" -> {
                // For the two login calls, the base finish handling runs only once
                // isRetryLimitReached returns true; below the limit it is skipped.
                if (viewModel.isRetryLimitReached()) super.onApiCallFinished(call)
            }
            else -> super.onApiCallFinished(call)
        }
    }

    override fun onDialogDismissed(dialogType: DialogType) {
    }

}
