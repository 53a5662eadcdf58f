/*
 * Handles the first entry of a new passcode on the biometric registration path. When the code
 * input reports a complete code, it opens the re-input screen with that code and
 * PasscodeType.BIOMETRIC, then clears the field. Screen tracking runs on each resume. Progress is
 * turned off in onStart and back on in onStop.
 */
package jp.fenroro.ui.menu.fragment

import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.analytics.MenuId
import app.login.viewmodel.CardEditViewModel
import app.menu.listener.ActionToMenuPasscodeRegistReinput
import app.ui.progress.ProgressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.fenroro.R
import jp.fenroro.ui.base.PasscodeType

/**
 * パスコード登録画面（生体認証）
 */
class MenuPasscodeRegistAuthErrorFragment : ProgressFragment() {

    override val viewModel: CardEditViewModel by viewModel()

    override fun setupViews() {

        binding.run {
            toolbar.setTitle(R.string.log02_0000_login_pass_code_register_title)
            secondText.setText(R.string.log02_0000_login_pass_code_register_message_biometrics)

            // コード入力完了時処理
            codeInput.setOnCodeInputCompleteListener { codeText ->
                val passcodeType = PasscodeType.BIOMETRIC
                // The typed code is passed as a navigation argument. The re-input screen compares
                // the second entry against it and saves it only on a match.
                findNavController()
                    .navigate(ActionToMenuPasscodeRegistReinput(codeText, passcodeType))
                // Reset runs after navigate, so the field is empty when this screen is shown
                // again.
                codeInput.reset()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen(MenuId.MENU_PASSCODE_REGISTRATION_1)
    }

    override fun onStart() {
        super.onStart()
        showProgress(false)
    }

    override fun onStop() {
        // Progress is switched on before super.onStop, the reverse order of onStart.
        showProgress(true)
        super.onStop()
    }

}
