/*
 * Starts the app with SaveData written as an earlier run by member01 would leave it. It then
 * checks each saved-login path: the passcode, the lockout after five misses, the biometric prompt
 * and its fallbacks, and the link back to ID and password. start writes all the stored values,
 * launches, and closes the first dialog, and each test passes the login method it needs. Before
 * each test, the phone-number and Bluetooth-connect permissions are granted through Robolectric's
 * shadow of the application.
 */
package jp.fenroro.ui.login.fragment

import android.Manifest
import android.app.Application
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import androidx.test.core.app.ApplicationProvider
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.datastore.SaveData.AutoLoginSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import start.AppDriver
import stubs.server.StubServer

/**
 * A later start: member01 logged in before on this device and chose how to log in next time (what that run saved:
 * the terms agreed, the login, the card and the login method), and the app starts from its launcher again.
 */
@RunWith(RobolectricTestRunner::class)
class SavedLoginTest {

    @Before
    fun setUp() {
        StubServer.reset()
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.BLUETOOTH_CONNECT)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Every value is written before AppDriver().launch(), so the app reads them at start. The tap
     * on 閉じる closes a dialog that shows at launch, before the login method's screen.
     */
    private fun start(method: AutoLoginSetting): AppDriver {
        SaveData.TermsApprovalVersion.write("4.0.1")
        SaveData.LoginId.write("member01")
        SaveData.LoginPassword.write("Passw0rd01")
        SaveData.SelectedCardNumber.write("0000123400010001")
        SaveData.SelectedCardSecurityNumber.write("01")
        SaveData.LoginPassCodeValue.write("2468")
        SaveData.IsAutoLogin.write(true)
        SaveData.AutoLogin.write(method)
        return AppDriver().launch().tap("閉じる")
    }

    @Test
    fun theRightPasscodeLogsInWithTheSavedLogin() {
        val app = start(AutoLoginSetting.PASS_CODE)
        assertEquals(app.screen(), R.id.passcodeInputFragment, app.destination())

        // Entering the same four digits as the saved LoginPassCodeValue logs in with the saved ID
        // and password.
        app.type("ghost_input", "2468")

        assertEquals(app.screen(), R.id.tabRootFragment, app.destination())
    }

    @Test
    fun wrongPasscodesCountDownThenTheAutomaticLoginEnds() {
        val app = start(AutoLoginSetting.PASS_CODE)

        // Each of the first four wrong entries shows the remaining count, from 4 down to 1. The
        // fifth returns to the login screen, shows the message and sets AutoLogin to NONE.
        for (left in 4 downTo 1) {
            app.type("ghost_input", "1111")
            assertNotNull(app.screen(), app.find("あと${left}回"))
        }
        app.type("ghost_input", "1111")

        assertEquals(app.screen(), R.id.loginFragment, app.destination())
        assertNotNull(app.screen(), app.find("パスコードを5回間違えたため、自動ログインを解除しました。IDとパスワードでログインしてください。"))
        assertEquals(AutoLoginSetting.NONE, SaveData.AutoLogin.read())
    }

    @Test
    fun theBiometricPromptLogsInWithTheSavedLogin() {
        val app = start(AutoLoginSetting.BIOMETRIC)
        // The prompt is already showing after start, without any tap, so the !! holds.
        val prompt = ShadowBiometricPrompt.getCurrentPrompt()!!
        assertEquals(listOf("生体認証ログイン", "本人確認のため認証してください。"), listOf(prompt.title, prompt.description))

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // settle is called after the shadow delivers the result and before the destination is
        // read.
        app.settle()

        assertEquals(app.screen(), R.id.tabRootFragment, app.destination())
    }

    @Test
    fun aPromptEndedWithoutARecognisedUserFallsBackToThePasscode() {
        val app = start(AutoLoginSetting.BIOMETRIC)

        // A cancel by the user leads to the passcode input, not to the login screen.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
        app.settle()

        assertEquals(app.screen(), R.id.passcodeInputFragment, app.destination())
    }

    /** No hardware, none enrolled, a security update due: each has its dialog, then the permission check. */
    @Test
    fun biometricsTheDeviceCantUseLeadToThePermissionCheck() {
        val biometrics = Shadow.extract<ShadowBiometricManager>(
            ApplicationProvider.getApplicationContext<Application>().getSystemService(Context.BIOMETRIC_SERVICE)
        )
        // With authentication refused, setAuthenticatorType picks the BiometricManager status the
        // app sees. mapOf keeps insertion order, so the three statuses are tried in the order
        // written.
        biometrics.setCanAuthenticate(false)
        val answers = mapOf(
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE to "この端末は生体認証に対応していません。",
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED to "端末に生体情報が登録されていません。",
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED to "生体認証が使用できないため、パスコードでログインしてください。",
        )
        var app: AppDriver? = null
        for ((status, message) in answers) {
            biometrics.setAuthenticatorType(status)
            // The first time at start; then again from the permission check's button.
            app = app?.tap("次へ") ?: start(AutoLoginSetting.BIOMETRIC)

            assertNotNull(app.screen(), app.find(message))
            // button1 is the dialog's positive button.
            app.tap("button1")
            assertEquals(app.screen(), R.id.permissionsCheckFragment, app.destination())
        }
    }

    @Test
    fun theIdAndPasswordLinkOpensTheLoginWithoutLoggingIn() {
        val app = start(AutoLoginSetting.PASS_CODE)

        app.tap("ID・パスワードでログインする")

        assertEquals(app.screen(), R.id.loginFragment, app.destination())
        // Taking the link leaves the saved login method unchanged.
        assertEquals(AutoLoginSetting.PASS_CODE, SaveData.AutoLogin.read())
    }
}
