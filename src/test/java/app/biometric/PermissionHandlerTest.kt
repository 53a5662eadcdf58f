/*
 * Checks where PermissionHandler.navigateToStartScreen routes to, depending on the saved data. The
 * handler gets a callback that records each target class. SaveData is changed step by step between
 * calls, and the test compares the whole sequence at the end.
 */
package app.biometric

import androidx.fragment.app.Fragment
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.datastore.SaveData.AutoLoginSetting
import jp.fenroro.ui.login.fragment.FirstFragment
import jp.fenroro.ui.login.fragment.LoginFragment
import jp.fenroro.ui.login.fragment.PasscodeInputFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The splash's routing after the terms: by the saved card and login setting. */
@RunWith(RobolectricTestRunner::class)
class PermissionHandlerTest {

    /**
     * Stops the global Koin context after each test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun theStartScreenFollowsTheSavedCardAndLoginSetting() {
        val routes = mutableListOf<Class<*>>()
        val handler = PermissionHandler(Fragment()) { routes += it }
        // The terms approval is saved first, because every case here routes after the terms.
        SaveData.TermsApprovalVersion.write("3.1.0")

        // With no card saved, the start screen is FirstFragment.
        handler.navigateToStartScreen()
        SaveData.SelectedCardNumber.write("1234")
        // A saved card number leads to LoginFragment.
        handler.navigateToStartScreen()
        SaveData.IsAutoLogin.write(true)
        SaveData.AutoLogin.write(AutoLoginSetting.PASS_CODE)
        // Auto login with a pass code leads to PasscodeInputFragment.
        handler.navigateToStartScreen()
        SaveData.AutoLogin.write(AutoLoginSetting.BIOMETRIC)
        // With biometric auto login, the recorded route is PermissionHandler's own class.
        handler.navigateToStartScreen()

        assertEquals(listOf(FirstFragment::class.java, LoginFragment::class.java,
            PasscodeInputFragment::class.java, PermissionHandler::class.java), routes)
    }
}
