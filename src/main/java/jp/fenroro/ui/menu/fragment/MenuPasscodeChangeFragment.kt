/*
 * First entry of a passcode change. When the code input is complete, the entered code is sent as a
 * navigation argument to the next destination and the field is cleared. Progress is hidden while
 * the fragment is started and shown again when it stops.
 */
package jp.fenroro.ui.menu.fragment

import androidx.navigation.fragment.findNavController
import jp.fenroro.R
import app.menu.listener.PasscodeChangeRegistArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.progress.ProgressFragment
import app.menu.EmptyMenuViewModel

class MenuPasscodeChangeFragment : ProgressFragment() {
    // region View Model, DataBinding
    override val viewModel: EmptyMenuViewModel by viewModel()
    // endregion

    // region Lifecycle
    override fun onStart() {
        super.onStart()
        showProgress(false)
    }

    override fun onStop() {
        showProgress(true)
        super.onStop()
    }
    // endregion

    // region Views
    override fun setupViews() {
        binding.apply {
            toolbar.apply {
                setTitle(R.string.MN06_0101_title)
            }
            secondText.setText(R.string.MN06_0101_pass_code_change_message)
            codeInput.apply {
                setOnCodeInputCompleteListener { codeText ->
                    findNavController()
                        .navigate(PasscodeChangeRegistArgs(codeText))
                    // Clearing after navigating means the field is empty if the user comes back to
                    // this screen.
                    codeInput.reset()
                }
            }
        }
    }
    // endregion
}
