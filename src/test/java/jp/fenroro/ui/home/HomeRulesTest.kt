package jp.fenroro.ui.home

import android.view.View
import android.widget.TextView
import jp.fenroro.member01Home
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.pastTheNotices
import jp.fenroro.pickCard
import jp.fenroro.views
import jp.fenroro.webViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/** The rules member01's home rests on, from the launcher: the tabs a card has, the three months, a cancelled card. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    /** Whether the points and the campaign tab show. */
    private fun AppDriver.tabs(): List<Boolean> = listOf(find("menu_points") != null, find("menu_campaign") != null)

    /** A holder's card of type A has every tab; type C has no points tab; type F no campaign tab. */
    @Test
    fun thePointsAndCampaignTabsFollowTheCardsCategory() {
        SaveData.CoachMarkDisplayedHome.write(true)
        StubServer.set("members/0/cards/1", "zkgrCd", "0")
        StubServer.set("members/0/cards/1", "crdCategory", "C")
        val app = member01Home().pastTheNotices()
        assertEquals(listOf(true, true), app.tabs())

        app.tap("**** **** **** 1234").pickCard("5678")
        assertEquals(listOf(false, true), app.tabs())

        StubServer.set("members/0/cards/0", "crdCategory", "F")
        app.pastTheNotices().tap("**** **** **** 5678").pickCard("1234") // the home comes again, its banner too
        assertEquals(listOf(true, false), app.tabs())
    }

    /** The billing (API05) shows only with exactly three months: with two, no month, no amount and no coach mark. */
    @Test
    fun billingOfOtherThanThreeMonthsShowsNoAmounts() {
        StubServer.set("members/0/cards/0/billing", "monthList", """[
            {"billingDate": "${'$'}{M-1}27", "status": "1", "amount": "45210", "totalList": []},
            {"billingDate": "${'$'}{M+0}27", "status": "1", "amount": "38900", "totalList": []}]""")
        val app = member01Home()
        val screen = app.screen()
        assertTrue(screen, "Gold Card" in screen)
        assertTrue(screen, listOf("45,210", "38,900", "表示中のカードです。タップするとカードを切り替えられます。").none { it in screen })
        assertNull(app.find("month"))
    }

    /** Each month's label (確定, 未確定) agrees with the page its 明細 opens. */
    @Test
    fun eachMonthsLabelAgreesWithThePageItsDetailsOpen() {
        val app = member01Home().pastTheNotices()
        val pages = mutableListOf<Pair<String, String>>()
        var label = ""
        for (v in app.views().filterIsInstance<TextView>().filter { it.isShown }) when (v.text.toString()) {
            "確定", "未確定" -> label = v.text.toString()
            "明細" -> {
                (v.parent as View).performClick()
                pages += label to shadowOf(app.settle().webViews().last()).lastLoadedUrl.substringAfter("member/")
                app.back()
                label = ""
            }
        }
        assertEquals(listOf("確定" to "card-confirmation/", "確定" to "card-mypage/standard/confirmed/",
            "未確定" to "card-mypage/standard/unconfirmed/"), pages)
    }

    /** A cancelled card (cancel code not "0"): no points or campaign tab, no points row, no emergency notice, no banner. */
    @Test
    fun aCancelledCardsHomeLeavesOutTheTabsTheNoticesAndTheBanner() {
        SaveData.CoachMarkDisplayedHome.write(true)
        StubServer.set("members/0/cards/0", "crdKykoRCd", "1")
        val app = member01Home().tap("icon").tap("icon")
        assertTrue(app.screen(), "45,210" in app.screen())
        assertEquals(listOf(false, false), app.tabs())
        assertNull(app.find("totalPointArrow"))
        assertFalse("System maintenance" in app.screen())
        assertNull(app.find("floatingBannerClose"))
    }
}
