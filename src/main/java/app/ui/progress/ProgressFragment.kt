package app.ui.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.CodeInputBinding

/**
 * The menu's passcode screens: the passcode-input layout (toolbar, message, code input) on the
 * shared base. A screen can keep the progress overlay from showing while it is visible.
 */
abstract class ProgressFragment : BaseFragment() {

    val binding: CodeInputBinding
        get() = viewDataBinding as CodeInputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CodeInputBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.toolbar.backButtonController = findNavController()
            viewDataBinding = it
        }.root

    /** Lets the progress overlay show (true) or keeps it away (false). */
    fun showProgress(enabled: Boolean) {
        attached = enabled
    }
}
