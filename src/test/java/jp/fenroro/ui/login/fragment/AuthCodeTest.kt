/*
 * Exercises the auth code step that follows member02's ID and password login, on the e-mail screen
 * and on the SMS screen. mailCodeScreen logs in through firstLoginSetting and checks the app
 * landed on the e-mail code screen; smsCodeScreen goes on from there by running the navigation
 * action directly. StubServer.lastAuthCode reads the code last issued to member02, and wrong()
 * turns it into one that cannot match. The tests cover the length checks before any submit, a
 * resend replacing the old code, the limit on tries, and a code checked after the server has been
 * reset.
 */
package jp.fenroro.ui.login.fragment

import androidx.navigation.Navigation
import jp.fenroro.R
import jp.fenroro.firstLoginSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import stubs.server.StubServer

/** The auth code after the login of member02: by e-mail, and by SMS (the main graph's action from the e-mail screen). */
@RunWith(RobolectricTestRunner::class)
class AuthCodeTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theMailCodeIsSentToTheShownAddressAndChecked() {
        val driver = mailCodeScreen()
        assertNotNull(driver.find("m***02@mail.example"))
        val first = StubServer.lastAuthCode("member02")
        // The issued code has exactly six characters, the length the screen's own check asks for.
        assertEquals(6, first.length)

        driver.enterCode(wrong(first)).tap("認証する")
        assertNotNull(driver.find("認証コードが正しくありません。"))

        driver.tap("認証コードを再送する")
        val second = StubServer.lastAuthCode("member02")
        // A resend issues a new code, so the first one is no longer the current one.
        assertNotEquals(first, second)
        driver.enterCode(second).tap("認証する")

        assertEquals(R.id.tabRootFragment, driver.destination())
    }

    @Test
    fun theSmsCodeIsSentToTheShownNumberAndChecked() {
        val driver = smsCodeScreen()
        assertNotNull(driver.find("080-****-0002"))
        val code = StubServer.lastAuthCode("member02")
        // Five of the six digits trip the length message, and the submit button stays disabled
        // without any call.
        driver.enterCode(code.take(5))
        assertNotNull(driver.find("6桁で入力してください。"))
        assertFalse(driver.find("認証する")!!.isEnabled)

        driver.enterCode(code).tap("認証する")

        assertEquals(R.id.tabRootFragment, driver.destination())
    }

    @Test
    fun aBlankOrShortCodeIsRefusedBeforeAnyCallAndBackReturnsToLogin() {
        val driver = mailCodeScreen()
        val submit = driver.find("認証する")!!

        // An empty entry gives the required message, five digits the length message, and only six
        // digits enable the button.
        driver.enterCode("")
        assertNotNull(driver.find("必須項目です。"))
        assertFalse(submit.isEnabled)
        driver.enterCode("12345")
        assertNotNull(driver.find("6桁で入力してください。"))
        assertFalse(submit.isEnabled)
        driver.enterCode("123456")
        assertTrue(submit.isEnabled)

        driver.tap("戻る")
        assertEquals(R.id.loginFragment, driver.destination())
    }

    @Test
    fun expiredAndWrongMailCodesAreShownThenTooManyLockTheLogin() {
        val driver = mailCodeScreen()
        val old = StubServer.lastAuthCode("member02")
        // The code from before the resend is reported as expired rather than wrong.
        driver.tap("認証コードを再送する").enterCode(old).tap("認証する")
        assertNotNull(driver.find("認証コードの有効期限が切れています。認証コードを再送してください。"))

        // Each try reads the latest code so wrong() always differs from it; four more misses still
        // show the wrong-code message, and the next one shows the failure.
        repeat(4) { driver.enterCode(wrong(StubServer.lastAuthCode("member02"))).tap("認証する") }
        assertNotNull(driver.find("認証コードが正しくありません。"))
        driver.enterCode(wrong(StubServer.lastAuthCode("member02"))).tap("認証する")
        assertNotNull(driver.find("認証に失敗しました"))
    }

    @Test
    fun aCodeCheckedWhenNoLoginWaitsAsksToLogInAgain() {
        val driver = mailCodeScreen()
        // Resetting the server once the screen is up leaves no login waiting for a code, which is
        // the case this test drives.
        StubServer.reset()

        driver.enterCode("123456").tap("認証する")
        assertNotNull(driver.find("認証できませんでした。もう一度ログインしてください。"))
        driver.tap("OK")

        assertEquals(R.id.loginFragment, driver.destination())
    }

    @Test
    fun wrongExpiredAndLockedSmsCodesAreShown() {
        val driver = smsCodeScreen()
        val old = StubServer.lastAuthCode("member02")
        driver.enterCode(wrong(old)).tap("認証する")
        assertNotNull(driver.find("認証コードが正しくありません。"))

        driver.tap("認証コードを再送する").enterCode(old).tap("認証する")
        assertNotNull(driver.find("認証コードの有効期限が切れています。"))

        // On the SMS screen, after one wrong and one expired code, four more misses bring the
        // over-the-limit message.
        repeat(4) { driver.enterCode(wrong(StubServer.lastAuthCode("member02"))).tap("認証する") }
        assertNotNull(driver.screen(), driver.find("認証コードの入力回数が上限を超えました。"))
    }

    private fun mailCodeScreen(): AppDriver {
        val driver = firstLoginSetting("member02", "Passw0rd02").tap("ID・パスワードログイン")
        assertEquals(R.id.authCodeInputFragment, driver.destination())
        return driver
    }

    private fun smsCodeScreen(): AppDriver {
        val driver = mailCodeScreen()
        // Runs the main graph's action from the e-mail screen, so that action has to stay defined
        // for authCodeInputFragment; settle then lets the SMS fragment come up.
        Navigation.findNavController(driver.activity, R.id.nav_host_fragment)
            .navigate(R.id.action_authCodeInputFragment_to_authCodeSmsFragment)
        return driver.settle()
    }

    /** A code other than [code]. */
    private fun wrong(code: String) = if (code == "000000") "111111" else "000000"
}
