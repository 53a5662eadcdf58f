/*
 * Shows a sign-up screen bound to a StatusViewModel and reacts to two one-shot view-model events:
 * one opens this app's system settings page, and the other returns to the previous screen. The
 * second event, the toolbar back button and the system back key lead to the same exit. That exit
 * records the analytics event for its button, sets the saved-state flag "SignUp03" and navigates
 * up. SignUpWebViewFragment reads that flag when its view is created, so the web sign-up page is
 * shown again instead of being reloaded.
 */
package jp.fenroro.ui.signup.fragment

import app.analytics.AnalyticsTracker
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.databinding.DataBindingUtil
import app.binding.CommonToolbarBinding
import app.ui.progress.BaseFragment as BaseFragment2
import app.login.nav.setSavedStateValue
import jp.fenroro.R
import observer.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.screens.CameraPermissionScreen
import app.billing.viewmodel.StatusViewModel

class SignUp03Fragment : BaseFragment2(){

  override val viewModel: StatusViewModel by viewModel()



  override fun onCreateView(
    inflater: android.view.LayoutInflater,
    container: android.view.ViewGroup?,
    savedInstanceState: android.os.Bundle?
   ): android.view.View {
    val binding = DataBindingUtil.inflate<CommonToolbarBinding>(inflater, R.layout.fragment_reg03_0100, container, false)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@SignUp03Fragment.viewModel)
      toolbar.backButtonListener = android.view.View.OnClickListener { onBackClicked() }


    }
    // Kept in the base class's dataBinding so the back-press callback below can reach the toolbar
    // through a cast.
    dataBinding = binding
    return binding.root
  }


  override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
    super.onViewCreated(view, savedInstanceState)


    // The Boolean value is not read; any emission opens the app-details settings screen for this
    // package as a new task.
    viewModel.loading.observe(viewLifecycleOwner, EventObserver<Boolean> {
      AnalyticsTracker.sendEvent(CameraPermissionScreen.CameraPermissionButton.OpenSettingsButton())
      val intent = android.content.Intent()
      intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
      intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
      intent.data = android.net.Uri.parse("package:" + this@SignUp03Fragment.context?.packageName);
      intent.putExtra(Intent.EXTRA_PACKAGE_NAME, this@SignUp03Fragment.context?.packageName)
      startActivity(intent)
    })




    viewModel.error2.observe(viewLifecycleOwner, EventObserver<Boolean> {
      AnalyticsTracker.sendEvent(CameraPermissionScreen.CameraPermissionButton.ManualCardInputButton())
      setSavedStateValue("SignUp03", true)
      findNavController().navigateUp()
    })

    // System back goes through the toolbar's performBackClick instead of popping the stack here;
    // the callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        (dataBinding as CommonToolbarBinding).toolbar.performBackClick()
      }
    })


    }


  /** The toolbar's back: returns to the sign-up page, which keeps its page (saved-state key SignUp03). */
  private fun onBackClicked() {
    AnalyticsTracker.sendEvent(CameraPermissionScreen.CameraPermissionButton.CameraPermissionBackButton())
    setSavedStateValue("SignUp03", true)
    findNavController().navigateUp()
  }

  companion object {
    const val INITIAL_VALUE = 0

  }

}
