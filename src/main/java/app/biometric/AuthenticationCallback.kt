package app.biometric

import androidx.biometric.BiometricPrompt
import jp.fenroro.ui.login.fragment.LoginFragment
import jp.fenroro.ui.login.fragment.PasscodeInputFragment
import logging.Logger

/**
 * The biometric prompt's answer for [handler]: a recognised user logs in with the saved login
 * (the login screen's automatic login); a prompt that ends without one (cancelled, locked, no
 * more tries) falls back to the passcode. A single unrecognised try leaves the prompt open.
 */
class AuthenticationCallback(private val handler: PermissionHandler) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        Logger.debug("権限：生体認証成功")
        handler.navigate(LoginFragment::class)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Logger.debug("権限：生体認証エラー $errorCode $errString")
        handler.navigate(PasscodeInputFragment::class)
    }
}
