// Stand-in for net.cachapa.expandablelayout.ExpandableLayout, which no registry serves: a FrameLayout that expands and
// collapses its content by animating its own height (or width, with android:orientation="horizontal") between 0 and the
// content's size. XML attributes (res in stubs/sdk-res/expandablelayout): el_expanded, el_duration, el_parallax,
// android:orientation. Collapsed, it is GONE.
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import kotlin.math.roundToInt

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var duration = DEFAULT_DURATION
    var parallax = 1f
    var orientation = LinearLayout.VERTICAL

    /** 0 collapsed … 1 expanded. */
    private var expansion = 0f
    /** Where the layout is going (or is). */
    private var expanding = false
    private var animator: ValueAnimator? = null

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout)
            duration = a.getInt(R.styleable.ExpandableLayout_el_duration, DEFAULT_DURATION)
            expanding = a.getBoolean(R.styleable.ExpandableLayout_el_expanded, false)
            parallax = a.getFloat(R.styleable.ExpandableLayout_el_parallax, 1f).coerceIn(0f, 1f)
            orientation = a.getInt(R.styleable.ExpandableLayout_android_orientation, LinearLayout.VERTICAL)
            a.recycle()
        }
        setExpansion(if (expanding) 1f else 0f)
    }

    /** True when expanded or expanding. */
    val isExpanded: Boolean
        get() = expanding

    fun toggle(animate: Boolean = true) = setExpanded(!expanding, animate)

    @JvmOverloads
    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    @JvmOverloads
    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    fun setExpanded(expand: Boolean, animate: Boolean) {
        if (expand == expanding && animator == null && expansion == (if (expand) 1f else 0f)) return
        expanding = expand
        val target = if (expand) 1f else 0f
        animator?.cancel()
        animator = null
        if (!animate || duration <= 0) {
            setExpansion(target)
            return
        }
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            // Scaled by the share of the way left, so reversing halfway with duration 300 runs 150
            // ms; the library gives every animation the full duration.
            duration = ((this@ExpandableLayout.duration * kotlin.math.abs(target - expansion)).toLong())
            // The library defaults to FastOutSlowInInterpolator and offers setInterpolator; this
            // stub fixes AccelerateDecelerate.
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            start()
        }
        animator?.doOnEnd { if (animator === it) animator = null }
    }

    private fun ValueAnimator.doOnEnd(block: (ValueAnimator) -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = block(this@doOnEnd)
        })
    }

    /**
     * The library also reports each change to an OnExpansionUpdateListener and saves the expansion
     * across recreation; this stub does neither, so a recreated layout starts from el_expanded.
     */
    private fun setExpansion(value: Float) {
        expansion = value
        visibility = if (value == 0f) GONE else VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val horizontal = orientation == LinearLayout.HORIZONTAL
        val size = if (horizontal) measuredWidth else measuredHeight
        val hidden = size - (size * expansion).roundToInt()
        // the content slides with the moving edge, by the parallax share of the hidden part
        val shift = -hidden * parallax
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (horizontal) child.translationX = shift else child.translationY = shift
        }
        if (horizontal) setMeasuredDimension(measuredWidth - hidden, measuredHeight)
        else setMeasuredDimension(measuredWidth, measuredHeight - hidden)
    }

    private companion object {
        const val DEFAULT_DURATION = 300
    }
}
