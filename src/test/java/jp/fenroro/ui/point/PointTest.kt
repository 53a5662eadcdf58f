/*
 * Logs member01 in, passes the notices and opens the points tab, then checks the balance, expiring
 * points, recommendations, banners, yearly history and the once-a-day banner. expiry builds the
 * displayed expiry dates relative to the current month, so the tests don't depend on when they
 * run. Some tests change server data with StubServer.set, or the saved banner record, before the
 * tab first opens.
 */
package jp.fenroro.ui.point

import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import jp.fenroro.ModalActivity
import jp.fenroro.member01Home
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.pastTheNotices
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The points tab after member01's login from the launcher (API07 to API10, the ad server), against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class PointTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds the 28th of the month that lies the given number of months ahead, in the form
     * yyyy.MM.dd. For example, expiry(1) is the 28th of next month. Every month has a 28th, so
     * atDay cannot fail.
     */
    private fun expiry(months: Long) = YearMonth.now().plusMonths(months).atDay(28).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))

    @Test
    fun thePointsTabShowsTheBalanceTheNearestExpiryTheRecommendationsAndTheAdServersBannersAndShops() {
        val app = member01Home().pastTheNotices().tap("menu_points")

        val screen = app.screen()
        // The balance is shown with comma grouping, as 12,850.
        assertTrue(screen, listOf("12,850", expiry(1), "200", "Dealer North", "500").all { it in screen })
        assertEquals(1, (app.find("recommendArea") as RecyclerView).adapter!!.itemCount) // API10
        assertTrue(screen, listOf("Recommended for you", "Double points week", "Book Corner", "Fresh Market").all { it in screen })
        assertNotNull(app.find("close")) // the garapon banner, over the list's foot

        app.tap("close").tap("ポイントを使う")
        assertEquals(ModalActivity::class.java, app.activity.javaClass)
        assertEquals("https://my.portal.example/member/exchange-points/", shadowOf(app.webViews().single()).lastLoadedUrl)
    }

    @Test
    fun theNearestExpiryListsTheExpiringPointsByDateOverTheMonthsAsked() {
        val app = member01Home().pastTheNotices().tap("menu_points").tap("直近の失効予定")

        val screen = app.screen()
        // Each date's position in the screen dump must be found (not -1) and must rise with the
        // date, so the list runs in date order.
        val dates = listOf(expiry(1), expiry(5), expiry(14)).map { screen.indexOf(it) }
        assertTrue(screen, dates.all { it >= 0 } && dates == dates.sorted())
        assertFalse(screen, "999" in screen) // seven years ahead: past the last month asked
    }

    @Test
    fun theBalanceOpensTheHistoryAndAPickedYearShowsThatYearsPoints() {
        val app = member01Home().pastTheNotices().tap("menu_points").tap("保有ポイント")
        val year = LocalDate.now().year
        val spinner = app.find("spinner") as Spinner
        // For current year Y, the spinner holds Y down to Y-4, five entries, each followed by a
        // space and 年.
        assertEquals((year downTo year - 4).map { "$it 年" }, (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        var screen = app.screen()
        // The current year's history holds 120 and 95 but not the Campaign entry.
        assertTrue(screen, "120" in screen && "95" in screen && "Campaign" !in screen)

        screen = app.tap("spinner").tap("${year - 1} 年").screen()
        // Picking the previous year replaces the list: Campaign and 300 appear and 120 is gone.
        assertTrue(screen, "Campaign" in screen && "300" in screen && "120" !in screen)
    }

    @Test
    fun aCardOutsideThePointUpMallGetsNoAdsNorGarapon() {
        // The first card of the first member gets pumUsageFlag "0" before login, so the tab loads
        // with it.
        StubServer.set("members/0/cards/0", "pumUsageFlag", "0")
        val app = member01Home().pastTheNotices().tap("menu_points")

        val screen = app.screen()
        assertTrue(screen, "12,850" in screen)
        assertFalse(screen, "Recommended for you" in screen || "Book Corner" in screen)
        // Without point-up mall use, the banner is not shown either.
        assertNull(app.find("close"))
    }

    @Test
    fun aMessageFromTheAdServerIsAnErrorAndShowsNoAds() {
        StubServer.set("laboon", "customers", "1000000002") // the ad server doesn't know member01
        val app = member01Home().pastTheNotices().tap("menu_points")

        val screen = app.screen()
        assertTrue(screen, "12,850" in screen)
        assertFalse(screen, "Recommended for you" in screen || "Book Corner" in screen)
    }

    @Test
    fun theGaraponBannerShowsOnceADayPerMember() {
        val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
        val yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)
        val app = member01Home().pastTheNotices()
        // The record maps member numbers to the last day the banner showed, as a yyyyMMdd number.
        // It is written after login but before the points tab opens, so the tab reads it.
        SaveData.GaraponReadData.write("""{"savedDates":{"1000000001":$yesterday,"1000000002":$today}}""")

        app.tap("menu_points").tap("close")
        assertNull(app.find("close"))
        // Closing rewrites only the 1000000001 entry, to today, and keeps the other entry as it
        // was.
        assertEquals("""{"savedDates":{"1000000001":$today,"1000000002":$today}}""", SaveData.GaraponReadData.read())
        // The top is built again after back, and because today is recorded, the banner stays
        // hidden.
        app.tap("直近の失効予定").back() // the top is made again
        assertNotNull(app.find("保有ポイント"))
        assertNull(app.find("close"))
    }
}
