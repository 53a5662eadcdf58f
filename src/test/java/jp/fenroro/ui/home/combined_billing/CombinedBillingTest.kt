/*
 * Drives the combined billing screen opened from the total on member01's home: its coach mark,
 * three month tabs, each month's list of rows, and the pages or dialogs those rows open. The
 * helpers share one flow: month(offset) selects a tab and settles, page() finds the list of the
 * month now on screen, and tapRow scrolls that list until a row shows and taps it. dialog() reads
 * only the text of a second window, so it is empty while no dialog is up. Each test starts from
 * StubServer.reset() and ends with stopKoin(), so the next test's launch starts Koin afresh.
 */
package jp.fenroro.ui.home.combined_billing

import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import jp.fenroro.ModalActivity
import jp.fenroro.R
import jp.fenroro.member01Home
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.pastTheNotices
import jp.fenroro.views
import jp.fenroro.webViews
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
import java.time.Duration
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The combined billing from the total on member01's home: every card's amounts on the account, month by month (API06). */
@RunWith(RobolectricTestRunner::class)
class CombinedBillingTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    /**
     * Read once per test instance; every expected label and date is built from it through ym, so
     * the app's months and the test's months come from the same clock.
     */
    private val month = YearMonth.now()

    private fun AppDriver.tabs() = find("calenderTab") as TabLayout

    private fun AppDriver.month(offset: Int): AppDriver {
        // Tabs run from last month at index 0, so offset -1 selects tab 0, offset 0 tab 1 and
        // offset 1 tab 2; an offset outside -1..1 finds no tab and the !! throws.
        tabs().getTabAt(offset + 1)!!.select()
        return settle()
    }

    /** The list of the month on screen. */
    private fun AppDriver.page(): RecyclerView = views(activity.window.decorView)
        .filterIsInstance<RecyclerView>().single { it.id == R.id.recyclerView && it.getGlobalVisibleRect(Rect()) }

    /** Scrolls the month's list until [target] (a text or id) shows, then taps it. */
    private fun AppDriver.tapRow(target: String): AppDriver {
        // Several lists share R.id.recyclerView, and only the one with a visible rect is this
        // month's page, so single fails if none or more than one is visible.
        val list = page()
        for (i in 0 until list.adapter!!.itemCount) {
            // Scrolls one position at a time and idles the main looper for 100 ms so the row gets
            // laid out before find looks for it.
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (find(target) != null) return tap(target)
        }
        // Reached when no position shows the target, including an empty adapter whose loop never
        // runs.
        throw AssertionError("no row shows $target")
    }

    /**
     * substringAfter gives its default "" when screen() has no "-- window 1" part, that is while
     * no dialog is open.
     */
    private fun AppDriver.dialog(): String = screen().substringAfter("-- window 1", "")

    /**
     * YearMonth rolls over years, so in January ym(-1) is December of the year before.
     */
    private fun ym(offset: Int) = month.plusMonths(offset.toLong())

    @Test
    fun theTotalOnTheHomeOpensTheMonthsOfTheCombinedBillingWithTheirCoachMarkOnce() {
        val app = member01Home().pastTheNotices().tap("ご請求合計額")

        assertNotNull(app.find("左右にスワイプすると月を切り替えられます"))
        assertTrue(SaveData.CoachMarkDisplayedCombinedBilling.read())
        app.tap("閉じる")
        val tabs = app.tabs()
        val labels = (0 until tabs.tabCount).map { i ->
            val view = tabs.getTabAt(i)!!.customView!!
            view.findViewById<TextView>(R.id.year).text.toString() + "/" + view.findViewById<TextView>(R.id.month).text
        }
        // monthValue has no leading zero, so a tab's month text must read, for example, "7" rather
        // than "07" for the labels to match.
        assertEquals((-1..1).map { "${ym(it).year}/${ym(it).monthValue}" }, labels)
        assertEquals(1, tabs.selectedTabPosition) // this month, as on the home
        // The pattern yields the year, the zero-padded month and a dot, so this looks for the 27th
        // of this month written as year.month.27.
        assertTrue(app.screen(), ym(0).format(DateTimeFormatter.ofPattern("yyyy.MM.")) + "27" in app.screen()) // and its page

        app.month(1)
        val screen = app.screen()
        // the day's and the account's totals: two cards of member01's, a card of theirs in an accident, another holder's card
        assertTrue(screen, ym(1).format(DateTimeFormatter.ofPattern("yyyy.MM.")) + "27" in screen)
        // The total, an account name and a masked account number all have to be on the next
        // month's page.
        assertTrue(screen, listOf("19,530", "North Bank", "****567").all { it in screen })
        // At least six rows are required rather than an exact count.
        assertTrue(app.page().adapter!!.itemCount >= 6)
    }

    /** The open month's rows open their unconfirmed details. */
    @Test
    fun theOpenMonthsRowsOpenTheirUnconfirmedDetails() {
        val app = member01Home().pastTheNotices().tap("ご請求合計額").tap("閉じる").month(1).tapRow("**** **** **** 1234")
        assertEquals("https://my.portal.example/member/combined-billing-unconfirmed-details/?vo.cardMemberNo4FSkip=1234",
            shadowOf(app.webViews().single()).lastLoadedUrl)
    }

    @Test
    fun anAmountOpensItsDetailsOrTheDialogThatSaysWhyNotAndTheInfoExplainsCombining() {
        val app = member01Home().pastTheNotices().tap("ご請求合計額").tap("閉じる")

        // A billed month leads to the confirmed-details page in a modal, while the next month's
        // rows lead to the unconfirmed page.
        app.month(-1).tapRow("**** **** **** 1234") // a billed month: the card's confirmed details
        assertEquals(ModalActivity::class.java, app.activity.javaClass)
        assertEquals("https://my.portal.example/member/combined-billing-confirmed-details/?vo.cardMemberNo4FSkip=1234",
            shadowOf(app.webViews().single()).lastLoadedUrl)
        app.back()

        // These two cards of the next month open no page; each opens a dialog giving its own
        // reason instead.
        app.month(1).tapRow("**** **** **** 9012")
        assertTrue(app.dialog(), "このカードの明細はご確認いただけません。" in app.dialog())
        app.tap("閉じる").tapRow("**** **** **** 4321")
        assertTrue(app.dialog(), "このカードの明細を見るにはおまとめ登録が必要です。" in app.dialog())
        app.tap("おまとめ登録")
        assertEquals(ModalActivity::class.java, app.activity.javaClass)
        assertTrue(shadowOf(app.webViews().single()).lastLoadedUrl.endsWith("/omatome/"))
        app.back()

        // tapRow also takes a view id; this info icon opens the dialog about combining.
        app.tapRow("imageViewOne")
        assertTrue(app.dialog(), "おまとめ登録について" in app.dialog())
    }
}
