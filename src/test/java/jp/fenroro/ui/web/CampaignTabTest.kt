/*
 * Drives member01's home to the footer's campaign tab under Robolectric, then checks which URL the
 * tab's WebView loads and what the tab shows after a page reports a system error. Each test resets
 * StubServer first and stops Koin afterwards, and page() takes the first child of
 * web_view_container as the tab's WebView.
 */
package jp.fenroro.ui.web

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import jp.fenroro.MainActivity
import jp.fenroro.bridge
import jp.fenroro.member01Home
import jp.fenroro.pastTheNotices
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The campaign tab of the home's footer. */
@RunWith(RobolectricTestRunner::class)
class CampaignTabTest {

    @Before
    fun setUp() = StubServer.reset()

    /**
     * Stopping Koin after each test means the next test's app starts with no container left
     * running from this one.
     */
    @After
    fun tearDown() = stopKoin()

    private fun AppDriver.page() = (find("web_view_container") as ViewGroup).getChildAt(0) as WebView

    @Test
    fun theCampaignTabShowsTheCampaignPage() {
        val driver = member01Home().pastTheNotices().tap("menu_campaign")

        val page = driver.page()
        assertEquals("https://my.portal.example/member/campaign/", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun afterAnErrorPageTheTabAsksToLogInAgainAndItsCloseRestartsTheApp() {
        val driver = member01Home().pastTheNotices().tap("menu_campaign")
        // The page reports errorSystem through its bridge. Nothing is checked on the spot: the
        // effect is looked for on the next visit to the tab.
        driver.page().bridge().receiveData("errorSystem", "")
        driver.settle().tap("menu_home").pastTheNotices().tap("menu_campaign") // the home comes again, its banner too

        assertNotNull(driver.find("ページを表示できませんでした。再度ログインしてください。"))
        driver.tap("閉じる")
        assertEquals(MainActivity::class.java, driver.activity.javaClass)
        // FLAG_ACTIVITY_CLEAR_TASK on the new MainActivity's intent shows that the close started
        // the app over with its task cleared, rather than only returning to an earlier screen.
        assertTrue(driver.activity.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
