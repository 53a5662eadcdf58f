/*
 * Covers the login setting screen that member01's first login leads to, and the passcode
 * registration each choice starts. cardChosenBefore saves a card as an earlier login would have,
 * so the automatic and biometric paths go straight to the tabs, while the passcode path with no
 * saved card goes through the card choice first. A passcode is typed twice into ghost_input, an
 * entry and its confirmation, and saving it records both the code and the chosen login type. The
 * biometric tests set Robolectric's ShadowBiometricManager to show which device states give a
 * dialog and when the biometric row is hidden.
 */
package jp.fenroro.ui.login.fragment

import android.app.Application
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import jp.fenroro.R
import jp.fenroro.firstLoginSetting
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.datastore.SaveData.AutoLoginSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.server.StubServer

/** The login setting after member01's first login from the launcher, and the passcode registration it leads to. */
@RunWith(RobolectricTestRunner::class)
class LoginSettingTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    /** The card that an earlier login on this device chose (member01's Gold card), as that run saved it. */
    private fun cardChosenBefore() {
        // Written after firstLoginSetting and before the tap, so the values are in place when the
        // chosen login reads them.
        SaveData.SelectedCardNumber.write("0000123400010001")
        SaveData.SelectedCardSecurityNumber.write("01")
    }

    @Test
    fun automaticLoginReadsTheCardChosenBeforeAndOpensTheTabs() {
        val app = firstLoginSetting()
        cardChosenBefore()

        // With a card saved before, automatic login skips the card choice, goes to the tabs and
        // saves the AUTO_LOGIN type.
        app.tap("自動ログイン")

        assertEquals(app.screen(), R.id.tabRootFragment, app.destination())
        assertEquals(AutoLoginSetting.AUTO_LOGIN, SaveData.AutoLogin.read())
        assertTrue(SaveData.IsAutoLogin.read())
    }

    @Test
    fun aPasscodeEnteredTwiceIsSavedThenTheCardIsChosen() {
        val app = firstLoginSetting().tap("パスコードログイン")
        assertNotNull(app.screen(), app.find("4桁のパスコードを入力してください"))

        // The first entry is the passcode and the second its confirmation; a match saves it and
        // shows the success dialog.
        app.type("ghost_input", "2468").type("ghost_input", "2468")

        assertNotNull(app.screen(), app.find("パスコードを登録しました。"))
        assertEquals("2468", SaveData.LoginPassCodeValue.read())
        // PASS_CODE is saved as the login type, and IsAutoLogin is set as well.
        assertEquals(AutoLoginSetting.PASS_CODE, SaveData.AutoLogin.read())
        assertTrue(SaveData.IsAutoLogin.read())
        // No card chosen before: the card choice, then the tabs.
        app.tap("button1").tap("**** **** **** 1234").tap("このカードでログイン")
        assertEquals(app.screen(), R.id.tabRootFragment, app.destination())
    }

    @Test
    fun biometricLoginRegistersAFallbackPasscodeThenReadsTheCardChosenBefore() {
        val app = firstLoginSetting()
        cardChosenBefore()

        app.tap("生体認証ログイン")
        assertNotNull(app.screen(), app.find("生体認証が使えないときのパスコードを入力してください"))
        // The fallback passcode is entered twice, then button1 closes the dialog and the saved
        // card takes the app to the tabs.
        app.type("ghost_input", "1357").type("ghost_input", "1357").tap("button1")

        assertEquals(app.screen(), R.id.tabRootFragment, app.destination())
        assertEquals("1357", SaveData.LoginPassCodeValue.read())
        assertEquals(AutoLoginSetting.BIOMETRIC, SaveData.AutoLogin.read())
    }

    @Test
    fun aSecondEntryThatDiffersWarnsAndGoesBackToTheFirst() {
        val app = firstLoginSetting().tap("パスコードログイン")

        // A confirmation that differs warns, and closing the warning returns to the registration
        // screen with nothing saved, so the stored passcode stays "".
        app.type("ghost_input", "2468").type("ghost_input", "8642")
        assertNotNull(app.screen(), app.find("入力されたパスコードが一致しません。"))
        app.tap("button1")

        assertEquals(app.screen(), R.id.passcodeRegistFragment, app.destination())
        assertEquals("", SaveData.LoginPassCodeValue.read())
    }

    /** The device can't do biometrics (locked, none enrolled, a security update due): a dialog, and the screen stays. */
    @Test
    fun biometricsTheDeviceCantUseGiveTheirDialogs() {
        val app = firstLoginSetting()
        // Taken from the same app's BIOMETRIC_SERVICE, so the statuses set here are the ones the
        // screen sees when it checks.
        val biometrics = Shadow.extract<ShadowBiometricManager>(app.app.getSystemService(Context.BIOMETRIC_SERVICE))
        val answers = mapOf(
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE to "生体認証が端末でロックされています。",
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED to "生体認証を利用するには端末に生体情報を登録してください。",
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED to "現在この端末では生体認証を使用できません。",
        )
        // mapOf keeps insertion order, so the three statuses are tried in the order written; each
        // ends back on the login setting screen, from which the next round taps again.
        for ((status, message) in answers) {
            biometrics.setAuthenticatorType(status)
            // The shadow answers an authenticator type it was given as the device's status, unless it is "available".
            if (status == BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED) biometrics.setCanAuthenticate(false)

            app.tap("生体認証ログイン")

            assertNotNull(app.screen(), app.find(message))
            app.tap("button1")
            assertEquals(app.screen(), R.id.loginSettingFragment, app.destination())
        }
        // None of the refused attempts saves a login type.
        assertEquals(AutoLoginSetting.NONE, SaveData.AutoLogin.read())
    }

    @Test
    fun withoutBiometricHardwareTheBiometricRowIsHidden() {
        // Set before firstLoginSetting builds the screen, which then leaves out the biometric row
        // and keeps the passcode row.
        Shadow.extract<ShadowBiometricManager>(
            ApplicationProvider.getApplicationContext<Application>().getSystemService(Context.BIOMETRIC_SERVICE)
        ).setCanAuthenticate(false)

        val app = firstLoginSetting()

        assertNull(app.screen(), app.find("生体認証ログイン"))
        assertNotNull(app.find("パスコードログイン"))
    }

    /** member02 has one card and an e-mail auth step: the registered passcode reads that card, then the auth code. */
    @Test
    fun aPasscodeRegisteredWithOneCardReadsItThenFollowsTheLoginsNextStep() {
        val app = firstLoginSetting("member02", "Passw0rd02").tap("パスコードログイン")

        app.type("ghost_input", "2468").type("ghost_input", "2468").tap("button1")

        // With one card, the registered passcode reads that card and saves its number, then goes
        // on to the e-mail auth code instead of the tabs.
        assertEquals(app.screen(), R.id.authCodeInputFragment, app.destination())
        assertEquals("0000567800020001", SaveData.SelectedCardNumber.read())
    }
}
