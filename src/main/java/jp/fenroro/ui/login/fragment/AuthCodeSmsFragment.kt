/*
 * Drives the screen where the user enters a login code sent by SMS. When the view is created, it
 * resets the view model's button and error flags, shows the cached phone number as the input hint
 * and requests a code send. It also starts loading a help message if an external URL is
 * configured. Results come back through BaseFragment callbacks: onBffResponse updates the hint or
 * moves on after a successful code check, and onApiError maps failures of the send and check calls
 * to dialogs or inline messages. Dialog outcomes arrive in onBiometricError, where two dialog
 * types send the user back to the login screen.
 */
package jp.fenroro.ui.login.fragment

import app.analytics.AnalyticsTracker
import app.analytics.MenuId
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import api.call.ApiCallState
import app.error2.ApiErrorCode
import app.error2.BffApiException
import app.error2.ResultCode
import app.login.nav.AuthCodeSmsNavigationHandler
import app.login.nav.AuthCodeSmsTextWatcher
import app.binding.AuthCodeSmsFragmentBinding
import app.login.viewmodel.SmsFetchMessageCoroutine
import app.ui.progress.BaseFragment
import loginui.MaskTransformation
import app.biometric.LoginDialogHelper
import app.externalurl.ExternalUrlModel
import jp.fenroro.R
import jp.fenroro.TabRootFragment
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.bff.BffLoginEmailAuthCodeCheckResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSmsSendAuthCodeResponse
import kotlinx.coroutines.launch
import logging.Logger
import app.base.NavDirections
import observer.EventObserver
import retrofit2.HttpException as ConnectionException
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.login.viewmodel.AuthCodeSmsViewModel

/**
 * Passes itself to every LoginDialogHelper it creates and, as a ResultListener, receives dialog
 * results in onDialogDismissed and onBiometricError.
 */
class AuthCodeSmsFragment : BaseFragment(), LoginDialogHelper.ResultListener {
    companion object {
        const val initialId = 0

        /**
         * 認証コードチェックエラーダイアログ
         */
        fun AuthCodeSmsFragment.showLoginErrorDialog(message: String) {
            // The given string goes in the slot where the check-error branch passes its title, and
            // the body text is always login_dialog_message20.
            LoginDialogHelper(this)
                .showCustomDialog(
                    this,
                    LoginDialogHelper.DialogType.LOG_DLG_ERR035,
                    message,
                    getString(R.string.login_dialog_message20)
                )
        }

        /**
         * 認証コード送信エラーダイアログ
         */
        fun AuthCodeSmsFragment.showSendAuthCodeErrorDialog() {
            // Fallback for send failures with no more specific handling; shows ERR032 with no
            // custom text.
            LoginDialogHelper(this).showDialog(
                this,
                LoginDialogHelper.DialogType.LOG_DLG_ERR032
            )
        }
    }

    override val viewModel: AuthCodeSmsViewModel by viewModel()

    /**
     * Cast again on every access, so it only works after onCreateView has stored the inflated
     * binding in viewDataBinding, and throws before that.
     */
    val binding: AuthCodeSmsFragmentBinding get() = viewDataBinding as AuthCodeSmsFragmentBinding

    /**
     * 認証コード入力欄の表示変換
     */
    @JvmField
    val transformation = MaskTransformation()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = AuthCodeSmsFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Using the view's lifecycle lets LiveData bindings in the layout stop when the view
            // is destroyed while the fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AuthCodeSmsFragment.viewModel)
            setFragment(this@AuthCodeSmsFragment)
            // The mask is applied here, before any text is entered, so every character typed is
            // shown through it.
            codeInput.transformationMethod = transformation
        }
        // Stored so that the binding getter and BaseFragment can reach the inflated layout.
        viewDataBinding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so coming back to this screen records another screen view.
        AnalyticsTracker.trackScreen(MenuId.SMS_INPUT_AUTH_CODE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar back button pops the back stack directly.
        binding.toolbar.backButtonListener = View.OnClickListener { findNavController().popBackStack() }
        // Registered with enabled set to false, so as written this callback does not take over the
        // system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) { binding.toolbar.performBackClick() }

        viewModel.apply {
            // Reset on every view creation so that flags left by an earlier view of this fragment
            // do not carry over.
            mutableSubmitEnabled.value = false
            mutableResendEnabled.value = false
            mutableErrorVisible.value = false
            // A response cached from an earlier send fills the hint at once, and a null phoneTelNo
            // clears it to empty; with no cached response, the hint is left as it is.
            val bffSmsSendAuthCode = dataStore.bffSmsSendAuthCode
            if (bffSmsSendAuthCode != null) {
                mutableCodeHint.value = bffSmsSendAuthCode.phoneTelNo ?: ""
            }
            // A send is requested each time the view is created, including when it is rebuilt
            // after returning from the back stack.
            callBffSmsSendAuthCode()

            // Each Class emitted by destination is handed to a new AuthCodeSmsNavigationHandler,
            // which decides where to go.
            destination.observe(
                viewLifecycleOwner,
                EventObserver<Class<*>> { AuthCodeSmsNavigationHandler(this@AuthCodeSmsFragment).invoke(it) }
            )
        }
        // SMS認証コード
        binding.codeInput.apply {
            // The watcher gets both the field and the fragment, so it can read the input and act
            // on the screen.
            addTextChangedListener(AuthCodeSmsTextWatcher(this, this@AuthCodeSmsFragment))
        }

        // 認証コードメッセージの取得（失敗時はログ出力のみ）
        runCatching {
            // runCatching covers only the URL lookup and the launch call; launch returns at once,
            // so errors thrown inside the coroutine are not caught or logged here.
            val urlModel = viewModel.dataStore
                .getExternalUrlModel(ExternalUrlModel.TransitionType.AuthCodeMessage)

            // A missing model, a null URL or a blank URL skips the fetch without any message.
            urlModel?.url?.let { url ->
                if (url.isNotBlank()) {
                    // Runs in viewModelScope, so the fetch is tied to the view model rather than
                    // the view and keeps going if the view is rebuilt.
                    viewModel.viewModelScope.launch { SmsFetchMessageCoroutine(this, url, viewModel).fetchMessage() }
                }
            }
        }.onFailure {
            Logger.error(it.toString())
        }
    }

    /**
     * Handles only the send and check calls; any other exception type, a null result code or an
     * unknown callName falls through to super.onApiError at the end.
     */
    override fun onApiError(result: ApiCallState.Failure) {
        when (val apiErrorException = result.error) {
            // BFF サーバーエラー
            is BffApiException -> {
                val resultCode = ResultCode.fromCode(apiErrorException.resultCd)
                // Only the first entry of errors is used, and errorCode is null when the list is
                // null or empty.
                val errorCode = ApiErrorCode.fromCode(apiErrorException.errors?.firstOrNull()?.errorCode)
                // The index groups codes for the branches below, for example E2005 becomes 3 and
                // an unknown code becomes 0.
                val errorCodeIndex = when (errorCode) {
                    ApiErrorCode.E2001 -> 1
                    ApiErrorCode.E2002 -> 2
                    ApiErrorCode.E2005 -> 3
                    ApiErrorCode.E2003 -> 4
                    ApiErrorCode.E2004 -> 5
                    // errorCode未登録もしくはnullの時
                    else -> 0
                }
                // With no recognised result code, the specific handling is skipped and
                // BaseFragment handles the error.
                if (resultCode != null) {
                    when (result.callName) {
                        // 1AAC16: ログインSMS認証コード送信API
                        "BFF_SMS_SEND_AUTH_CODE" -> {
                            Logger.debug("A1AAC16_ログインSMS認証コード送信APIエラー")
                            // エラーがHTTPステータスコード500&resultCodeが「R9999」でないか判定
                            val code = apiErrorException.statusCode
                            // エラーコードがある場合はタイトルに表示
                            val title = getString(R.string.login_dialog_title12).format(
                                errorCode?.let { getString(R.string.error_code).format(errorCode.code) }
                                    ?: ""
                            )
                            // The branch is taken only for HTTP 400 with R2000; for example 500
                            // with R9999, or 400 with any other result code, goes to the generic
                            // ERR032 dialog.
                            if (!(code == 500 && resultCode == ResultCode.R9999) &&
                                code == 400 && resultCode == ResultCode.R2000
                            ) {
                                // E2001, E2002 and E2005 show ERR033, whose result is handled in
                                // onBiometricError. E2003 shows an inline send-failure message
                                // with false. E2004 (index 5) and unknown codes get the generic
                                // dialog.
                                when (errorCodeIndex) {
                                    1, 2, 3 ->
                                        LoginDialogHelper(this).showCustomDialog(
                                            this,
                                            LoginDialogHelper.DialogType.LOG_DLG_ERR033,
                                            title,
                                            getString(R.string.login_dialog_message22)
                                        )
                                    4 ->
                                        viewModel.updateSmsAuthCodeState(
                                            getString(R.string.auth_code_input_api_error_send_failure_message),
                                            false
                                        )
                                    else -> {
                                        showSendAuthCodeErrorDialog()
                                    }
                                }
                            } else {
                                // それ以外のエラー
                                showSendAuthCodeErrorDialog()
                            }
                            // Returning here keeps super.onApiError from also handling an error
                            // this branch has already shown.
                            return
                        }
                        // 1AAC17: ログインメアド登録認証コードチェックAPI
                        "BFF_LOGIN_EMAIL_AUTH_CODE_CHECK" -> {
                            Logger.debug("A1AAC17_ログインメアド登録認証コードチェックエラー")
                            // エラーがHTTPステータスコード500&resultCodeが「R9999」でないか判定
                            val code = apiErrorException.statusCode
                            // When errorCode is null, the error-code part is empty and the title
                            // keeps only its base text.
                            val title = getString(R.string.login_dialog_title12).format(
                                errorCode?.let { getString(R.string.error_code).format(errorCode.code) }
                                    ?: ""
                            )
                            // Same test as for the send call: only 400 with R2000 gets
                            // code-specific handling, and everything else shows the login error
                            // dialog with the title.
                            if (!(code == 500 && resultCode == ResultCode.R9999) &&
                                code == 400 && resultCode == ResultCode.R2000
                            ) {
                                // E2001 and E2004 show ERR036, which leads back to login. E2005,
                                // E2003 and E2002 show inline wrong-code, expired and locked
                                // messages with true. Unknown codes show the login error dialog.
                                when (errorCodeIndex) {
                                    1, 5 ->
                                        LoginDialogHelper(this).showCustomDialog(
                                            this,
                                            LoginDialogHelper.DialogType.LOG_DLG_ERR036,
                                            title,
                                            getString(R.string.login_dialog_message23)
                                        )
                                    3 ->
                                        viewModel.updateSmsAuthCodeState(
                                            getString(R.string.auth_code_input_api_error_wrong_code_message),
                                            true
                                        )
                                    4 ->
                                        viewModel.updateSmsAuthCodeState(
                                            getString(R.string.auth_code_input_api_error_expired_code_message),
                                            true
                                        )
                                    2 ->
                                        viewModel.updateSmsAuthCodeState(
                                            getString(R.string.auth_code_input_api_error_locked_message),
                                            true
                                        )
                                    else -> showLoginErrorDialog(title)
                                }
                            } else {
                                // それ以外のエラー
                                showLoginErrorDialog(title)
                            }
                            return
                        }
                    }
                }
            }
            // NW系のエラー
            is ConnectionException -> {
                // Network failures get a fixed dialog per call with no error code in the title;
                // other call names fall through to super.
                when (result.callName) {
                    // 1AAC16: ログインSMS認証コード送信API
                    "BFF_SMS_SEND_AUTH_CODE" -> {
                        LoginDialogHelper(this)
                            .showDialog(
                                this,
                                LoginDialogHelper.DialogType.LOG_DLG_ERR032
                            )
                        return
                    }
                    // 1AAC17: ログインメアド登録認証コードチェックAPI
                    "BFF_LOGIN_EMAIL_AUTH_CODE_CHECK" -> {
                        LoginDialogHelper(this)
                            .showDialog(
                                this,
                                LoginDialogHelper.DialogType.LOG_DLG_ERR035
                            )
                        return
                    }
                }
            }
        }
        // Reached for every case not handled and returned above.
        super.onApiError(result)
    }

    override fun onBffResponse(response: BaseResponse) {
        // A response that is not a BffResponse becomes null through the safe cast and is ignored.
        when (val bffResponse = response as? BffResponse) {
            null -> Unit
            // 1AAC16: ログインSMS認証コード送信API
            is BffSmsSendAuthCodeResponse -> {
                // Unlike the cached value read in onViewCreated, a null phoneTelNo here leaves the
                // current hint unchanged.
                bffResponse.phoneTelNo?.let { viewModel.mutableCodeHint.value = it }
            }
            // 1AAC17: ログインメアド登録認証コードチェックAPI
            is BffLoginEmailAuthCodeCheckResponse ->
                viewModel.navigate(TabRootFragment::class.java)
            else -> Logger.debug("何もしない")
        }
    }

    override fun onDialogDismissed(dialogType: LoginDialogHelper.DialogType) {
        // 何もしない
    }

    /**
     * Only the two dialog types shown for specific error codes, ERR033 and ERR036, leave this
     * screen. ERR032 and ERR035 keep the user here so they can retry.
     */
    override fun onBiometricError(dialogType: LoginDialogHelper.DialogType) {
        when (dialogType) {
            LoginDialogHelper.DialogType.LOG_DLG_ERR032,
            LoginDialogHelper.DialogType.LOG_DLG_ERR035 ->
                Logger.debug("ログイン：何もしない")
            LoginDialogHelper.DialogType.LOG_DLG_ERR033,
            LoginDialogHelper.DialogType.LOG_DLG_ERR036 ->
                findNavController()
                    .navigate(NavDirections.toLogin())
            else -> Logger.debug("ログイン：ありえない" + dialogType.toString())
        }
    }
}
