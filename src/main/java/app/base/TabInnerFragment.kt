/*
 * Base for fragments shown inside a tab: it wraps the subclass's view in a toolbar layout, sets up
 * that toolbar from the subclass's title and display type, and tracks visibility through the
 * grandparent fragment. Subclasses must call inflateInnerView while creating their view, because
 * the toolbar getter and onViewCreated read the lateinit binding.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsTracker
import app.binding.ToolbarBinding2
import app.ui.progress.BaseFragment
import jp.fenroro.view.CommonToolbar
import logging.Logger

abstract class TabInnerFragment : BaseFragment(), TabInnerFragment2.TabInnerListener {
    var visible = true
    lateinit var innerRootBinding: ToolbarBinding2
    val toolbar: CommonToolbar get() = innerRootBinding.toolbar

    abstract fun getToolbarDisplay(): CommonToolbar.ToolbarType
    abstract fun getTabTitle(): String

    /**
     * Returns the wrapper's root, which the subclass should return as its fragment view.
     */
    fun inflateInnerView(inflater: LayoutInflater, container: ViewGroup?, innerView: View): View {
        innerRootBinding = ToolbarBinding2.inflate(inflater, container, false)
        innerRootBinding.container.addView(innerView)
        return innerRootBinding.root
    }

    override fun onStart() {
        // Visible only when a grandparent fragment exists and is not hidden; a missing parent or
        // grandparent yields false.
        visible = parentFragment?.parentFragment?.isHidden?.not() ?: false
        super.onStart()
    }

    override fun onResume() {
        visible = parentFragment?.parentFragment?.isHidden?.not() ?: false
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.apply {
            title = getTabTitle()
            setDisplay(getToolbarDisplay())
            // Back handling uses this fragment's own NavController.
            backButtonController = NavHostFragment.findNavController(this@TabInnerFragment)
        }
    }

    override fun onDismiss() {
        Logger.d("unselectedTab: ${javaClass.simpleName}")
    }

    override fun onSelect() {
        Logger.d("selectedTab : ${javaClass.simpleName}")
    }

    /**
     * Unlike onSelect, a reset also reports the fragment to analytics.
     */
    override fun onReset() {
        Logger.d("selectedTab : ${javaClass.simpleName}")
        AnalyticsTracker.trackFragment(this)
    }
}
