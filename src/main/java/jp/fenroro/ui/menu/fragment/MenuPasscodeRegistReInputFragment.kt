/*
 * Confirms a new passcode by asking for it a second time and comparing it with the codeText passed
 * in the navigation arguments. On a match it writes the passcode and the AutoLogin setting chosen
 * by passcodeTypeBack, then shows a completion dialog. On a mismatch it saves nothing and shows a
 * warning dialog. Results come back through the ResultListener callbacks: onBiometricError clears
 * the input after the warning and moves to login settings after completion.
 */
package jp.fenroro.ui.menu.fragment

import androidx.navigation.fragment.findNavController
import app.biometric.LoginDialogHelper
import app.menu.BasicMenuViewModel
import app.menu.listener.MenuPasscodeRegistReInputFragmentArgs
import app.ui.progress.ProgressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.ui.base.PasscodeType
import logging.Logger
import androidx.navigation.fragment.navArgs

/**
 * 再入力画面（パスコード設定）
 */
class MenuPasscodeRegistReInputFragment : ProgressFragment(), LoginDialogHelper.ResultListener {

    override val viewModel: BasicMenuViewModel by viewModel()

    private val args: MenuPasscodeRegistReInputFragmentArgs by navArgs()

    /**
     * The fragment passes itself in and implements ResultListener, so dialog results arrive at
     * onDialogDismissed and onBiometricError below.
     */
    private val dialogHelper = LoginDialogHelper(this)

    override fun setupViews() {

        binding.run {
            toolbar.setTitle(R.string.log02_0100_login_pass_code_retry_title)
            secondText.setText(R.string.log02_0100_login_pass_code_retry_message_default)

            codeInput.setOnCodeInputCompleteListener { codeText ->
                // コード入力をクリアする
                binding.codeInput.reset()

                // ダイアログタイプ
                val dialogType: LoginDialogHelper.DialogType

                // This is plain string equality. For example, "1234" against "1243" fails and
                // nothing is written, while args keeps the first entry so later tries are still
                // checked against it.
                if (args.codeText == codeText) {
                    // 認証情報の保存
                    SaveData.LoginPassCodeValue.write(args.codeText)
                    // The passcode is written before this branch in both cases. PASS_CODE maps to
                    // AutoLoginSetting.PASS_CODE and BIOMETRIC maps to AutoLoginSetting.BIOMETRIC.
                    when (args.passcodeTypeBack) {
                        PasscodeType.PASS_CODE -> {
                            SaveData.AutoLogin.write(SaveData.AutoLoginSetting.PASS_CODE)
                        }
                        PasscodeType.BIOMETRIC -> {
                            SaveData.AutoLogin.write(SaveData.AutoLoginSetting.BIOMETRIC)
                        }
                    }

                    // 完了ダイアログを表示
                    dialogType = LoginDialogHelper.DialogType.LOG_DLG_INF001
                } else {
                    // 再設定エラーダイアログ
                    dialogType = LoginDialogHelper.DialogType.LOG_DLG_WAR003
                }

                // One call serves both outcomes, and the chosen type is what onBiometricError
                // later switches on.
                dialogHelper.showDialog(this@MenuPasscodeRegistReInputFragment, dialogType)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        showProgress(false)
    }

    override fun onStop() {
        showProgress(true)
        super.onStop()
    }

    /**
     * Dismissal needs no action here; clearing and navigation are handled in onBiometricError.
     */
    override fun onDialogDismissed(type: LoginDialogHelper.DialogType) {}

    /**
     * バイオメトリックエラー時メソッド
     *
     * @param type ダイアログタイプ
     */
    override fun onBiometricError(type: LoginDialogHelper.DialogType) {
        // Only WAR003 and INF001 have handling here; every other type is just logged.
        when (type) {
            // 画面更新
            LoginDialogHelper.DialogType.LOG_DLG_WAR003 -> {
                // After a mismatch the field is cleared so the user can type the code again.
                binding.codeInput.reset()
            }
            // 画面遷移（ログイン設定）
            LoginDialogHelper.DialogType.LOG_DLG_INF001 -> {
                Logger.log("")
                // Navigation goes to login settings with no arguments or options, and this is
                // reached only after the passcode and AutoLogin setting have been written.
                findNavController().navigate(R.id.action_menu_to_login_setting, null, null)
            }
            else -> Logger.log("\u3042\u308a\u3048\u306a\u3044")
        }
    }

}
