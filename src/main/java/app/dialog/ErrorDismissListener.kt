package app.dialog

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.campaign.BaseWebFragment

/**
 * The OK of a web page's "load failed" dialog: with [close] the web screen closes the way it
 * closes itself (BaseWebFragment.onErrorDismissed); otherwise the screen goes back one step.
 */
class ErrorDismissListener(private val close: Boolean, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        if (close) {
            (fragment as? BaseWebFragment)?.onErrorDismissed()
        } else {
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }
}
