package jp.fenroro.ui.web

import androidx.activity.ComponentActivity
import jp.fenroro.ModalActivity
import jp.fenroro.member01Home
import jp.fenroro.webViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** An important notice that pops up on member01's home (stand-in notice IMP001 for the card ending 1234). */
@RunWith(RobolectricTestRunner::class)
class ImportantNoticeTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun thePopupNoticeShowsItsTextAndClosingItMarksItRead() {
        // The first visit's coach mark comes first; closing it pops the unread notice up.
        val driver = member01Home().tap("closeText")

        assertEquals(ModalActivity::class.java, driver.activity.javaClass)
        assertEquals("Check the new address.", shadowOf(driver.webViews().single()).lastLoadDataWithBaseURL.data)
        assertFalse(StubServer.noticeRead("1000000001", "IMP001"))

        // Back closes it. As on a device, the system takes the closing screen down a moment later, the read call on its way.
        (driver.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Thread.sleep(1000)
        driver.settle()

        assertFalse(driver.screen(), "Your card's billing address changed." in driver.screen())
        assertTrue(StubServer.noticeRead("1000000001", "IMP001"))
    }
}
