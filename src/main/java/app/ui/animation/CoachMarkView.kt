package app.ui.animation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The coach-mark overlay: a dimmed layer over the screen showing one page at a time. It fades in
 * when started and out when dismissed, then removes itself.
 */
class CoachMarkView(context: Context, private val pages: List<View>, private val onPageShown: (Int) -> Unit) :
    FrameLayout(context) {

    @JvmField
    var callbacks: CoachMarkCallbacks? = null

    /** The page shown; -1 before the first. */
    @JvmField
    var currentPage = -1

    /** 1 while fading in or out, 0 otherwise. */
    var state = 0
        private set

    fun setState(value: Int) {
        state = value
    }

    init {
        setBackgroundColor(Color.argb(0xB3, 0, 0, 0))
        // Taps on the dimmed layer do not reach the screen below.
        isClickable = true
    }

    /** Adds the overlay to [parent] and fades it in on its first page. */
    fun start(parent: ViewGroup) {
        parent.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        callbacks?.onShow()
        state = 1
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FADE_MILLIS
            addUpdateListener { alpha = it.animatedValue as Float }
            addListener(AnimationCallbacksListener(this@CoachMarkView))
            addListener(AnimatorCleanupListener(this))
        }.start()
        // The tour starts (the fade-in's start), then its first page, whose start lets touches through again.
        showPage(0)
    }

    /** A page's note placed past the overlay's foot (its target low on the screen) moves up to show whole. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val page = getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until page.childCount) {
            val note = page.getChildAt(i)
            note.translationY = note.translationY.coerceAtMost((height - page.top - note.bottom).toFloat())
        }
    }

    /** Shows page [index]; past the last page the tour ends. */
    fun showPage(index: Int) {
        if (index >= pages.size) {
            dismiss()
            return
        }
        removeAllViews()
        addView(pages[index])
        currentPage = index
        onPageShown(index)
    }

    /** Fades the overlay out, removes it and ends the tour. */
    fun dismiss() {
        if (parent == null) return
        state = 1
        ValueAnimator.ofFloat(alpha, 0f).apply {
            duration = FADE_MILLIS
            addUpdateListener { alpha = it.animatedValue as Float }
            addListener(AnimatorCleanupListener(this))
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    state = 0
                    (parent as? ViewGroup)?.removeView(this@CoachMarkView)
                    callbacks?.onHide()
                    callbacks?.onEnded()
                }
            })
        }.start()
    }

    private companion object {
        const val FADE_MILLIS = 300L
    }
}
