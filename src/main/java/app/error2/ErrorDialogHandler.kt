/*
 * Turns a failed API call into the dialog the user sees, picking title, message and buttons from
 * the error's type and from whether the call was SPLASH or SPLASH_POPUP_READ. The host is either a
 * BaseFragment or an activity, fixed by the constructor, and dialogs and strings come from that
 * host. Button actions lead back into the handler: retry buttons resubmit the same calls through
 * the view model, and other buttons invoke onRetry, navigateBack or an action object bound to this
 * handler.
 */
package app.error2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import api.call.ApiCall
import api.call.ApiCallState
import api.call.MallApiViewModel
import app.ui.progress.BaseFragment
import app.dialog.DialogBuilder
import java.net.SocketTimeoutException
import jp.fenroro.R
import jp.fenroro.MainActivity
import jp.fenroro.ModalActivity
import jp.fenroro.model.datastore.MallDataStore
import logging.Logger
import nested.NestedFragment
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * APIエラー共通処理
 */
class ErrorDialogHandler {
    /**
     * Exactly one of baseFragment and targetActivity is non-null, set by whichever constructor
     * ran; navigateBack and resolveString branch on which one it is.
     */
    @JvmField val baseFragment: BaseFragment?
    @JvmField val targetActivity: AppCompatActivity?
    private val fragmentManager: FragmentManager
    private val viewModel: MallApiViewModel
    /**
     * Set by the owner after construction; only the positive button of showErrorDialog invokes it,
     * and while it is null that button runs no retry.
     */
    var onRetry: (() -> Unit)? = null

    // BaseFragment
    constructor(baseFragment: BaseFragment, viewModel: MallApiViewModel) {
        this.baseFragment = baseFragment
        this.targetActivity = null
        // Fragment hosts show dialogs on their child fragment manager, while activity hosts use
        // the support fragment manager.
        this.fragmentManager = baseFragment.childFragmentManager
        this.viewModel = viewModel
    }

    // 汎用 Activity
    constructor(activity: AppCompatActivity, viewModel: MallApiViewModel) {
        this.baseFragment = null
        this.targetActivity = activity
        this.fragmentManager = activity.supportFragmentManager
        this.viewModel = viewModel
    }

    /**
     * Koin resolves this on first use, which here is only the session-out check of a
     * MallApiException.
     */
    private val mallDataStore: Lazy<MallDataStore> = KoinJavaComponent.inject(MallDataStore::class.java)

    /**
     * Logs the failure, then dispatches on the runtime type of failure.error; each branch shows at
     * most one dialog.
     */
    fun handleApiError(failure: ApiCallState.Failure) {
        Logger.debug("ApiError:$failure")
        val error = failure.error
        Logger.error("error:${error}")

        // SPLASH and SPLASH_POPUP_READ calls get the retry-only dialog in every branch except
        // MallApiException and ZennerexException.
        when (error) {
            is BlankMessageException,
            is SocketTimeoutException -> {
                // 共通: ネットワークエラー（閉じる・リトライ）
                if (failure.callName != "SPLASH" && failure.callName != "SPLASH_POPUP_READ") {
                    // These are copied out before the dialog is built so the button lambdas
                    // capture them, and retry resends the same calls with the same callName and
                    // dismissWhenBack.
                    val calls = failure.calls
                    val dismissWhenBack = failure.isErrorDialogDismissWhenBack
                    val callName = failure.callName
                    DialogBuilder.Builder().apply {
                        titleResId = R.string.dialog_title_network_error
                        messageResId = R.string.dialog_message_error_network
                        positiveResId = R.string.dialog_button_close
                        // Close calls navigateBack only when the failed call set
                        // isErrorDialogDismissWhenBack.
                        positiveAction = {
                            if (dismissWhenBack) {
                                navigateBack()
                            }
                        }
                        negativeResId = R.string.dialog_button_retry
                        negativeAction = {
                            viewModel.callApi(
                                calls.toTypedArray(),
                                callName = callName,
                                dismissWhenBack = dismissWhenBack
                            )
                        }
                    }.build().show(fragmentManager)
                } else {
                    // Splash calls get the dialog that sets only a retry button.
                    showNetworkErrorDialog(failure.calls, failure.callName)
                }
            }
            is HttpException -> {
                val code: Int = error.code()

                // 共通：サーバーエラー
                if (failure.callName == "SPLASH" || failure.callName == "SPLASH_POPUP_READ") {
                    showNetworkErrorDialog(failure.calls, failure.callName)
                } else {
                    val dismissWhenBack = failure.isErrorDialogDismissWhenBack
                    // API Error（その他）
                    showErrorDialog(
                        title = resolveString(R.string.dialog_title_error),
                        message = resolveString(R.string.dialog_message_error_unexpected),
                        dismissWhenBack
                    )
                }
            }
            is MallApiException -> {
                // Only these two codes are treated as session out, and only when the session id
                // held in contents01 matches the error's.
                if (error.code == "E1-000-20" || error.code == "E1-000-21") {
                    val contents = mallDataStore.value.contents01.value

                    // With contents01 null the left side is null, so this matches only when
                    // error.sessionId is also null.
                    if (contents?.sessionId == error.sessionId) {
                        // セッションアウトエラー
                        DialogBuilder.Builder().apply {
                            titleResId = R.string.dialog_title_session_out
                            messageResId = R.string.dialog_message_error_session_out
                            positiveResId = R.string.label_login
                            positiveAction = NavigateToLoginAction(this@ErrorDialogHandler)
                        }.build().show(fragmentManager)
                        // This is the only early return, so nothing else runs after the
                        // session-out dialog.
                        return
                    }

                } else if (failure.callName == "SPLASH" || failure.callName == "SPLASH_POPUP_READ") {
                    // スプラッシュダイアログ
                    DialogBuilder.Builder().apply {
                        titleResId = R.string.dialog_title_network_error
                        messageResId = R.string.dialog_message_error_cms_default
                        positiveAction = DismissCallbackAction(this@ErrorDialogHandler)
                    }.build().show(fragmentManager)

                } else {
                    // API Error（その他）
                    showErrorDialog(
                        title = resolveString(R.string.dialog_title_system_error_code).format(
                            error.code
                        ),
                        message = error.message,
                        dismissWhenBack = failure.isErrorDialogDismissWhenBack
                    )
                }
            }
            is ZennerexException -> {
                // ここいこイベントAPI Error（その他）
                showErrorDialog(
                    title = resolveString(R.string.zennerex_error_title_3650),
                    message = resolveString(R.string.zennerex_error_message_3650),
                    dismissWhenBack = failure.isErrorDialogDismissWhenBack
                )
            }
            else -> {
                // Any type not matched above lands here; a BffApiException, for example, is a
                // RuntimeException outside every earlier case.
                if (failure.callName == "SPLASH" || failure.callName == "SPLASH_POPUP_READ") {
                    // 未定義エラー
                    showNetworkErrorDialog(failure.calls, failure.callName)
                } else {
                    // 未定義エラー
                    showErrorDialog(
                        title = resolveString(R.string.dialog_title_error),
                        message = resolveString(R.string.dialog_message_error_unexpected),
                        dismissWhenBack = failure.isErrorDialogDismissWhenBack
                    )
                }
            }
        }
    }

    /**
     * Goes back one step, trying in order: finish an activity host, pop a NestedFragment's parent
     * back stack, navigateUp on the fragment's controller, pop the activity's nav_host_fragment
     * child stack, then a step that depends on the activity type.
     */
    fun navigateBack() {
        if (baseFragment == null) {
            targetActivity?.finish()
        } else if (baseFragment is NestedFragment) {
            baseFragment.parentFragmentManager.popBackStack()
        } else {
            val navigator = NavHostFragment.findNavController(baseFragment)
            val ret = navigator.navigateUp()
            // The fallbacks below run only when navigateUp() returns false.
            if (!ret) {
                val activity = baseFragment.requireActivity()
                // The cast throws unless the fragment under nav_host_fragment is a
                // NavHostFragment, so every activity that reaches this step must host one there.
                val navHost =
                    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                // popBackStackImmediate returns false when that stack had nothing to pop, and only
                // then are the activity-specific steps tried.
                if (!navHost.childFragmentManager.popBackStackImmediate()) {
                    if (activity is MainActivity) {
                        // 内側のナビゲーションで戻る。取得できなければ元のナビゲーションで戻る
                        runCatching {
                            // This only probes whether nav_host_inner has a NavController;
                            // findNavController throws when it has none, which selects onFailure.
                            Navigation.findNavController(activity, R.id.nav_host_inner)
                        }.onSuccess {
                            Navigation.findNavController(activity, R.id.nav_host_inner).navigateUp()
                        }.onFailure {
                            Logger.error("$it")
                            NavHostFragment.findNavController(baseFragment).navigateUp()
                        }

                    } else if (activity is ModalActivity) {
                        // The modal is finished only when navigateUp() returns false.
                        if (!Navigation.findNavController(activity, R.id.nav_host_fragment).navigateUp()) {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Two-button error dialog built from already resolved strings: positive runs onRetry, and the
     * negative listener navigates back only when dismissWhenBack is true. A null message, such as
     * a MallApiException without one, is handed to the builder as is.
     */
    private fun showErrorDialog(title: String, message: String?, dismissWhenBack: Boolean) {
        DialogBuilder.Builder().apply {
            this.title = title
            this.message = message
            positiveAction = {
                onRetry?.invoke()
            }
            negativeListenerCallback = {
                if (dismissWhenBack) {
                    navigateBack()
                }
            }
        }.build().show(fragmentManager)
    }

    /**
     * Unlike the network dialog in handleApiError, the retry here passes no dismissWhenBack to
     * callApi.
     */
    private fun showNetworkErrorDialog(calls: List<ApiCall>, callName: String) {
        DialogBuilder.Builder().apply {
            titleResId = R.string.dialog_title_network_error
            messageResId = R.string.dialog_message_error_network
            positiveResId = R.string.dialog_button_retry
            positiveAction = {
                viewModel.callApi(calls.toTypedArray(), callName = callName)
            }
        }.build().show(fragmentManager)
    }

    /**
     * The activity is read only when there is no fragment, and the constructors make sure it is
     * set in that case.
     */
    private fun resolveString(resId: Int): String {
        return baseFragment?.getString(resId) ?: targetActivity!!.getString(resId)
    }
}
