/*
 * Opens the privacy policy in the web view on a tap, taking the URL model from the fragment's
 * MallDataStore; the clicked view must be a ConstraintLayout. The shared
 * DisplayFormats.clickLocked flag also blocks TermsClickListener until ResetClickLock runs 500 ms
 * later.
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

class PrivacyPolicyClickListener(val fragment: TermsFragment) : View.OnClickListener {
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
        .getExternalUrlModel(ExternalUrlModel.TransitionType.PrivacyPolicy)
        ?.transitionType
        ?.let {
          // A target of another kind, or a missing model, has no effect, although the lock stays
          // taken.
          if (it is ActionTarget.WebViewArgsBuilder) {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(TermsToWebviewAction(it.webType, "PRIVACY_POLICY"))
          }
        }
    }
  }
}
