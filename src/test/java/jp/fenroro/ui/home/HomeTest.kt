package jp.fenroro.ui.home

import jp.fenroro.member01Home
import jp.fenroro.model.datastore.SaveData
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The home tab after member01's login from the launcher, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        StubServer.ensureRunning()
        StubServer.reset()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The first visit: the chosen card's face with last, this and next month's billing (API05), the points total
     * (API07), and the coach mark, once.
     */
    @Test
    fun firstVisitShowsThreeMonthsOfBillingThePointsAndTheCoachMarkOnce() {
        val app = member01Home()
        val screen = app.screen()
        assertTrue(screen, listOf("Gold Card", "45,210", "38,900", "12,480", "12,850").all { it in screen })
        assertTrue(screen, COACH_MARK in screen)
        app.tap("closeText")
        assertFalse(app.screen(), COACH_MARK in app.screen())
        assertTrue(SaveData.CoachMarkDisplayedHome.read())
    }

    private companion object {
        const val COACH_MARK = "表示中のカードです。タップするとカードを切り替えられます。"
    }
}
