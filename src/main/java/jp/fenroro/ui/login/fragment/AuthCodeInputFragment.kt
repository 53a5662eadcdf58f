/*
 * Runs the screen where the user enters the authentication code sent by email during login. When
 * the view is created it resets the AuthCodeInputViewModel flags, asks for the code email, and
 * fetches the mail text if a non-blank URL is configured. API results come back through onResponse
 * and onApiError. A successful send shows the input area, and a successful check emits
 * TabRootFragment as a destination, which AuthCodeNavigationHandler handles. Each failure is
 * sorted by call name, HTTP status, result code and first error code into an inline message, the
 * failure layout or a dialog, and the text watcher is attached only between onResume and onPause.
 */
package jp.fenroro.ui.login.fragment

import app.analytics.AnalyticsTracker
import app.analytics.MenuId
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import api.call.ApiCallState
import app.error2.ApiErrorCode
import app.error2.BffApiException
import app.error2.ResultCode
import app.externalurl.ExternalUrlModel
import jp.fenroro.R
import jp.fenroro.TabRootFragment
import jp.fenroro.base.BaseViewModel
import app.binding.AuthCodeInputLayoutBinding
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.bff.BffAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSendAuthCodeResponse
import kotlinx.coroutines.launch
import observer.EventObserver
import logging.Logger
import app.login.nav.AuthCodeNavigationHandler
import app.login.nav.AuthCodeTextWatcher
import app.login.nav.BaseLoginFragment
import app.biometric.LoginDialogHelper
import loginui.MaskTransformation
import app.login.viewmodel.AsyncLoginViewModel
import app.login.viewmodel.AuthCodeInputFetchMessageCoroutine
import app.login.viewmodel.AuthCodeInputViewModel
import app.base.NavDirections
import retrofit2.HttpException as ConnectionException
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Also acts as the LoginDialogHelper result listener, so dialogs shown with this fragment report
 * back to onDialogDismissed and onBiometricError.
 */
class AuthCodeInputFragment :
    BaseLoginFragment(),
    LoginDialogHelper.ResultListener {
    /**
     * Both delegates are Koin Lazy values, so each view model is resolved on first access to
     * .value and not at construction.
     */
    private val authCodeViewModelDelegate = viewModel<AuthCodeInputViewModel>()
    private val loginViewModelDelegate = viewModel<AsyncLoginViewModel>()
    /**
     * Exposed as a plain field and installed as the code field's transformation method in
     * onCreateView.
     */
    @JvmField
    val maskTransformation = MaskTransformation()
    /**
     * Kept so that onPause removes exactly the watcher that onResume added.
     */
    private var textWatcher: TextWatcher? = null

    /** バインディング */
    val binding
        get() = viewDataBinding as AuthCodeInputLayoutBinding

    /** ビューモデル */
    override val viewModel: BaseViewModel
        get() = loginViewModelDelegate.value

    val authCodeViewModel: AuthCodeInputViewModel
        get() = authCodeViewModelDelegate.value

    override val loginViewModel: BaseViewModel
        get() = authCodeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        AuthCodeInputLayoutBinding
            .inflate(inflater, container, false).apply {
                // Binds LiveData to the view lifecycle rather than the fragment, so observers stop
                // when the view is destroyed even if the fragment stays alive.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(authCodeViewModel)
                setFragment(this@AuthCodeInputFragment)
                codeEditText.transformationMethod = maskTransformation
                // The binding getter casts this stored value, so binding is usable only after this
                // assignment has run.
                viewDataBinding = this
            }.root

    override fun onResume() {
        super.onResume()
        // A new watcher is created on every resume and removed on pause, so repeated resume/pause
        // cycles never stack listeners on the field.
        textWatcher = AuthCodeTextWatcher(binding.codeEditText, this)
        binding.codeEditText.addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        textWatcher?.let {
            binding.codeEditText.removeTextChangedListener(it)
            textWatcher = null
        }
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar back button returns to mail address input through the view model. The
        // hardware back key is routed to the same click only while the callback below is enabled.
        binding.toolbar.backButtonListener = View.OnClickListener {
            authCodeViewModel.backToMailAddressInput()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false,
        ) {
            /**
             * - ハードウェアキーバックボタンの無効化(Enable無効化：コールバックを呼び出さない)
             */
            binding.toolbar.performBackClick()
        }
        with(authCodeViewModel) {
            // These reset submit, resend, error and hint state before the send call, so the screen
            // starts disabled until a response updates it.
            mutableSubmitEnabled.value = false
            mutableResendEnabled.value = false
            mutableErrorVisible.value = false
            mutableCodeHint.value = ""

            // 認証コードメールを送信する
            callBffSendAuthEmail()
            // メール文面を取得する
            runCatching {
                dataStore.getExternalUrlModel(ExternalUrlModel.TransitionType.AuthCodeMessage)?.url?.takeIf {
                    it.isNotBlank()
                }?.let {
                    // Runs in viewModelScope, so the fetch continues across view recreation and is
                    // cancelled only when the view model is cleared.
                    viewModelScope.launch { AuthCodeInputFetchMessageCoroutine(this, it, authCodeViewModel).fetchMessage() }
                }
            }.onFailure { Logger.logError(it.toString()) }
        }
        // Each destination class emitted by the view model is handed to AuthCodeNavigationHandler,
        // observed for the lifetime of the view only.
        authCodeViewModel.destination.observe(viewLifecycleOwner, EventObserver<Class<*>> { AuthCodeNavigationHandler(this).invoke(it) })
    }

    /**
     * Responses that are not BffResponse, and any other BffResponse subtype, are ignored.
     */
    override fun onResponse(response: BaseResponse) {
        (response as? BffResponse)?.let {
            when (it) {
                is BffAuthCodeCheckResponse -> {
                    // 正しいコードが入力された為、タブルート画面へ遷移する
                    authCodeViewModel.navigate(TabRootFragment::class.java)
                }

                is BffSendAuthCodeResponse -> {
                    // A successful send shows the scroll view with the code input and hides the
                    // failure layout. If otpMailAddress is null, the hint keeps the empty string
                    // set in onViewCreated.
                    setFailureState(false)
                    it.otpMailAddress?.let { mailAddress ->
                        authCodeViewModel.mutableCodeHint.value = mailAddress
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Each handled branch returns early. super.onApiError runs only for other exception types,
     * unknown call names, or a BffApiException whose resultCd maps to no ResultCode.
     */
    override fun onApiError(state: ApiCallState.Failure) {
        val type = LoginDialogHelper.DialogType.LOG_DLG_ERR016
        when (val e = state.error) {
            is BffApiException -> {
                val resultCode = ResultCode.fromCode(e.resultCd)
                // Only the first error entry decides the branch. A null or empty errors list gives
                // a null errorCode, which falls into the else branches below.
                val errorCode = e.errors?.getOrNull(0)?.errorCode
                if (resultCode != null) {
                    when (state.callName) {
                        "BFF_SEND_AUTH_CODE" -> {
                            val statusCode = e.statusCode
                            val sendErrorType = LoginDialogHelper.DialogType.LOG_DLG_ERR015
                            // With errorCode "E2004", the title gets the error_code text formatted
                            // with that code. With no code, an empty string is inserted.
                            val message = getString(R.string.login_dialog_title12).format(
                                errorCode?.let {
                                    getString(R.string.error_code).format(it)
                                } ?: "",
                            )
                            // Because status 500 is never 400, the first test is already covered
                            // by the second. Only status 400 with R2000 reaches the error-code
                            // switch, and any other pair shows the ERR015 dialog.
                            if ((statusCode == 500 && resultCode == ResultCode.R9999) || !(
                                    statusCode == 400 && resultCode == ResultCode.R2000
                                )
                            ) {
                                showApiErrorDialog(this, message, sendErrorType)
                                return
                            }

                            // Example: status 400, R2000 and E2004 keep the input visible and show
                            // the send-failure message with visible set to false, with no dialog.
                            when (ApiErrorCode.fromCode(errorCode)) {
                                ApiErrorCode.E2001 -> {
                                    showApiErrorDialog(this, message, type)
                                    return
                                }

                                ApiErrorCode.E2002 -> {
                                    // Switches to the failure layout instead of a dialog, and logs
                                    // the FAILURE_INPUT_AUTH_CODE screen.
                                    setFailureState(true)
                                    return
                                }

                                ApiErrorCode.E2003 -> {
                                    showApiErrorDialog(this, message, type)
                                    return
                                }

                                // 認証コードのメール送信に失敗した場合のエラー
                                ApiErrorCode.E2004 -> {
                                    setFailureState(false)
                                    authCodeViewModel.updateAuthCodeState(
                                        getString(R.string.auth_code_input_api_error_send_failure_message),
                                        visible = false,
                                    )
                                    return
                                }

                                else -> {
                                    showApiErrorDialog(this, message, sendErrorType)
                                    return
                                }
                            }
                        }

                        "BFF_AUTH_CODE_CHECK" -> {
                            val statusCode = e.statusCode
                            val message = getString(R.string.login_dialog_title12).format(
                                errorCode?.let {
                                    getString(R.string.error_code).format(it)
                                } ?: "",
                            )

                            // Same gate as for sending. Anything other than status 400 with R2000
                            // shows the ERR019 send-error dialog, which does not change layout
                            // visibility.
                            if ((statusCode == 500 && resultCode == ResultCode.R9999) || !(
                                    statusCode == 400 && resultCode == ResultCode.R2000
                                )
                            ) {
                                showSendErrorDialog(this, message)
                                return
                            }

                            when (ApiErrorCode.fromCode(errorCode)) {
                                ApiErrorCode.E2001 -> {
                                    // Unlike the other check errors, this branch uses ERR020 with
                                    // login_dialog_message23 and skips the companion helpers.
                                    LoginDialogHelper(this@AuthCodeInputFragment).showCustomDialog(
                                        this@AuthCodeInputFragment,
                                        LoginDialogHelper.DialogType.LOG_DLG_ERR020,
                                        message,
                                        getString(R.string.login_dialog_message23),
                                    )
                                    return
                                }

                                // 認証コードが失効した場合
                                ApiErrorCode.E2002 -> {
                                    // Expired and wrong-code errors both keep the user on the
                                    // input and show the message with visible set to true.
                                    authCodeViewModel.updateAuthCodeState(
                                        getString(R.string.auth_code_input_api_error_expired_message),
                                        visible = true,
                                    )
                                    return
                                }

                                ApiErrorCode.E2003 -> {
                                    setFailureState(true)
                                    return
                                }

                                // 正しくない認証コード（不正）の場合のエラー
                                ApiErrorCode.E2004 -> {
                                    authCodeViewModel.updateAuthCodeState(
                                        getString(R.string.auth_code_input_api_error_wrong_code_message),
                                        visible = true,
                                    )
                                    return
                                }

                                else -> {
                                    showSendErrorDialog(this, message)
                                    return
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            is ConnectionException -> {
                // HttpException is imported under this alias, so this branch covers non-2xx HTTP
                // responses that are not wrapped in BffApiException.
                when (state.callName) {
                    "BFF_SEND_AUTH_CODE" -> {
                        LoginDialogHelper(this).showDialog(this, type)
                        return
                    }

                    "BFF_AUTH_CODE_CHECK" -> {
                        LoginDialogHelper(this).showDialog(
                            this,
                            LoginDialogHelper.DialogType.LOG_DLG_ERR019,
                        )
                        return
                    }

                    else -> {}
                }
            }
        }

        super.onApiError(state)
    }

    /**
     * 失敗状態遷移
     * @param isFailure true：失敗, false：成功
     */
    private fun setFailureState(isFailure: Boolean) {
        // The scroll view and the failure layout are shown exclusively: exactly one of them is
        // VISIBLE after each call.
        binding.apply {
            if (isFailure) {
                scrollView.visibility = View.GONE
                inputLayout.root.visibility = View.VISIBLE
            } else {
                scrollView.visibility = View.VISIBLE
                inputLayout.root.visibility = View.GONE
            }
        }
        // Logs a screen view on every call, including each time showApiErrorDialog resets the
        // state to non-failure.
        AnalyticsTracker.trackScreen(
            if (isFailure) {
                MenuId.FAILURE_INPUT_AUTH_CODE
            } else {
                MenuId.INPUT_AUTH_CODE
            },
        )
    }

    override fun onDialogDismissed(dialogType: LoginDialogHelper.DialogType) {}

    /**
     * The match is on declaration position, not on the enum constant, so reordering or inserting
     * DialogType constants changes which branch runs.
     */
    override fun onBiometricError(dialogType: LoginDialogHelper.DialogType) {
        // ダイアログ種類の定義順で判定する
        when (dialogType.ordinal) {
            4 -> {
                Logger.log("ログイン：何もしない")
            }

            5 -> {
                // Ordinals 5 and 8 both navigate back to the login destination, while 4 and 7 only
                // log.
                NavHostFragment.findNavController(this).navigate(NavDirections.toLogin())
            }

            8 -> {
                NavHostFragment.findNavController(this).navigate(NavDirections.toLogin())
            }

            7 -> {
                Logger.log("ログイン：何もしない")
            }

            else -> {
                Logger.log("ログイン：ありえない$dialogType")
            }
        }
    }

    private companion object {
        /**
         * 初期値
         */
        private const val DEFAULT_INDEX = 0

        /**
         * エラー ダイアログ表示
         * @param fragment フラグメント
         * @param message メッセージ
         * @param type ダイアログ種類
         */
        fun showApiErrorDialog(
            fragment: AuthCodeInputFragment,
            message: String,
            type: LoginDialogHelper.DialogType,
        ) {
            // Forces the non-failure layout before any dialog, so the input area sits behind the
            // dialog.
            fragment.setFailureState(false)
            when (type) {
                // ERR015 uses the standard dialog and ignores the formatted message, so the error
                // code is not shown for this type.
                LoginDialogHelper.DialogType.LOG_DLG_ERR015 -> {
                    LoginDialogHelper(fragment).showDialog(
                        fragment,
                        LoginDialogHelper.DialogType.LOG_DLG_ERR015,
                    )
                }

                else -> {
                    // Every other type shows the formatted title with login_dialog_message22 as
                    // the body.
                    LoginDialogHelper(fragment).showCustomDialog(
                        fragment,
                        type,
                        message,
                        fragment.getString(R.string.login_dialog_message22),
                    )
                }
            }
        }

        /**
         * 送信エラーダイアログ表示
         * @param fragment フラグメント
         * @param message メッセージ
         */
        fun showSendErrorDialog(
            fragment: AuthCodeInputFragment,
            message: String,
        ) {
            // Always uses ERR019 with login_dialog_message20 and leaves the layout as it is.
            LoginDialogHelper(fragment).showCustomDialog(
                fragment,
                LoginDialogHelper.DialogType.LOG_DLG_ERR019,
                message,
                fragment.getString(R.string.login_dialog_message20),
            )
        }
    }
}
