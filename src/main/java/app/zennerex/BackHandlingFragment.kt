package app.zennerex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.progress.BaseFragment
import jp.fenroro.R

abstract class BackHandlingFragment : BaseFragment() {

    /**
     * Enabled from creation, so this fragment takes every back press while its view exists.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = popNestedBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback is removed with the view and not stacked up
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    fun popNestedBackStack() {
        val ownerNavController = findNavController()
        // Fall back to the nested host's fragment stack when the navigation controller did not handle it
        if (!ownerNavController.navigateUp()) {
            // The cast below throws if nav_host_fragment is absent or is not a NavHostFragment.
            val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            // With nothing left to pop, the screen that hosts the graph (ModalActivity) closes.
            if (!(fragment as NavHostFragment).childFragmentManager.popBackStackImmediate()) {
                requireActivity().finish()
            }
        }
    }

    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
