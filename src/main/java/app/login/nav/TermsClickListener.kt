/*
 * Opens the app terms of service in the web view, tagged "TERMS", using the fragment's
 * MallDataStore URL model. Taps are ignored while the shared click lock is set; otherwise the
 * listener takes the lock and schedules its release after 500 ms.
 */
package app.login.nav

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.brand.DisplayFormats
import app.brand.ResetClickLock
import app.externalurl.ExternalUrlModel
import app.ui.progress.ActionTarget
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.ui.login.fragment.TermsFragment

class TermsClickListener(val fragment: TermsFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    view ?: return

    if (!DisplayFormats.clickLocked) {
      DisplayFormats.clickLocked = true
      Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500)
    } else {
      return
    }

    (view as ConstraintLayout).let {
      (fragment.mallDataStore.value as MallDataStore)
        .getExternalUrlModel(ExternalUrlModel.TransitionType.AppTermsOfService)
        ?.transitionType
        ?.let {
          // Only web view targets navigate; anything else, or a missing model, ends the click
          // silently.
          if (it is ActionTarget.WebViewArgsBuilder) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(TermsToWebviewAction(it.webType, "TERMS"))
          }
        }
    }
  }
}
