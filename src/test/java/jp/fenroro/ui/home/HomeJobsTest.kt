package jp.fenroro.ui.home

import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CardItemBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import jp.fenroro.MainActivity
import jp.fenroro.ModalActivity
import jp.fenroro.R
import jp.fenroro.member01Home
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.pastTheNotices
import jp.fenroro.pickCard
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/**
 * The home of member01's Gold Card (a use-back card, type A) from the launcher: the card face's amount shown or
 * hidden, the guide dialogs, the pages the home opens, the card switch.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    private fun home(): AppDriver = member01Home().pastTheNotices()

    /** Taps the first visible view that [description] describes (the guide buttons carry no text). */
    private fun AppDriver.tapDescribed(description: String): AppDriver {
        views().first { it.isShown && it.contentDescription == description }.performClick()
        return settle()
    }

    @Test
    fun tappingTheCardFaceAsksBeforeHidingTheAmountAndShowsItAtOnce() {
        val app = home().tap("eye_mark_tap_area")
        assertNotNull(app.find("カード券面のご請求金額を非表示にしますか？"))

        app.tap("button_cancel")
        assertTrue("45,210" in app.screen())
        app.tap("eye_mark_tap_area").tap("非表示にする")
        assertFalse("45,210" in app.screen())
        assertTrue("*****" in app.screen())
        assertFalse(SaveData.TopBillingAmountVisibleFlag.read())

        app.tap("eye_mark_tap_area")
        assertTrue("45,210" in app.screen())
        assertTrue(SaveData.TopBillingAmountVisibleFlag.read())
    }

    /** The prompt's "don't ask again": hiding later goes without the prompt. */
    @Test
    fun aHidingNotToBeAskedAgainHidesTheAmountWithoutThePrompt() {
        val app = home().tap("eye_mark_tap_area")
        app.views().last { it is CheckBox && it.isShown }.performClick()
        app.tap("非表示にする")
        assertTrue(SaveData.TopBillingLorvoMexDialog.read())

        app.tap("eye_mark_tap_area").tap("eye_mark_tap_area")
        assertNull(app.find("カード券面のご請求金額を非表示にしますか？"))
        assertFalse("45,210" in app.screen())
    }

    @Test
    fun theGuideButtonsExplainTheTotalAndTheUseBack() {
        val app = home().tapDescribed("ご案内")
        assertNotNull(app.find("このカードのご請求金額の合計です。"))

        app.tap("閉じる").tap("useBackInfoPos")
        assertNotNull(app.find("Use-back A について"))
        assertNotNull(app.find("ご利用いただける残高と、これまでに獲得した合計です。"))
    }

    /** The past card face (the month before last) opens the card confirmation; the toolbar's contact, the inquiry. */
    @Test
    fun thePastCardFaceAndTheContactButtonOpenTheirPages() {
        val app = home()
        assertNotNull(app.find(" ご請求"))

        app.tap("過去のご請求を見る")
        assertEquals(ModalActivity::class.java, app.activity.javaClass)
        assertEquals("https://my.portal.example/member/card-confirmation/", shadowOf(app.webViews().last()).lastLoadedUrl)

        app.back().tap("お問い合わせ")
        assertEquals("https://my.portal.example/member/inquiry-screen/", shadowOf(app.webViews().last()).lastLoadedUrl)
    }

    /** Last month's 明細, tapped at once from this month's page, then closed: the total row ends at last month's amount. */
    @Test
    fun afterAnotherMonthsDetailsTheTotalShowsThatMonthsAmount() {
        val app = home().tap("明細").tap("close")
        assertEquals("45,210", (app.find("totalBillingAmountText1") as TextView).text.toString())
    }

    /** The past page (the month before last) blanks the use-back and total rows and offers neither's page. */
    @Test
    fun thePastPageDoesNotOfferTheUseBackPageOrTheCombinedBilling() {
        val app = home()
        app.views().filterIsInstance<TabLayout>().first().getTabAt(0)!!.select()
        app.settle().tap("useBackTitle")
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        assertNull(app.find("useBackArrow"))
        app.tap("ご請求合計額")
        assertNull(app.find("calenderTab"))
    }

    /** Back on the home (it reloads and asks for the banner again), the banner still open is the only one. */
    @Test
    fun aReturnToTheHomeShowsOneBanner() {
        val app = member01Home().tap("closeText").tap("icon").tap("icon")
        repeat(10) { if (app.find("floatingBannerClose") == null) app.settle() }
        // The open banner covers the tab bar: the tabs switch under it.
        val tabs = app.views().filterIsInstance<BottomNavigationView>().single()
        tabs.selectedItemId = R.id.menu_points
        tabs.also { app.settle() }.selectedItemId = R.id.menu_home
        assertEquals(1, app.settle().views().count { it.id == R.id.floatingBannerImage })
    }

    @Test
    fun theSameCardJustClosesTheSwitchAnotherReloadsTheHomeForIt() {
        val app = home().tap("**** **** **** 1234")
        assertNotNull(app.find("カードを切り替える"))

        app.pickCard("1234")
        assertNull(app.find("カードを切り替える"))
        assertNotNull(app.find("Gold Card"))

        app.tap("**** **** **** 1234").pickCard("5678")
        assertNull(app.find("カードを切り替える"))
        assertNotNull(app.find("Classic Card"))
        assertTrue("8,200" in app.screen())
        // A family card (relation code not "0") has no points tab; its store button opens the favorites.
        assertNull(app.find("menu_points"))
        assertNotNull(app.pastTheNotices().tap("ショップ").find("お気に入り販売店"))
    }

    @Test
    fun theCardSwitchShowsEachCardsImage() {
        val app = home().tap("**** **** **** 1234")
        val images = app.views().mapNotNull { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? CardItemBinding)?.cardImage }
        repeat(50) { if (images.any { it.drawable == null }) app.settle().also { Thread.sleep(100) } }

        assertEquals(3, images.count { it.drawable != null })
    }

    /** Back on each tab's root asks whether to close the app ("no" stays, "yes" closes it); deeper in a tab it goes up. */
    @Test
    fun backOnATabRootAsksWhetherToCloseTheApp() {
        val app = home()
        for (tab in listOf(null, "menu_points", "menu_campaign", "menu_menu")) {
            tab?.let { app.tap(it) }
            app.back()
            assertNotNull(tab, app.find("アプリを終了しますか？"))
            app.tap("いいえ")
        }
        assertFalse(app.activity.isFinishing)
        app.tap("アプリ設定").back()
        assertNull(app.find("アプリを終了しますか？"))
        app.tap("アプリ設定").back().back().tap("はい")
        assertTrue(app.screen(), app.screen().startsWith("== the app is closed"))
    }
}
