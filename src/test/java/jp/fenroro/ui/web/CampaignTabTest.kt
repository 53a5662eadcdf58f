package jp.fenroro.ui.web

import android.view.ViewGroup
import android.webkit.WebView
import jp.fenroro.member01Home
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The campaign tab of the home's footer. */
@RunWith(RobolectricTestRunner::class)
class CampaignTabTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theCampaignTabShowsTheCampaignPage() {
        val driver = member01Home().tap("menu_campaign")

        val page = (driver.find("web_view_container") as ViewGroup).getChildAt(0) as WebView
        assertEquals("https://my.portal.example/member/campaign/", shadowOf(page).lastLoadedUrl)
    }
}
