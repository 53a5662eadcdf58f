package app.splash

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.biometric.PermissionHandler
import jp.fenroro.R
import jp.fenroro.ui.login.fragment.FirstFragment
import jp.fenroro.ui.login.fragment.LoginFragment
import jp.fenroro.ui.login.fragment.PasscodeInputFragment
import jp.fenroro.ui.login.fragment.PermissionsCheckFragment
import jp.fenroro.ui.login.fragment.TermsFragment
import jp.fenroro.ui.splash.fragment.SplashFragment

/**
 * Takes the splash to the first screen that the start-up checks chose: the login screen by its
 * action, biometric login by starting the prompt, any other screen by its destination, leaving
 * the splash off the back stack.
 */
class NetworkErrorObserver(private val fragment: SplashFragment) : (Class<*>) -> Unit {

    override fun invoke(destination: Class<*>) {
        val navController = NavHostFragment.findNavController(fragment)
        when (destination) {
            LoginFragment::class.java -> navController.navigate(SplashToLoginAction())
            PermissionHandler::class.java -> fragment.router.startBiometricAuth()
            else -> navController.navigate(
                DESTINATIONS.getValue(destination), null,
                navOptions { popUpTo(R.id.splashFragment) { inclusive = true } }
            )
        }
    }

    companion object {
        private val DESTINATIONS = mapOf<Class<*>, Int>(
            TermsFragment::class.java to R.id.termsFragment,
            PermissionsCheckFragment::class.java to R.id.permissionsCheckFragment,
            FirstFragment::class.java to R.id.firstFragment,
            PasscodeInputFragment::class.java to R.id.passcodeInputFragment,
        )
    }
}
