/*
 * First step of normal passcode registration. A completed code goes unchecked to the re-input
 * screen together with PasscodeType.PASS_CODE, which tells that screen which flow it belongs to.
 * The field is then cleared, so returning here starts with an empty entry.
 */
package jp.fenroro.ui.login.fragment

import androidx.navigation.fragment.NavHostFragment
import jp.fenroro.R
import jp.fenroro.base.BaseViewModel
import jp.fenroro.ui.base.PasscodeType
import app.login.nav.ActionToPasscodeRegistReinput
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.progress.ProgressFragment
import app.login.viewmodel.CardHistoryViewModel

class PasscodeRegistFragment : ProgressFragment() {

    override val viewModel: BaseViewModel by viewModel<CardHistoryViewModel>()

    override fun setupViews() {
        binding.toolbar.apply {
            setTitle(R.string.log02_0000_login_pass_code_register_title)
        }

        binding.secondText.setText(R.string.log02_0000_login_pass_code_register_message_default)

        binding.codeInput.setOnCodeInputCompleteListener { codeText ->
            NavHostFragment.findNavController(this).navigate(
                ActionToPasscodeRegistReinput(codeText, PasscodeType.PASS_CODE)
            )
            // Resetting after the navigate call leaves no typed code on this screen in the back
            // stack.
            binding.codeInput.reset()
        }
    }

}
