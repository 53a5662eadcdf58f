package jp.fenroro.ui.menu.fragment

import androidx.activity.m_2
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.biometric.LoginDialogHelper
import app.menu.DataStoreViewModelG
import app.menu.listener.MenuPasscodeRegistReInputFragmentArgs
import app.ui.progress.ProgressFragment
import di.KoinCompat
import jp.fenroro.R
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.ui.base.PasscodeType
import logging.Logger
import navigation.ArgsLazy

/**
 * 再入力画面（パスコード設定）
 */
class MenuPasscodeRegistReInputFragment : ProgressFragment(), LoginDialogHelper.ResultListener {

    private val viewModel: DataStoreViewModelG by run {
        val owner: () -> ViewModelStoreOwner = { this }
        val scope = KoinCompat.getScope(this)
        createViewModelLazy(
            DataStoreViewModelG::class,
            { owner().viewModelStore },
            { KoinCompat.getViewModelFactory(owner(), DataStoreViewModelG::class, null, null, null, scope) }
        )
    }

    /**
     * Resolved on first access and throws IllegalStateException if the fragment was created
     * without arguments.
     */
    private val args: MenuPasscodeRegistReInputFragmentArgs by ArgsLazy(MenuPasscodeRegistReInputFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val dialogHelper = LoginDialogHelper(this)

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setUpViews() {

        binding.run {
            toolbar.setTitle(R.string.log02_0100_login_pass_code_retry_title)
            secondText.setText(R.string.log02_0100_login_pass_code_retry_message_default)

            codeInput.setOnCodeInputCompleteListener { codeText ->
                // コード入力をクリアする
                binding.codeInput.clear()

                // ダイアログタイプ
                val dialogType: LoginDialogHelper.DialogType

                // Only an exact match with the first entry writes anything; a mismatch saves
                // nothing and shows only the warning dialog.
                if (args.codeText == codeText) {
                    // 認証情報の保存
                    SaveData.LoginPassCodeValue.write(args.codeText)
                    // The auto-login mode follows the type carried over from the first screen, so
                    // PASS_CODE and BIOMETRIC registration end here the same way.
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

                // Both the completion and the mismatch dialog go through this helper; results come
                // back through the ResultListener methods below.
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
     * Dismissing either dialog needs no action on this screen.
     */
    override fun onDialogDismissed(type: LoginDialogHelper.DialogType) {}

    /**
     * バイオメトリックエラー時メソッド
     *
     * @param type ダイアログタイプ
     */
    override fun onBiometricError(type: LoginDialogHelper.DialogType) {
        // Only WAR013 and SYS001 have handling here; every other type is just logged.
        when (type) {
            // 画面更新
            LoginDialogHelper.DialogType.LOG_DLG_WAR013 -> {
                binding.toolbar.refresh()
            }
            // 画面遷移（ログイン設定）
            LoginDialogHelper.DialogType.LOG_DLG_SYS001 -> {
                Logger.log("")
                m_2.w(this).navigate(R.id.action_menu_to_login_setting, null, null)
            }
            else -> Logger.log("\u3042\u308a\u3048\u306a\u3044")
        }
    }

}
