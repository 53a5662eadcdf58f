package jp.fenroro.ui.login.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.m_2
import base.AppNavDirections
import app.biometric.LoginDialogHelper
import brand.ClickListeners
import app.brand.DisplayFormats
import jp.co.toyota_finance.ts3.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.view.CommonToolbar
import livedata.LiveDataObserver
import app.login.nav.ToolbarClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.progress.BaseFragment
import app.login.viewmodel.CardDeleteViewModel

class PasscodeInputFragment : BaseFragment() {

    override val viewModel: CardDeleteViewModel by viewModel()

    private var remainingAttempts = 5

    override fun setupViews() {
        binding.toolbar.apply {
            setTitle(R.string.lp00_0000_login_pass_code_input_title)
            setDisplay(CommonToolbar.ToolbarType.BACK)
            setBackButtonListener(ToolbarClickListener(this@PasscodeInputFragment, this, 0))
        }

        binding.secondText.setText(R.string.lp00_0000_login_pass_code_input_message_default)

        binding.firstText.apply {
            visibility = View.VISIBLE

            // Guards against repeated taps while the click lock is set
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    v ?: return
                    if (DisplayFormats.clickLocked) {
                        return
                    }
                    DisplayFormats.clickLocked = true
                    Handler(Looper.getMainLooper()).postDelayed(ClickListeners.ResetClickLock.INSTANCE, 500)
                    val text = v as TextView
                    viewModel.navigate((text as TextView).javaClass)
                }
            })
        }

        val locallyStoredCode = SaveData.LoginPassCodeValue.read()

        binding.codeInput.setOnCodeInputCompleteListener { enteredCode ->
            if (locallyStoredCode == enteredCode) {
                viewModel.navigate(LoginFragment::class.java)
            } else {
                remainingAttempts--
                if (remainingAttempts > 0) {
                    binding.secondText.text =
                        getString(R.string.lp00_0000_login_pass_code_input_message_error, remainingAttempts)
                } else {
                    SaveData.AutoLogin.clear()
                    LoginFragment.dialogType = LoginDialogHelper.DialogType.LOG_DLG_WAR012

                    m_2.w(this@PasscodeInputFragment).o(AppNavDirections.toLogin())
                }
                binding.codeInput.setCodeInputSatisfied(false)
                binding.codeInput.resetCodeInput()
            }
        }

        viewModel.destination.observe(viewLifecycleOwner, LiveDataObserver { clazz ->
            binding.codeInput.clearCodeInput()

            m_2.w(this@PasscodeInputFragment).o(
                if (clazz == LoginFragment::class.java)
                    AppNavDirections.toLogin()
                else
                    AppNavDirections.ActionToCardList().apply { argumentMap.put("isNormalBack", true) }
            )
        })
    }

    override fun onResume() {
        super.onResume()
        binding.codeInput.resetCodeInput()
    }

}
