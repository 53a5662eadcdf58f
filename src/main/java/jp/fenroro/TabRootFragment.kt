/*
 * Root of the bottom-navigation screen; it keeps one TabInnerFragment2 per menu item in the child
 * fragment manager and switches tabs by hiding and showing them instead of replacing them. On view
 * creation it sets menu visibility from the contents04 data, removes old tab fragments, then
 * creates and caches a fresh one for every menu item with only Home shown, and wires the
 * navigation listeners. navigateToFooterTab and switchFragment use the cache and currentFragment
 * to change tabs and optionally return a tab to its start. The store's login flag is true while
 * the view exists and false after it is destroyed.
 */
package jp.fenroro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.BaseBottomNavBinding
import jp.fenroro.R
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.ui.point.fragment.Point00Fragment
import jp.fenroro.ui.point.fragment.Point01Fragment
import jp.fenroro.ui.point.fragment.Point02Fragment
import logging.Logger
import org.koin.android.ext.android.inject
import app.base.TabInnerFragment2
import app.base.TabRootFragmentCallbacks
import app.base.TabType

class TabRootFragment : Fragment() {

    companion object {
        private const val DEFAULT_TAB = 0
    }

    /**
     * Koin injection is lazy, so the store is resolved on first access through the dataStore
     * property.
     */
    private val dataStoreLazy: Lazy<MallDataStore> = inject()
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses elsewhere rely on that.
     */
    private var binding: BaseBottomNavBinding? = null

    // Cache for tab fragments
    var tabFragments = mutableMapOf<Int, TabInnerFragment2>()

    // Current displayed fragment
    var currentFragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stays true for as long as this view exists; onDestroyView sets it back to false.
        dataStore.isLogin = true
        Logger.debug("\u30bf\u30d6\u753b\u9762\uff1a\u30ed\u30b0\u30a4\u30f3\u524d\u72b6\u614b")
        val be = BaseBottomNavBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding = be
        return be.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!
        // Initialize bottom navigation
        val bottomNav = binding.bottomNav
        // Menu visibility only changes when contents04 has a value; with null, both items keep
        // what the menu resource defines.
        val contents = dataStore.contents04.value
        contents?.run {
            if (cancelCode == "0") {
                // If cancelCode is not "0", both Point and Campaign are hidden. Otherwise, a
                // relationCode other than "0" or category C, D or E hides Point and shows
                // Campaign, category F shows Point only, and any other category shows both.
                // Example: cancelCode "0", relationCode "0" and category "F" leave Point visible
                // and Campaign hidden.
                if ((relationCode != "0") || arrayOf("C", "D", "E").contains(category)) {
                    bottomNav.menu.findItem(TabType.Point.value).isVisible = false
                    bottomNav.menu.findItem(TabType.Campaign.value).isVisible = true
                } else if (arrayOf("F").contains(category)) {
                    bottomNav.menu.findItem(TabType.Point.value).isVisible = true
                    bottomNav.menu.findItem(TabType.Campaign.value).isVisible = false
                } else {
                    bottomNav.menu.findItem(TabType.Point.value).isVisible = true
                    bottomNav.menu.findItem(TabType.Campaign.value).isVisible = true
                }
            } else {
                bottomNav.menu.findItem(TabType.Point.value).isVisible = false
                bottomNav.menu.findItem(TabType.Campaign.value).isVisible = false
            }
        }
        // On view re-creation the cache still holds the previous view's fragments. They are
        // removed synchronously with commitNow and the map is emptied, so the loop below starts
        // from an empty cache.
        tabFragments.apply {
            // Check if fragments are already initialized
            if (isNullOrEmpty()) null else {
                newTransaction().run {
                    // Clean up existing fragments
                    forEach { (_, fragment) ->
                        remove(fragment)
                    }
                    commitNow()
                }
                // Clean up
                clear()
            }
        }
        // Remove any fragments left in the child fragment manager
        Logger.debug("\u78ba\u8a8d\uff1a${childFragmentManager}")
        // Removes every fragment the child manager still holds, including ones not in the cache.
        // This commit is asynchronous, but it runs before the adds below because committed
        // transactions execute in order.
        val fTrs = childFragmentManager.beginTransaction()
        Logger.debug("\u78ba\u8a8d\uff1a${fTrs}")
        Logger.debug("\u78ba\u8a8d\uff1a${childFragmentManager.fragments}")
        childFragmentManager.fragments.forEach {
            Logger.verbose("\u78ba\u8a8d\uff1a${it}")
            fTrs.remove(it)
        }
        fTrs.commit()
        // Every menu item gets a fragment, including items hidden above.
        bottomNav.menu.forEach { item ->
            val tab = if (TabType.Campaign.value == item.itemId) {
                // Campaign takes the web address for the mode's ordinal: 0 uses campaignWebTypeTs,
                // 1 uses campaignWebTypeLx, and any other ordinal throws. A null address skips the
                // item, so Campaign gets neither a cached nor an added fragment.
                val url = when (dataStore.mode.ordinal) {
                    0 -> dataStore.externalUrlListModel.campaignWebTypeTs
                    1 -> dataStore.externalUrlListModel.campaignWebTypeLx
                    else -> throw NoWhenBranchMatchedException()
                } ?: return@forEach
                // The address goes into the fragment's arguments only if newInstance created an
                // arguments bundle.
                TabInnerFragment2.newInstance(R.id.menu_campaign)
                    .also { it.arguments?.putSerializable("ARGS_WEB_TYPE_CAMPAIGN", url) }
            } else TabInnerFragment2.newInstance(item.itemId)
            // Cache the fragment
            tabFragments[item.itemId] = tab
            // Add all fragments
            if (item.itemId != TabType.Home.value) {
                // Non-Home tabs are added hidden so they stay in memory. Home is added visible and
                // becomes currentFragment, which switchFragment needs before it does anything.
                newTransaction().run {
                    add(R.id.tab_container, tab, TabInnerFragment2::class.java.name)
                    hide(tab)
                    commit()
                }
            } else {
                newTransaction().run {
                    add(R.id.tab_container, tab, TabInnerFragment2::class.java.name)
                    commit()
                }
                currentFragment = tab
            }
        }
        setupNavigation()
    }

    /**
     * Runs after onViewCreated, so on creation the listeners are set twice; the later call
     * replaces them and checks Home again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        setupNavigation()
    }

    fun navigateToFooterTab(type: TabType, clearTab: Boolean) {
        // getValue throws NoSuchElementException when the tab has no cached fragment, as for
        // Campaign when its address was null.
        val newFragment = tabFragments.getValue(type.value)
        Logger.debug("isBackToRoot : $clearTab")
        switchFragment(newFragment)
        // popBackStack returns true only if something was popped. If clearTab is off, or the tab
        // is already at its start destination, the visible child gets onReset instead. Example:
        // clearTab true on a tab two screens deep pops back to the start and skips onReset.
        val isBackToRoot: Boolean = if (!clearTab) false else {
            val gc = newFragment.navController
            gc.popBackStack(gc.graph.startDestination, false)
        }
        if (!isBackToRoot) {
            val next = newFragment.getCurrentChildFragment()
            if (next is TabInnerFragment2.TabInnerListener) {
                next.onReset()
            }
        }
        // When clearing, the child now shown decides the extra reset.
        if (clearTab) {
            val current = newFragment.getCurrentChildFragment()
            when (current) {
                is Point00Fragment -> {
                    // Scroll the point screen back to the top
                    val currentC = newFragment.getCurrentChildFragment()
                    (currentC as? Point00Fragment)?.binding?.scrollView?.run {
                        // Posted so the scroll runs after the view's pending layout.
                        post { scrollTo(0, 0) }
                    }
                }
                is Point01Fragment,
                is Point02Fragment,
                -> {
                    // リストから総ポイントへ復帰
                    dataStore.isMovedTotalPoint = true
                }
            }
        }
        // Mark the tab as selected in the bottom navigation
        binding!!.bottomNav.menu.findItem(type.value).isChecked = true
    }

    /**
     * Switch visible fragment maintaining all fragments in memory
     */
    fun switchFragment(newFragment: Fragment) {
        // Does nothing if no tab has been shown yet. Otherwise the leaving tab's current child
        // gets onDismiss before the hide and show are committed.
        currentFragment?.also { current ->
            // Notify the current tab's child that it is being left
            if (current is TabInnerFragment2) {
                (current.getCurrentChildFragment() as? TabInnerFragment2.TabInnerListener)?.run {
                    onDismiss()
                }
            }
            newTransaction().run {
                // Hide current fragment
                hide(current)
                // Show new fragment
                show(newFragment)
                commit()
            }
            currentFragment = newFragment
        }
    }

    val dataStore: MallDataStore
        get() = dataStoreLazy.value

    /**
     * Each call opens a new transaction on the child manager, which the caller must commit.
     */
    fun newTransaction(): FragmentTransaction {
        return childFragmentManager.beginTransaction()
    }

    /**
     * Installs new callback objects on each call; both selection and reselection go to
     * TabRootFragmentCallbacks bound to this fragment.
     */
    fun setupNavigation() {
        val binding = binding!!
        val bottomNav = binding.bottomNav
        // Set navigation listener
        bottomNav.setOnItemSelectedListener(TabRootFragmentCallbacks(this))
        bottomNav.setOnItemReselectedListener(TabRootFragmentCallbacks(this))
        // Set initial selection
        bottomNav.menu.findItem(TabType.Home.value).isChecked = true
    }

    /**
     * The login flag is cleared before super; binding is set to null after it so the old view is
     * no longer held.
     */
    override fun onDestroyView() {
        dataStore.isLogin = false
        Logger.debug("\u30bf\u30d6\u753b\u9762\uff1a\u30ed\u30b0\u30a4\u30f3\u5f8c\u72b6\u614b")
        super.onDestroyView()
        binding = null
    }

}
