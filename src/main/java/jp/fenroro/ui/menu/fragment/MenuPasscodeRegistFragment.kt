/*
 * Handles the first entry of a new passcode on the plain passcode path. It has the same flow as
 * the biometric screen but sends PasscodeType.PASS_CODE, so a matching re-entry stores
 * AutoLoginSetting.PASS_CODE. It tracks the same screen id on resume and toggles progress in
 * onStart and onStop.
 */
package jp.fenroro.ui.menu.fragment

import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsTracker
import app.analytics.MenuId
import app.login.viewmodel.CardHistoryViewModel
import app.menu.listener.ActionToMenuPasscodeRegistReinput
import app.ui.progress.ProgressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.fenroro.R
import jp.fenroro.ui.base.PasscodeType

/**
 * パスコード再設定画面
 */
class MenuPasscodeRegistFragment : ProgressFragment() {

    override val viewModel: CardHistoryViewModel by viewModel()

    override fun setupViews() {

        binding.run {
            toolbar.setTitle(R.string.log02_0000_login_pass_code_register_title)
            secondText.setText(R.string.log02_0000_login_pass_code_register_message_default)

            // コード入力完了時処理
            codeInput.setOnCodeInputCompleteListener { codeText ->
                val passcodeType = PasscodeType.PASS_CODE
                // The code and type travel together, and the re-input screen uses the type only
                // after the two entries match.
                findNavController()
                    .navigate(ActionToMenuPasscodeRegistReinput(codeText, passcodeType))
                codeInput.reset()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is the same screen id the biometric variant reports, so both paths are counted as
        // one screen.
        AnalyticsTracker.trackScreen(MenuId.MENU_PASSCODE_REGISTRATION_1)
    }

    override fun onStart() {
        super.onStart()
        showProgress(false)
    }

    override fun onStop() {
        // Progress is switched on before super.onStop, the reverse order of onStart, where it is
        // switched off after super.onStart.
        showProgress(true)
        super.onStop()
    }
}
