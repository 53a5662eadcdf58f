/*
 * Base class for login screens that work with two view models. loginViewModel's API results are
 * fed into the same onApiCallState handling, unless it is the same object as viewModel, and BFF
 * replies go to onResponse. Whichever view model is an AsyncLoginViewModel supplies retry tracking
 * and recorded failures, while getActivityViewModel drives navigation and progress. Requests left
 * under this screen's "navigate" saved-state key are handled here as well.
 */
package app.login.nav

import android.os.Bundle
import android.view.View
import api.call.ApiCallState
import api.call.MallApiViewModel
import app.biometric.LoginDialogHelper
import app.biometric.LoginDialogHelper.ResultListener
import app.brand.ObserveOnce
import app.dialog.DialogBuilder
import app.error2.ErrorDialogHandler
import app.error2.ResultCode
import logging.Logger
import observer.EventObserver
import app.login.viewmodel.AsyncLoginViewModel
import app.ui.progress.BaseFragment
import androidx.navigation.fragment.NavHostFragment
import jp.fenroro.R
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.ui.login.fragment.LoginFragment

abstract class BaseLoginFragment : BaseFragment() {
  /**
   * The screen's second view model, beside [viewModel]; the results of its API calls reach the same
   * hooks. One of the two is the login's AsyncLoginViewModel.
   */
  abstract val loginViewModel: BaseViewModel

  /** The login's AsyncLoginViewModel: [viewModel] or [loginViewModel]. */
  private val asyncLoginViewModel: AsyncLoginViewModel?
    get() = viewModel as? AsyncLoginViewModel ?: loginViewModel as? AsyncLoginViewModel

  /** The view model whose destinations the screen follows: the one that is not the login's. */
  fun getActivityViewModel(): BaseViewModel = if (viewModel is AsyncLoginViewModel) loginViewModel else viewModel

  /** The login screens handle the BFF's answers where they handle the Mall API's. */
  override fun onBffResponse(response: BaseResponse) = onResponse(response)

  /**
   * The retry state is reset before the base handling runs, so the next call starts from a fresh
   * count.
   */
  override fun onApiCallFinished(call: String) {
    asyncLoginViewModel?.let { viewModel ->
      if (viewModel.isRetryLimitReached()) {
        viewModel.reset()
      }
    }
    super.onApiCallFinished(call)
  }

  /**
   * Acts only once the retry limit is reached. When exactly two failures are recorded, only API04
   * is shown; otherwise every failure is shown. The list is then cleared so the failures are not
   * shown again. With no failures, the flow goes to the next screen, or, if there is none, to an
   * error dialog whose button shows progress and logs out.
   */
  open fun handleErrors(resultListener: ResultListener): Unit = asyncLoginViewModel.let { viewModel ->
    if (viewModel != null && viewModel.isRetryLimitReached()) {
      if (viewModel.observers.isNotEmpty()) {
        when (viewModel.observers.size) {
          2 ->  viewModel.observers.forEach { observer ->
            if (observer.callName == "API04") {
              handleApiError(observer, resultListener)
            }
          }
          else ->  viewModel.observers.forEach { observer ->
            handleApiError(observer, resultListener)
          }
        }
        viewModel.observers.clear()
      } else {
        val screen = viewModel.resolveNextScreen()
        if (screen != null) {
          getActivityViewModel().navigate(screen)
        } else {
          DialogBuilder.Builder().apply {
            messageResId = R.string.dialog_message_error_unexpected_bff
            positiveAction = {
              Logger.d("閉じるボタン：BaseLoginFragment")
              getActivityViewModel().setProgressState(BaseViewModel.ProgressState.SHOW)
              viewModel.asyncLogout { LogoutCompleteHandler(viewModel, this@BaseLoginFragment).invoke() }
            }
          }.build().show(this)
        }
      }
    }
  }

  /**
   * BFF_LOGIN failures get the login dialog; other failures get the generic handler, whose retry
   * returns to LoginFragment. This path requires getActivityViewModel() to be a MallApiViewModel,
   * or the cast fails.
   */
  fun handleApiError(observer: ApiCallState.Failure, resultListener: ResultListener) {
    if (observer.callName == "BFF_LOGIN") {
      showLoginError(resultListener)
    } else {
      // エラーを表示させる
      ErrorDialogHandler(this, getActivityViewModel() as MallApiViewModel).apply {
        onRetry = {
          getActivityViewModel().navigate(LoginFragment::class.java)
        }
      }.handleApiError(observer)
    }
  }

  /**
   * Shows the dialog only when the stored BFF login result is not SUCCESS. The first error's code
   * is formatted into the title, and the title gets an empty string when there is no error.
   */
  fun showLoginError(resultListener: ResultListener) {
    val viewModel = asyncLoginViewModel
    if (viewModel != null) {
      val result = (viewModel.dataStore.bffLogin.value as BffLoginResponse?)?.resultCd
      if (ResultCode.fromCode(result) != ResultCode.SUCCESS) {
        val errCd = (viewModel.dataStore.bffLogin.value as BffLoginResponse?)?.errors?.firstOrNull()?.errorCode?.let {
          getString(R.string.error_code).format(it)
        }.orEmpty()
        val title = getString(R.string.login_dialog_title12).format(errCd)
        val message = getString(R.string.login_dialog_message20)
        LoginDialogHelper(resultListener)
          .showCustomDialog(this, LoginDialogHelper.DialogType.LOG_DLG_ERR018, title, message)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (loginViewModel as? MallApiViewModel)?.takeIf { it !== viewModel }?.result
      ?.observe(viewLifecycleOwner, EventObserver { state: ApiCallState -> onApiCallState(state) })

    // 現在の画面の保存状態にある "navigate" を監視して遷移要求を処理する
    val lifecycleOwner = viewLifecycleOwner
    // Values set under "navigate", for example by setSavedStateValue from a screen above, arrive
    // here; without a current entry, nothing is observed.
    val navigateHandler = TopRequestNavigationHandler(this)
    NavHostFragment.findNavController(this).currentBackStackEntry?.let { entry ->
      entry.savedStateHandle.getLiveData<Any?>("navigate")
        .observe(lifecycleOwner, ObserveOnce(navigateHandler, this, "navigate"))
    }
  }
}
