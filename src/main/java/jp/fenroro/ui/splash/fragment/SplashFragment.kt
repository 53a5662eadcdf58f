/*
 * Runs the splash startup sequence. Once the view exists, it observes the view model's
 * destination, network-error and update events. It then either goes straight to the permission
 * check, when the navigation arguments mark the session as out, or asks the view model for update
 * info. A Contents14 response either opens the notice popup screen or loads the other link, and a
 * Contents21 response starts the permission check. The popup screen's result feeds back into the
 * view model, and the application's lifecycle flag is set in onViewCreated and cleared in
 * onDestroyView.
 */
package jp.fenroro.ui.splash.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.ui.progress.BaseFragment
import app.binding.LottieBinding
import app.biometric.PermissionHandler
import app.dialog.DialogBuilder
import jp.fenroro.R
import jp.fenroro.MyApplication
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents14
import jp.fenroro.model.entity.Contents21
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.ui.noticepopup.activity.NoticePopupActivity
import logging.Logger
import observer.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.splash.NetworkErrorObserver
import app.splash.SplashForceUpdateHandler
import app.splash.SplashFragmentArgs
import app.splash.SplashResultCallback
import app.splash.viewmodel.SplashViewModel

class SplashFragment : BaseFragment() {
  override val viewModel: SplashViewModel by viewModel()
  private val networkStateLazy = navArgs<SplashFragmentArgs>()
  val router by lazy { PermissionHandler(this, SplashCheckCallback(this)) }

  /**
   * Both launchers are field initialisers, so they are registered before the fragment is created,
   * as the Activity Result API requires. They differ only in the integer passed to
   * SplashResultCallback.
   */
  val startupLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
      SplashResultCallback(this, 0)
    )
  private val noticePopupLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
      SplashResultCallback(this, 1)
    )

  override fun onApiCallFinished(call: String) = Unit

  override fun onResponse(response: BaseResponse) {
    when (response) {
      is MallResponse<*> -> when (val contents = response.contents) {
        is Contents14 -> if (!contents.popupList.isNullOrEmpty() &&
          contents.popupList.any { it.popupAction == "4" || it.popupAction == "5" }
        ) {
          // The list is copied into an ArrayList for the extra, and the screen's result returns
          // through noticePopupLauncher.
          noticePopupLauncher.launch(
            Intent(requireContext(), NoticePopupActivity::class.java)
              .putExtra("popupList", contents.popupList.toCollection(ArrayList())),
            null
          )
        } else {
          viewModel.loadOtherLink()
        }

        is Contents21 -> router.checkPermissions()
        else -> Unit
      }
    }
  }


  fun onPopupResult(result: ActivityResult) {
    val intent = result.data
    // A missing result Intent or a missing extra both count as not failed, so fetchUpdateInfo
    // runs.
    val isFailed = intent?.getBooleanExtra("KEY_POPUP_SAVE_API_FAILED", false) ?: false
    if (isFailed) {
      viewModel.loadOtherLink()
    } else {
      viewModel.fetchUpdateInfo()
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = LottieBinding
    .inflate(inflater, container, false)
    .apply { this.lifecycleOwner = viewLifecycleOwner }
    .also { viewDataBinding = it }
    .root

  override fun onDestroyView() {
    super.onDestroyView()
    (this.activity?.application as? MyApplication).apply {
      // If the activity is gone or its application is not MyApplication, the receiver is null and
      // no flag is written.
      this?.isLifecycleHandled = false
    }
  }

  override fun onResume() {
    super.onResume()
    // When an error dialog is still showing as the fragment resumes, only the most recent one is
    // dismissed and the update check is retried. With no dialog, nothing happens.
    childFragmentManager.fragments
      .filterIsInstance<DialogBuilder>()
      .lastOrNull()
      ?.let {
        Logger.d("スプラッシュ：エラーダイアログ表示中のバックフォア")
        it.dismiss()
        viewModel.fetchUpdateInfo()
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.destination.observe(viewLifecycleOwner, EventObserver(NetworkErrorObserver(this)))

    viewModel.noticePopup.observe(viewLifecycleOwner, EventObserver<Boolean> {
      Logger.d("ネットワーク使用できない $it")
      if (it) {
        DialogBuilder.Builder()
          .setTitle(R.string.dialog_title_network_error)
          .setMessage(R.string.dialog_message_error_network)
          .setRetry(R.string.dialog_button_retry)
          .setNavigation(SplashNavigation(this))
          .build()
          .show(childFragmentManager)
      }
    })

    // On the session-out path, the update-info observer is never attached, so update-info events
    // go unhandled there.
    if (networkStateLazy.value.isSessionOut) {
      router.checkPermissions()
    } else {
      viewModel.updateInfo.observe(viewLifecycleOwner, EventObserver(SplashForceUpdateHandler(this)))
      viewModel.fetchUpdateInfo()
    }
    (this.activity?.application as? MyApplication).apply {
      this?.isLifecycleHandled = true
    }
  }

  companion object {
    const val NO_FLAG = 0
  }
}
