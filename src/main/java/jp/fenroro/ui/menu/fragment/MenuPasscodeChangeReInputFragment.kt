/*
 * Second entry of a passcode change. The code typed here is compared with the code passed from the
 * previous screen through navigation args. On a match, the new passcode is written to SaveData and
 * a completion dialog is shown whose positive action is MenuPasscodeChangeNavigation. On a
 * mismatch, an error dialog is shown whose positive action is a MenuPresenterCallback built from
 * the binding. Progress visibility follows onStart and onStop as on the first-entry screen.
 */
package jp.fenroro.ui.menu.fragment

import androidx.navigation.fragment.navArgs
import app.dialog.DialogBuilder
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import app.menu.listener.PasscodeChangeReInputFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.progress.ProgressFragment
import app.menu.DefaultMenuViewModel

/**
 * 【メニュー】パスコード変更 再入力画面
 *
 */

class MenuPasscodeChangeReInputFragment : ProgressFragment() {
    // region View Model, DataBinding
    override val viewModel: DefaultMenuViewModel by viewModel()
    // endregion

    // region Navigation Args
    private val args: PasscodeChangeReInputFragmentArgs by navArgs()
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
        binding.apply binding@{
            toolbar.apply {
                setTitle(R.string.MN06_0102_title)
            }
            secondText.setText(R.string.MN06_0102_pass_code_change_message)
            codeInput.apply {
                setOnCodeInputCompleteListener { codeText ->
                    codeInput.hideGhostInput()
                    // Exact string comparison: entering 1234 after 1234 takes the success branch,
                    // while 1234 then 1243 takes the error branch and nothing is saved.
                    val dialog = if (args.codeText == codeText) {
                        // 更新値を書き込み
                        SaveData.LoginPassCodeValue.write(args.codeText)
                        DialogBuilder.Builder().apply {
                            messageResId = R.string.MN06_0101_dialog
                            positiveResId = R.string.MN06_0101_dialog_close
                            positiveAction = MenuPasscodeChangeNavigation(this@MenuPasscodeChangeReInputFragment)
                        }.build()
                    } else {
                        DialogBuilder.Builder().apply {
                            titleResId = R.string.login_dialog_title02
                            messageResId = R.string.login_dialog_message08
                            positiveResId = R.string.dialog_button_close
                            // this@binding passes the binding object itself, not the fragment, to
                            // the callback.
                            positiveAction = MenuPresenterCallback(this@binding)
                        }.build()
                    }
                    dialog.show(this@MenuPasscodeChangeReInputFragment)
                }
            }
        }
    }
    // endregion
}
