/*
 * The login passcode screen checks a typed code against the passcode stored in SaveData. A
 * matching code goes to the login screen. A wrong code uses up one of a limited number of
 * attempts, and the last wrong code clears auto-login and forces the login screen with a warning
 * dialog. The attempt counter survives recreation through the saved-state bundle. Navigation
 * requests reach the destination observer, which clears the input and picks the route.
 */
package jp.fenroro.ui.login.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.base.NavDirections
import app.biometric.LoginDialogHelper
import app.brand.ResetClickLock
import app.brand.DisplayFormats
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.view.CommonToolbar
import observer.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.progress.ProgressFragment
import app.login.viewmodel.CardDeleteViewModel

class PasscodeInputFragment : ProgressFragment() {

    override val viewModel: CardDeleteViewModel by viewModel()

    /**
     * Counts down from 5 on each wrong code, so the first miss shows 4 remaining and the fifth
     * miss reaches 0.
     */
    private var remainingAttempts = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle on first creation keeps the initial 5, so only a recreated fragment
        // restores a lower count.
        remainingAttempts = savedInstanceState?.getInt(STATE_REMAINING_ATTEMPTS, remainingAttempts) ?: remainingAttempts
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this, rotating the device would reset the count and allow unlimited retries.
        outState.putInt(STATE_REMAINING_ATTEMPTS, remainingAttempts)
    }

    override fun setupViews() {
        binding.toolbar.apply {
            setTitle(R.string.lp00_0000_login_pass_code_input_title)
            setDisplay(CommonToolbar.ToolbarType.BACK)
            // The back icon asks for the ID and password login (the observer below)
            backButtonListener = View.OnClickListener { viewModel.navigate(CommonToolbar::class.java) }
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
                    // The lock stays set until ResetClickLock runs on the main looper 500 ms
                    // later, so taps in that window are dropped.
                    Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500)
                    val text = v as TextView
                    // The class passed here is the tapped view's class, never LoginFragment, so
                    // the observer takes the isNormalBack route.
                    viewModel.navigate((text as TextView).javaClass)
                }
            })
        }

        // Read once per setupViews, so every comparison in the listener below uses this snapshot.
        val locallyStoredCode = SaveData.LoginPassCodeValue.read()

        binding.codeInput.setOnCodeInputCompleteListener { enteredCode ->
            if (locallyStoredCode == enteredCode) {
                // A match sends LoginFragment's class, which the observer maps to
                // NavDirections.toLogin().
                viewModel.navigate(LoginFragment::class.java)
            } else {
                remainingAttempts--
                if (remainingAttempts > 0) {
                    binding.secondText.text =
                        getString(R.string.lp00_0000_login_pass_code_input_message_error, remainingAttempts)
                } else {
                    // On the fifth miss, auto-login is cleared and LoginFragment's static
                    // dialogType is set before navigating, so the login screen finds the warning
                    // type already set.
                    SaveData.AutoLogin.clear()
                    LoginFragment.dialogType = LoginDialogHelper.DialogType.LOG_DLG_WAR012

                    NavHostFragment.findNavController(this@PasscodeInputFragment).navigate(NavDirections.toLogin())
                }
                // This runs after every miss, including the lockout branch, so the field is always
                // empty and focused again.
                binding.codeInput.codeInputSatisfied = false
                binding.codeInput.resetCodeAndFocus()
            }
        }

        viewModel.destination.observe(viewLifecycleOwner, EventObserver<Class<*>> { clazz ->
            binding.codeInput.reset()

            NavHostFragment.findNavController(this@PasscodeInputFragment).navigate(
                if (clazz == LoginFragment::class.java)
                    NavDirections.toLogin()
                else
                    NavDirections.PasscodeActionToLogin().apply { arguments.put("isNormalBack", true) }
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // Clears any partly typed code whenever the screen returns to the foreground.
        binding.codeInput.resetCodeAndFocus()
    }

    private companion object {
        const val STATE_REMAINING_ATTEMPTS = "remainingAttempts"
    }

}
