/*
 * Drives the app with AppDriver from the launcher past the terms to the login screen. It checks
 * where navigation lands and what SaveData holds after ID and password logins, the card choice,
 * the blank-field warnings and a rejected password. Each test starts from a reset StubServer and
 * ends with stopKoin(), so the Koin context the app started does not outlive the test. The file
 * also defines the AppDriver extensions login, destination and enterCode, which tests in other
 * files can call as well.
 */
package jp.fenroro.ui.login.fragment

import android.widget.CheckBox
import androidx.navigation.Navigation
import app.brand.QueuedLiveData
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.pastTheNotices
import jp.fenroro.pastTheTerms
import jp.fenroro.views
import jp.fenroro.webViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/** The login from the launcher: ID and password, the card choice, the input checks and the failed login. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * StubServer is reset so that server-side values changed by an earlier test, such as a field
     * set on a card, don't reach this one.
     */
    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() {
        // Ends the global Koin context the launched app started, so the next test's launch begins
        // with none.
        stopKoin()
    }

    @Test
    fun idAndPasswordOfAFirstLoginOpenTheLoginSettings() {
        // A first login with accepted credentials goes to the login settings rather than the card
        // choice, and the ID is already written to SaveData at this point.
        val driver = loginScreen().login("member01", "Passw0rd01")

        assertEquals(R.id.loginSettingFragment, driver.destination())
        assertEquals("member01", SaveData.LoginId.read())
    }

    @Test
    fun aLoginAfterBackingOutOfTheLoginSettingsRunsAsTheFirst() {
        // Backing out and tapping the login button again, with the fields left as typed, still
        // leads to the login settings, so the first attempt does not end the first-login path.
        val driver = loginScreen().login("member01", "Passw0rd01").back().tap("ログインする")

        assertEquals(R.id.loginSettingFragment, driver.destination())
    }

    /** A call started while its caller's answer is delivered can be answered at once: each state still arrives. */
    @Test
    fun aStateSetWhileAnotherIsDeliveredFollowsIt() {
        val states = QueuedLiveData<String>()
        val seen = mutableListOf<String>()
        // The observer sets two values while it is still handling the first. The assertion below
        // requires that both are delivered after the current one, in the order they were set, and
        // that none is dropped or merged.
        states.observeForever {
            seen += it
            if (it == "API01 success") {
                states.value = "API03 start"
                states.value = "API03 success"
            }
        }
        states.value = "API01 success"

        assertEquals(listOf("API01 success", "API03 start", "API03 success"), seen)
    }

    @Test
    fun theChosenCardIsSavedAndTheTabsOpen() {
        val driver = loginScreen().login("member01", "Passw0rd01").tap("ID・パスワードログイン")
        assertEquals(R.id.cardSelectFragment, driver.destination())
        // Of the three cards' checkboxes, only the first two are enabled, and the confirm button
        // stays disabled until a card is picked.
        assertEquals(listOf(true, true, false), driver.views().filterIsInstance<CheckBox>().map { it.isEnabled })
        assertFalse(driver.find("このカードでログイン")!!.isEnabled)

        driver.tap("**** **** **** 5678")
        // Tapping the second card's masked number checks only that box, so the choice is single.
        assertEquals(listOf(false, true, false), driver.views().filterIsInstance<CheckBox>().map { it.isChecked })
        driver.tap("このカードでログイン")

        // What is saved is the full card number, not the masked form shown in the list.
        assertEquals("0000123400010002", SaveData.SelectedCardNumber.read())
        assertEquals(R.id.tabRootFragment, driver.destination())
    }

    @Test
    fun aLoginWithAPageFirstListsTheSwitchingCardThenOpensThePage() {
        val driver = loginScreen().login("member03", "Passw0rd03").tap("ID・パスワードログイン")
        // Passing driver.screen() as the first argument makes the screen dump the failure message.
        assertNotNull(driver.screen(), driver.find("【切替前】Basic Gold Card"))

        driver.tap("**** **** **** 8888").tap("このカードでログイン")

        assertEquals(R.id.webFragment, driver.destination())
        // Robolectric's shadow of the only WebView gives the URL it last loaded.
        assertEquals("https://my.portal.example/member/contract-confirm/", shadowOf(driver.webViews().single()).lastLoadedUrl)
    }

    @Test
    fun blankIdOrPasswordWarnsBeforeAnyCall() {
        // With both fields blank, only the ID warning shows. After it is closed and the ID filled
        // in, the password warning follows, and no login ID is saved, so it reads back as empty.
        val driver = loginScreen().tap("ログインする")
        assertNotNull(driver.find("ログインIDを入力してください。"))

        driver.tap("閉じる").type("ログインID", "member01").tap("ログインする")
        assertNotNull(driver.find("パスワードを入力してください。"))
        assertEquals("", SaveData.LoginId.read())
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndFreesTheForm() {
        val driver = loginScreen().login("member01", "wrong")

        // Both the error code and the message come from the server's answer to the wrong password.
        assertNotNull(driver.find("システムエラー（E1-001-01）"))
        assertNotNull(driver.find("The login ID or the password is wrong."))
        driver.tap("閉じる")
        // The login button is enabled again once the dialog is closed.
        assertTrue(driver.find("ログインする")!!.isEnabled)
        assertEquals("", SaveData.LoginId.read())
    }

    /** A returning member's card, chosen last time, is read at once; the tabs open once it and the BFF login are both in. */
    @Test
    fun aReturningMembersCardIsReadAndTheTabsOpenAfterBothLoginCalls() {
        // The values are written inside also, before pastTheTerms launches the app, so they are
        // there when it starts. With a login method saved, the login screen comes without the tap
        // that loginScreen makes.
        val driver = pastTheTerms(AppDriver().also { // a login method chosen before: the login screen comes at once
            SaveData.AutoLogin.write(SaveData.AutoLoginSetting.MANUAL_LOGIN)
            SaveData.SelectedCardNumber.write("0000123400010002")
            SaveData.SelectedCardSecurityNumber.write("01")
        })
        driver.login("member01", "Passw0rd01")

        assertEquals(R.id.tabRootFragment, driver.destination())
    }

    @Test
    fun aLoginIdSavedWithTheBoxComesBackOnTheNextLoginScreen() {
        // Ticks the save box, logs in, picks the first card, passes the notices, and then logs out
        // from the menu. button1 is the confirming dialog button.
        val driver = loginScreen().tap("ログインIDを保存する").login("member01", "Passw0rd01").tap("ID・パスワードログイン")
            .tap("**** **** **** 1234").tap("このカードでログイン").pastTheNotices().tap("menu_menu").tap("アプリ設定").tap("ログアウト").tap("button1")

        assertEquals(R.id.loginFragment, driver.destination())
        assertNotNull(driver.screen(), driver.find("member01"))
        assertTrue((driver.find("ログインIDを保存する") as CheckBox).isChecked)
    }

    /**
     * saved runs before pastTheTerms, so a caller could write SaveData before the launch. No test
     * shown passes it.
     */
    private fun loginScreen(saved: () -> Unit = {}): AppDriver = pastTheTerms(AppDriver().also { saved() }).tap("ログインする")
}

fun AppDriver.login(id: String, password: String) = type("ログインID", id).type("パスワード", password).tap("ログインする")

/**
 * Gives null when the nav controller has no current destination.
 */
fun AppDriver.destination() = Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

/** Types [code] into the auth code field. */
fun AppDriver.enterCode(code: String) = type("認証コード(6桁)", code)
