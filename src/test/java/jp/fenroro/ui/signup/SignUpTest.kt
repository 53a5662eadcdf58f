/*
 * Reaches the sign-up web page from the first-use screen and checks what follows when the page
 * reports its login ID, is closed, opens its camera or fails to load. The page's side is played by
 * calling the bridge's receiveInfo and receiveData, following URLs, and calling cameraStart on the
 * fragment registered as a JavaScript interface. navController reads the nav host's controller so
 * the tests can see destinations and back stack arguments.
 */
package jp.fenroro.ui.signup

import android.os.Looper
import android.provider.Settings
import androidx.navigation.Navigation
import app.campaign.BaseWebFragment
import app.web.event.WebViewController
import jp.fenroro.R
import jp.fenroro.bridge
import start.follow
import jp.fenroro.page
import jp.fenroro.pastTheTerms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/** The sign-up page from the first-use screen, driven as the page drives it. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() {
        // pendingRelogin is a static flag on WebViewController. It is set back to false so that
        // one test's value does not carry into the next.
        WebViewController.pendingRelogin = false
        stopKoin()
    }

    /** From the launcher, past the notice and the terms, to the sign-up page of the first-use screen. */
    private fun signUp(): AppDriver = pastTheTerms().tap("新規利用登録する")

    private fun AppDriver.navController() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    @Test
    fun theLoginIdThePageReportsLeadsToLoginWithThatId() {
        val driver = signUp()
        val page = driver.page()
        assertEquals("https://my.portal.example/member/web-use-regist-email-input/", shadowOf(page).lastLoadedUrl)

        // The page first reports its screen id. Following an app URL whose userid query is
        // newmember9 then opens the login, with that id as its argument.
        page.bridge().receiveInfo("4g_log1-2_07", "")
        page.follow("https://app.example/?userid=newmember9")
        driver.settle()

        val entry = driver.navController().currentBackStackEntry!!
        assertEquals(R.id.loginFragment, entry.destination.id)
        assertEquals("newmember9", entry.arguments?.getString("id"))
    }

    @Test
    fun closingOnTheFirstPageAsksThenLeavesTheSignUp() {
        val driver = signUp()

        // Tapping the view named icon on the first page asks before leaving.
        driver.tap("icon")
        assertNotNull(driver.find("新規利用登録を終了しますか？"))
        driver.tap("OK")

        assertEquals(R.id.firstFragment, driver.navController().currentDestination?.id)
    }

    /** The sign-up's card page, its camera button tapped and the camera declined at the system's question. */
    private fun cameraScreen(): AppDriver {
        val driver = signUp()
        val page = driver.page()
        // Reports the card page's id and loads that page before the camera starts.
        page.bridge().receiveInfo("4g_log1-2_08", "")
        page.loadUrl("https://my.portal.example/member/web-use-regist-card/")
        driver.settle()
        (shadowOf(page).getJavascriptInterface("SignUpWebViewFragment") as BaseWebFragment).cameraStart()
        return driver.settle()
    }

    @Test
    fun aDeclinedCameraOpensTheCameraScreenWhoseHandInputReturnsToTheSamePage() {
        val driver = cameraScreen()
        assertEquals(R.id.signUp03Fragment, driver.navController().currentDestination?.id)

        driver.find("設定を開く")!!.performClick()
        // Idling the main looper lets the click's intent start before it is read, and that intent
        // opens the app's details in the system settings.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(driver.app).nextStartedActivity.action)

        driver.settle().tap("手入力する")
        assertEquals(R.id.signUpWebViewFragment, driver.navController().currentDestination?.id)
        // Hand input returns to the web view, loaded at the same card page.
        assertEquals("https://my.portal.example/member/web-use-regist-card/", shadowOf(driver.page()).lastLoadedUrl)
    }

    @Test
    fun backLeavesTheCameraScreenForThePage() {
        // Back from the camera screen goes to the web view, not to the first-use screen.
        assertEquals(R.id.signUpWebViewFragment, cameraScreen().back().navController().currentDestination?.id)
    }

    @Test
    fun aLoadErrorShowsTheDialogWhoseOkLeavesTheSignUp() {
        val driver = signUp()
        val bridge = driver.page().bridge()

        // The page reports errorSystem and then an empty value for the same screen id. The error
        // dialog shows once both are in and the driver has settled.
        bridge.receiveData("4g_log1-2_01", "errorSystem")
        bridge.receiveData("4g_log1-2_01", "")
        driver.settle()
        assertNotNull(driver.find("読み込みに失敗しました。"))

        driver.tap("閉じる")
        // Closing the error dialog returns to the first-use screen.
        assertEquals(R.id.firstFragment, driver.navController().currentDestination?.id)
    }
}
