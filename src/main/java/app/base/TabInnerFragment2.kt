/*
 * Hosts one bottom-navigation tab as its own nested navigation stack and handles the back button
 * for it. newInstance stores the tab's menu id, onCreateView maps that id to a navigation graph
 * and sets it on the inner NavController, and the back callback registered in onViewCreated pops
 * that stack or asks before closing the app. Hiding or showing the fragment switches the callback
 * off or on.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.binding.ProgressBinding
import app.dialog.DialogBuilder
import jp.fenroro.R
import jp.fenroro.ui.web.WebType

/**
 * ボトムナビのタブ内のタブの画面
 */
class TabInnerFragment2 : Fragment() {
    /**
     * Assigned in onCreateView only when a page_id argument exists; the back callback reads it, so
     * it must be set before back is pressed.
     */
    lateinit var navController: NavController
    private var binding: ProgressBinding? = null
    private val backCallback = BackCallback()

    private inner class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 画面遷移制御
            val backEntry = navController.currentDestination
            val fromEntry = run {
                backEntry ?: return
                navController.getBackStackEntry(backEntry.id)
            } ?: return
            // Matches on the label of the current destination in the navigation graph; Yes
            // finishes the activity and removes its task, while any other screen just pops one
            // entry.
            when (fromEntry.destination.label) {
                // 各タブの最上位画面ではアプリ終了を確認する
                "home", "pointDetail", "menuTop", "campaign" -> {
                    val builder = DialogBuilder.Builder()
                    builder.messageResId = R.string.dialog_message_app_finish
                    builder.positiveResId = R.string.dialog_button_yes
                    builder.negativeResId = R.string.dialog_button_no
                    builder.positiveAction = { requireActivity().finishAndRemoveTask() }
                    builder.build().show(this@TabInnerFragment2)
                }
                else -> {
                    navController.popBackStack()
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProgressBinding.inflate(inflater, container, false)
        binding.let { with ->
            with.lifecycleOwner = viewLifecycleOwner
            // Example: pageId R.id.menu_campaign picks campaign_nav_graph and requires a
            // WebType.Campaign under ARGS_WEB_TYPE_CAMPAIGN; if it is missing checkNotNull throws,
            // and an unlisted id throws RuntimeException.
            arguments?.getInt("page_id")?.let { pageId ->
                var args = Bundle()
                val navHostId = when (pageId) {
                    R.id.menu_home -> {
                        R.xml.home_nav_graph
                    }
                    R.id.menu_points -> {
                        R.xml.point_nav_graph
                    }
                    R.id.menu_campaign -> {
                        val type = arguments?.getSerializable("ARGS_WEB_TYPE_CAMPAIGN") as? WebType.Campaign
                        checkNotNull(type)
                        args.putAll(Bundle().apply { putSerializable("ARGS_WEB_TYPE_CAMPAIGN", type) })
                        R.xml.campaign_nav_graph
                    }
                    R.id.menu_menu -> {
                        R.xml.menu_nav_graph
                    }
                    else -> {
                        throw RuntimeException("page id error")
                    }
                }
                val navHostFragment = binding.root.findViewById<View>(R.id.nav_host_inner)
                navController = navHostFragment.findNavController()
                // On recreation the graph is not set again, because setGraph would restart the
                // stack at its start destination.
                if (savedInstanceState == null) {
                    navController.setGraph(navController.navInflater.inflate(navHostId), args)
                }
            }

        }
        this.binding = binding
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The dispatcher calls the most recently added enabled callback, so disabling it on hidden
        // tabs leaves back handling to the visible tab.
        backCallback.isEnabled = !hidden
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 内部 NavHostFragment に設定されている現在のFragmentを取得する。
     */
    fun getCurrentChildFragment(): Fragment? {
        // Inside run the receiver is the inner host, so the host's own child manager is read and
        // its first fragment is returned; the result is null when the host or its fragments are
        // absent.
        return childFragmentManager.findFragmentById(R.id.nav_host_inner)?.run {
            childFragmentManager.fragments?.run {
                firstOrNull()
            }
        }
    }

    interface TabInnerListener {
        fun onDismiss()
        fun onSelect()
        fun onReset()
    }

    companion object Factory {
        /**
         * Campaign pages also need ARGS_WEB_TYPE_CAMPAIGN added to the arguments by the caller.
         */
        fun newInstance(@IdRes pageId: Int): TabInnerFragment2 {
            val args = bundleOf("page_id" to pageId)
            return TabInnerFragment2().apply {
                arguments = args
            }
        }
    }

}
