/*
 * Logs member01 in from the launcher, opens the menu tab, and checks the menu's groups, the push
 * switch, the login settings, a passcode change, the licences, the measurement screen and logout.
 * menu takes the ID and password path. passcodeMenu registers passcode 2468 in the first login
 * setting, so the tests that change a passcode start with one saved. Each test resets StubServer
 * and grants three permissions first, and stops Koin after.
 */
package jp.fenroro.ui.menu

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import jp.fenroro.R
import jp.fenroro.firstLoginSetting
import start.follow
import jp.fenroro.member01Home
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request20
import jp.fenroro.pastTheNotices
import jp.fenroro.ui.menu.fragment.MenuTopFragment
import jp.fenroro.views
import jp.fenroro.webViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/** The menu tab after member01's login from the launcher, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class MenuTest {

    @Before
    fun setUp() {
        StubServer.reset()
        // The device has granted what the permission check asks for.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    @After
    fun tearDown() = stopKoin()

    /** From the launcher through the popup, the terms and the first-use screen, a login with ID and password. */
    private fun menu(): AppDriver = member01Home().pastTheNotices().tap("menu_menu")

    /** As [menu], but the login setting registers the passcode 2468 and the card is chosen after it. */
    private fun passcodeMenu(): AppDriver = firstLoginSetting().tap("パスコードログイン").type("ghost_input", "2468")
        .type("ghost_input", "2468").tap("button1").tap("**** **** **** 1234").tap("このカードでログイン").pastTheNotices().tap("menu_menu")

    /**
     * Walks the fragment tree depth first: each list, followed by every fragment's child manager
     * list in turn. This is how fragments nested inside other fragments are found, not only the
     * activity's top level.
     */
    private fun AppDriver.fragments(): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    @Test
    fun theMenuShowsTheServersGroupsAndAGroupItsItems() {
        val app = menu()
        // The groups include one the server supplies, Coupons, beside the fixed ones. The screen
        // dump is the failure message.
        assertTrue(app.screen(), listOf("お客さまサポート", "アプリ設定", "規約", "Coupons").all { app.find(it) != null })

        app.tap("アプリ設定")

        assertTrue(app.screen(), listOf("Login settings", "通知設定", "Licences", "ログアウト").all { app.find(it) != null })
    }

    @Test
    fun thePushSwitchSavesTheSettingAndSendsIt() {
        val app = menu().tap("アプリ設定")
        // The switch is the one CompoundButton under the parent of the 通知設定 label. single() fails
        // if that row holds none or more than one.
        val switch = app.views(app.find("通知設定")!!.parent as View).filterIsInstance<CompoundButton>().single()
        // Taking the opposite of the current state lets the test work whichever way the switch
        // starts.
        val wanted = !switch.isChecked

        switch.performClick()
        app.settle()

        assertEquals(wanted, SaveData.PopinfoEnabled.read())
        // The server records "2" for on and "1" for off under the member number 1000000001.
        assertEquals(if (wanted) "2" else "1", StubServer.pushStatus("1000000001"))
    }

    @Test
    fun theLoginSettingsTickIdAndPasswordAndOfferNoPasscodeChange() {
        val app = menu().tap("アプリ設定").tap("Login settings")
        // The four rows: biometrics, passcode, automatic, ID and password.
        val rows = app.find("ID・パスワードログイン")!!.parent.parent as View

        // After an ID and password login, only the fourth row is checked.
        assertEquals(listOf(false, false, false, true), app.views(rows).filterIsInstance<CheckBox>().map { it.isChecked })
        // With no passcode registered, there is no option to change one.
        assertNull(app.screen(), app.find("パスコードを変更する"))
    }

    @Test
    fun aNewPasscodeEnteredTwiceIsSaved() {
        val app = passcodeMenu().tap("アプリ設定").tap("Login settings").tap("パスコードを変更する")

        // The same new code is entered twice: once, then once more to confirm.
        app.type("ghost_input", "4321").type("ghost_input", "4321")

        assertNotNull(app.screen(), app.find("パスコードを変更しました。"))
        assertEquals("4321", SaveData.LoginPassCodeValue.read())
    }

    @Test
    fun aSecondEntryThatDiffersSavesNothing() {
        val app = passcodeMenu().tap("アプリ設定").tap("Login settings").tap("パスコードを変更する")

        app.type("ghost_input", "4321").type("ghost_input", "1234")

        assertNotNull(app.screen(), app.find("入力されたパスコードが一致しません。"))
        // The mismatch leaves the earlier passcode from passcodeMenu saved.
        assertEquals("2468", SaveData.LoginPassCodeValue.read())
    }

    @Test
    fun aMismatchAsksAgainAndTheDoneDialogLeadsBackToTheLoginSettings() {
        val app = menu().tap("アプリ設定").tap("Login settings").tap("パスコードログイン")

        // 2468 and then 1111 do not match. button1 closes the mismatch dialog.
        app.type("ghost_input", "2468").type("ghost_input", "1111").tap("button1")
        // The code input is empty again.
        assertNull(app.screen(), app.find("＊"))
        // A single further entry of 2468 reaches the done dialog, so the retry asks only for the
        // confirming entry.
        app.type("ghost_input", "2468").tap("button1")

        assertNotNull(app.screen(), app.find("ID・パスワードログイン"))
    }

    @Test
    fun theLicencesOpenTheirLinksInTheBrowser() {
        val app = menu().tap("アプリ設定").tap("Licences")
        // The page shows once it has loaded; its links are there before.
        val web = app.webViews().single()
        assertEquals("file:///android_asset/licenses.html", shadowOf(web).lastLoadedUrl)
        val link = Uri.parse("https://www.apache.org/licenses/LICENSE-2.0")

        web.follow(link.toString())
        // The main looper is idled so that whatever the link handling posted has run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity returns the intent the app started: a view action carrying the
        // link's Uri.
        val opened = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link, opened.data)
    }

    @Test
    fun theMeasurementScreenShowsWhatTheServerHolds() {
        val app = menu()
        // The measurement screen is reached by navigating the action from the controller of the
        // only MenuTopFragment that fragments() finds.
        app.fragments().filterIsInstance<MenuTopFragment>().single().findNavController()
            .navigate(R.id.action_menu_to_menu_measurement_fragment)
        app.settle()

        assertTrue(app.screen(), listOf("計測結果", "4.0.1", "member01").all { app.find(it) != null })
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheLogin() {
        val app = menu().tap("アプリ設定").tap("ログアウト")
        assertNotNull(app.screen(), app.find("ログアウトしますか？"))

        app.tap("button1")

        assertNotNull(app.screen(), app.find("ID・パスワード忘れの方はこちら"))
        // Logout also turns the automatic login off.
        assertFalse(SaveData.IsAutoLogin.read())
        // The old session no longer opens the member's data.
        val menuAnswer = runBlocking { GlobalContext.get().get<MallApiRepositoryInterface>().callApi20(Request20("0000123400010001", "01")) }
        // Request20 is built from the card number and security number. The server answers with
        // error E1-000-20.
        assertEquals("E1-000-20", menuAnswer.errors?.single()?.code)
    }
}
