/*
 * After layout, moves the back-info button left, once, so that it starts no further right than the
 * title position view.
 */
package app.home.billing

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.HomeFragmentBinding

class ImageAlignListener(private val root: View, private val binding: HomeFragmentBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (root.measuredWidth > 0 && root.measuredHeight > 0) {
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            root as ConstraintLayout
            var view = binding.useBackInfoButton
            // x includes translationX, so the shift is cleared first. With the title at 100 and
            // the button at 140, the shift is -40.
            view.translationX = 0.0f
            if (binding.useBackTitlePos.x < view.x) {
                view.translationX = binding.useBackTitlePos.x - view.x
            }
        }
    }
}
