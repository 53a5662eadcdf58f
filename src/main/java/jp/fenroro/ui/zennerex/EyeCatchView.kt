/*
 * Hosts a ViewPager of pages supplied by the adapter, with left and right arrow views bound to the
 * canGoBack and canGoForward LiveData. Both values are recomputed on every page selection, and the
 * arrows also act as two position indicators. The view implements PageHandler and passes itself to
 * the binding as its tutorial state, so the layout can call previousPage and nextPage. The binding
 * is inflated while the view is being constructed. It is cleared on detach and restored from a
 * kept reference on attach, so binding reads only succeed while the view is attached.
 */
package jp.fenroro.ui.zennerex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import jp.fenroro.R
import app.binding.ViewPagerBinding
import app.zennerex.EyeCatchPagerAdapter
import app.zennerex.PageHandler

class EyeCatchView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr), PageHandler {

    /**
     * The binding reads these two LiveData values to decide whether the arrows are visible.
     */
    val canGoBack = MutableLiveData<Boolean>()
    val canGoForward = MutableLiveData<Boolean>()

    private val adapter = EyeCatchPagerAdapter(context)

    // Has to exist before the binding below registers it on the pager
    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        // This runs after the pager's current item has changed, so hasPrevious and hasNext see the
        // new position.
        override fun onPageSelected(position: Int) {
            canGoBack.value = hasPrevious()
            canGoForward.value = hasNext()
            setIndicator(position)
        }
    }

    private var _binding: ViewPagerBinding? = ViewPagerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).also {
        // The starting values assume the pager begins at item 0: back is hidden and forward is
        // shown before any page is selected.
        canGoBack.value = false
        it.setLeftVisible(canGoBack)
        canGoForward.value = true
        it.setRightVisible(canGoForward)
        it.setTutorialState(this)
        it.pager.adapter = adapter
        it.pager.addOnPageChangeListener(pageListener)
    }
    /**
     * This non-null copy outlives the nulling of _binding on detach, and onAttachedToWindow uses
     * it to restore _binding.
     */
    private val inflatedBinding: ViewPagerBinding = _binding!!
    private val binding: ViewPagerBinding
        get() = _binding!!
    /**
     * This initializer reads binding, so it must stay below _binding in declaration order or it
     * throws during construction.
     */
    private val indicators = arrayOf<ImageView>(
        binding.leftArrow,
        binding.rightArrow
    )

    private fun setCurrentItem(position: Int) {
        binding.pager.setCurrentItem(position, true)
    }

    override fun previousPage() {
        // Scrolling is smooth, and onPageSelected then refreshes the arrows and indicators.
        if (binding.pager.currentItem > 0) {
            setCurrentItem(binding.pager.currentItem - 1)
        }
    }

    override fun nextPage() {
        if (hasNext()) {
            setCurrentItem(binding.pager.currentItem + 1)
        }
    }

    fun hasPrevious(): Boolean {
        return binding.pager.currentItem > 0
    }

    fun hasNext(): Boolean {
        // With 3 pages and current item 1, 2 > 1 is true. At item 2 the result is false. With an
        // empty adapter, -1 > 0 is always false.
        return adapter.count - 1 > binding.pager.currentItem
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        _binding = inflatedBinding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While detached, every call that reads binding throws, including page moves and
        // setLifecycleOwner.
        _binding = null
    }

    fun setIndicator(position: Int) {
        // Only the two arrow views act as indicators. At position 1 the right arrow turns red and
        // the left one black. At position 2 or above, both stay black.
        for ((i, element) in indicators.withIndex()) {
            element.setImageResource(
                if (i == position) {
                    R.drawable.zennerex_circle_red_mini
                } else {
                    R.drawable.zennerex_circle_black_mini
                }
            )
        }
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
    }
}
