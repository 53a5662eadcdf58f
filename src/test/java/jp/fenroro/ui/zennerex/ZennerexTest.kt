/*
 * Tests the partner-shop screens that ModalActivity shows from member01's home under Robolectric,
 * finding views by id name or by shown text. openPartnerShops starts the modal with
 * ModalType.Zennerex and settles. The tests cover four cases: the shop list and its external
 * links, a shop's stores and its entry flow, an entry the server refuses, and a card with no point
 * member number, where no token is held. StubServer is reset before each test and Koin is stopped
 * after it.
 */
package jp.fenroro.ui.zennerex

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.fenroro.MainActivity
import jp.fenroro.ModalActivity
import jp.fenroro.member01Home
import jp.fenroro.model.datastore.MallDataStore
import nav.ModalType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The partner shops (ModalActivity with ModalType.Zennerex) from member01's home, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class ZennerexTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    /** Nothing in this version's code opens the partner shops: they start as ModalActivity reads its modal type. */
    private fun AppDriver.openPartnerShops(): AppDriver {
        // The modal is started from the current activity, so back from it lands on MainActivity,
        // as two of the tests check.
        activity.startActivity(Intent(activity, ModalActivity::class.java).putExtra("modal_type", ModalType.Zennerex))
        return settle()
    }

    private fun AppDriver.text(id: String) = (find(id) as TextView).text.toString()

    @Test
    fun theShopsComeWithTheMembersTokenAndTheLinksOpenInTheBrowser() {
        val driver = member01Home().openPartnerShops()
        // The adapter count is checked rather than the rows on screen: it counts every shop the
        // server returned, laid out or not.
        assertEquals(2, (driver.find("zennerex_shop_list") as RecyclerView).adapter!!.itemCount)
        assertTrue(driver.find("Cafe Lumen") != null && driver.find("Auto Care One") != null)
        // eye_catch_next moves the pager by one page, from item 0 to item 1.
        driver.tap("eye_catch_next")
        assertEquals(1, (driver.find("eye_catch_pager") as ViewPager).currentItem)
        for ((link, url) in listOf(
            "zennerex_about" to "https://www.cardservice.example/sp/zennerex/about/",
            "zennerex_privacy_policy" to "https://www.lender.example/company/compliance/privacypolicy.html",
            "zennerex_website" to "https://www.lender.example/",
        )) {
            // Each link is clicked directly and its intent taken from Robolectric's queue, so
            // every pass of the loop checks only that link's ACTION_VIEW and URL.
            driver.find(link)!!.performClick()
            val opened = shadowOf(driver.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, opened.action to opened.dataString)
        }
    }

    @Test
    fun aShopListsItsStoresByPrefectureAndAnEntryShowsItsDialogThenTheShopAsEntered() {
        val driver = member01Home().openPartnerShops().tap("Cafe Lumen")
        val stores = driver.find("shop_stores_list") as RecyclerView
        stores.scrollToPosition(6) // the rows after the header, the points and the introduction: 2 prefectures, 2 stores
        val screen = driver.settle().screen()
        // indexOf gives -1 for a name that is missing. Requiring the first position to be at least
        // 0 and the list to be sorted therefore checks both presence and order. For example,
        // positions 10, 25, 40 and 55 pass, while a missing last name gives 10, 25, 40, -1, which
        // is not sorted.
        val order = listOf("Tokyo", "Cafe Lumen Station", "Kanagawa", "Cafe Lumen Park").map { screen.indexOf("\"$it\"") }
        assertTrue(screen, order.first() >= 0 && order == order.sorted())

        driver.tap("エントリーする")
        // The expiry is today plus 30 days, with month and day unpadded, built from the test's own
        // clock so it matches the text the app builds for the same day.
        val expiry = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy/M/d"))
        assertTrue(driver.screen(), driver.find("エントリーしました") != null &&
            driver.find("${expiry}までCafe Lumenのエントリーが有効です。Gold Cardでお支払いください。") != null)
        driver.tap("OK")
        assertEquals("エントリー済み", driver.text("shop_stores_entry"))
        // After the entry, the store list's button must be disabled as well as relabelled.
        assertTrue(!driver.find("shop_stores_entry")!!.isEnabled)

        // Back returns to the shop's summary, whose entry_status and validity text must show the
        // same entry.
        driver.back()
        assertEquals("エントリー済み", driver.text("entry_status"))
        assertTrue(driver.screen(), driver.find("${expiry}まで有効") != null)
    }

    /** An entry the server refuses (code 400: it no longer knows the token) shows the partner-shop error dialog. */
    @Test
    fun anErrorCodeShowsThePartnerShopErrorAndClosingItGoesBack() {
        val driver = member01Home().openPartnerShops().tap("Cafe Lumen")
        StubServer.reset() // the stand-in forgets the tokens it gave
        driver.tap("エントリーする")
        assertTrue(driver.screen(), driver.find("エントリーできません") != null &&
            driver.find("このショップには現在エントリーできません。") != null)
        driver.tap("閉じる")
        // After the error dialog closes, neither entry view is found, so the shop's page has gone
        // along with the dialog.
        assertNull(driver.find("shop_stores_entry"))
        assertNull(driver.find("entry_status"))
        driver.back()
        assertTrue(driver.activity is MainActivity)
    }

    /** A card without a point member number gets no token: no shop is asked for, and back leaves the screen. */
    @Test
    fun withoutAPointMemberNumberNoTokenIsAskedForAndNoShopIsListed() {
        // Opens the home with 5678, which the test's own comment describes as a card without a
        // point member number.
        val driver = member01Home("5678").openPartnerShops()
        assertTrue(driver.activity is ModalActivity)
        // The token is read straight from the MallDataStore held in Koin, and null shows that none
        // is held.
        assertNull(GlobalContext.get().get<MallDataStore>().userTokenEntity.value)
        assertEquals(0, (driver.find("zennerex_shop_list") as RecyclerView).adapter!!.itemCount)
        driver.back()
        assertTrue(driver.activity is MainActivity)
    }
}
