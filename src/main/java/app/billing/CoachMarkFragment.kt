package app.billing

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.ActionButtonsBinding
import jp.fenroro.R

/**
 * The combined billing's coach mark: over the whole screen, the circle between the two arrows
 * swings to show that the months change by swiping; the button closes it.
 */
class CoachMarkFragment : DialogFragment() {

    /** The swing animation; it is started again each time it ends. */
    @JvmField
    var runningAnimator: Animator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActionButtonsBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        runningAnimator = ObjectAnimator.ofFloat(binding.iconThird, View.TRANSLATION_X, 0f, -40f, 0f, 40f, 0f)
            .setDuration(1600L)
            .apply {
                addListener(LoopingAnimatorListener(this@CoachMarkFragment))
                start()
            }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        runningAnimator?.removeAllListeners()
        runningAnimator?.cancel()
        runningAnimator = null
        super.onDestroyView()
    }
}
