package jp.fenroro.ui.menu.fragment

import androidx.activity.m_2
import jp.fenroro.R
import jp.fenroro.base.BaseViewModel
import app.menu.listener.PasscodeChangeRegistArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import progress.ProgressFragment
import app.menu.DataStoreViewModelE

class MenuPasscodeChangeFragment : ProgressFragment() {
    // region View Model, DataBinding
    private val viewModel : DataStoreViewModelE by viewModel()
    override fun getViewModel(): BaseViewModel = viewModel
    // endregion

    // region Lifecycle
    override fun onStart() {
        super.onStart()
        // Progress display stays off while this screen is visible.
        setProgressEnabled(false)
    }

    override fun onStop() {
        // Progress is turned back on before super.onStop(), so it is already on when the base
        // class stops.
        setProgressEnabled(true)
        super.onStop()
    }
    // endregion

    // region Views
    override fun initViews() {
        getBinding().apply {
            toolbar.apply {
                setTitle(R.string.MN06_0101_title)
            }
            secondText.setText(R.string.MN06_0101_pass_code_change_message)
            codeInput.apply {
                setOnCodeInputCompleteListener { codeText ->
                    m_2.w(this@MenuPasscodeChangeFragment)
                        .o(PasscodeChangeRegistArgs(codeText))
                    // The field is cleared after the code is passed on, so a return to this screen
                    // starts with empty input.
                    codeInput.resetInput()
                }
            }
        }
    }
    // endregion
}
