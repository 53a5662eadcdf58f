package jp.fenroro.ui.home

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import jp.fenroro.MainActivity
import jp.fenroro.ModalActivity
import jp.fenroro.MyFirebaseMessagingService
import jp.fenroro.member01Home
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.ui.home.fragment.HomeFragment
import jp.fenroro.ui.news.popinfo.PopinfoMessageViewEx
import jp.fenroro.ui.web.WebType
import jp.fenroro.webViews
import jp.iridge.popinfo.sdk.baseui.PopinfoNotificationDispatcher
import nav.ModalType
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer
import ui.banner.FloatingBannerFragment

/** The home's notices, popups, banners, coach marks and push badge for member01, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class HomeNoticesTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    private fun AppDriver.modal(): ModalType = activity.intent.getSerializableExtra("modal_type") as ModalType

    private fun AppDriver.fragments(): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as FragmentActivity).supportFragmentManager.fragments)
    }

    /** Whether the floating banner opens: it waits for its image, which the stand-in serves on another thread. */
    private fun AppDriver.bannerOpens(): Boolean {
        repeat(10) {
            if (fragments().any { it is FloatingBannerFragment }) return true
            settle()
        }
        return false
    }

    /** A push arrives as a device hands an FCM data message to the app's messaging service. */
    private fun receivePush(title: String, message: String) {
        val data = Bundle().apply {
            putString("title", title)
            putString("message", message)
        }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
    }

    /** The first visit: each tap on "次へ" shows the next page; after the last the emergency notices and the first popup come. */
    @Test
    fun theCoachMarkPagesByTapsThenTheEmergencyNoticesAndTheFirstPopupFollow() {
        val driver = member01Home()
        assertFalse(driver.screen(), "System maintenance" in driver.screen())

        for (page in COACH_MARK_PAGES) {
            assertTrue(driver.screen(), page in driver.screen())
            driver.tap("次へ")
        }

        assertTrue(COACH_MARK_PAGES.none { it in driver.screen() })
        assertTrue(SaveData.CoachMarkDisplayedHome.read())
        assertTrue(driver.screen(), "System maintenance" in driver.screen())
        assertEquals("IMP001", ((driver.modal() as ModalType.News).webType as WebType.News).infoId)
    }

    /** Popups of important notices come one at a time, each closed before the next; after the last the floating banner opens. */
    @Test
    fun popupNoticesShowOneAtATimeAndTheFloatingBannerFollowsTheLast() {
        SaveData.CoachMarkDisplayedHome.write(true)
        val driver = member01Home()

        for ((title, text) in listOf(
            "Your card's billing address changed." to "Check the new address.",
            "New points rules from next month." to "Points now expire after two years."
        )) {
            assertEquals(ModalActivity::class.java, driver.activity.javaClass)
            assertTrue(driver.screen(), title in driver.screen())
            assertEquals(text, shadowOf(driver.webViews().single()).lastLoadDataWithBaseURL.data)
            driver.tap("icon")
        }

        assertEquals(MainActivity::class.java, driver.activity.javaClass)
        assertTrue(driver.bannerOpens())
        driver.tap("floatingBannerImage")
        val page = (driver.modal() as ModalType.Web).webType as WebType.Mall
        assertEquals("https://my.portal.example/member/campaign/floating/", page.url)
    }

    /** With no popup the banner follows at once; each notice and recommendation opens as its urlType says. */
    @Test
    fun withNoPopupTheBannerFollowsAndEachTappedItemOpensAsItsUrlTypeSays() {
        SaveData.CoachMarkDisplayedHome.write(true)
        val driver = member01Home("5678")
        assertTrue(driver.bannerOpens())
        driver.tap("floatingBannerClose")
        val screen = driver.screen()
        assertTrue(screen, listOf("System maintenance", "Payment account check", "Spring campaign started").all { it in screen })

        // The recommendations: urlType "5" opens in the browser.
        val recommendations = driver.fragments().filterIsInstance<HomeFragment>().single().getBinding().recommendRecyclerView
        assertEquals(2, recommendations.childCount)
        recommendations.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.cardservice.example/insurance/", opened.dataString)

        // urlType "0": nothing to open; "3": a page of the app's own site; "2": a mall page.
        driver.tap("App updated")
        assertEquals(MainActivity::class.java, driver.activity.javaClass)
        driver.tap("New partner shops")
        assertEquals("https://my.portal.example/member/shops/new/", ((driver.modal() as ModalType.Web).webType as WebType.Cms).url)
        driver.back().tap("System maintenance")
        assertEquals("https://my.portal.example/member/information/maintenance/", ((driver.modal() as ModalType.Web).webType as WebType.Mall).url)
    }

    /** An unread push shows the badge on the news button; leaving the news, which reads it, takes the badge away. */
    @Test
    fun anUnreadPushShowsTheNewsBadgeUntilItIsRead() {
        SaveData.CoachMarkDisplayedHome.write(true)
        receivePush("Sale", "Half price this week")
        val driver = member01Home("5678")
        assertTrue(driver.bannerOpens())
        driver.tap("floatingBannerClose")
        assertNotNull(driver.find("badge"))

        driver.tap("お知らせ").back()
        assertNull(driver.find("badge"))
    }

    /** A push tapped before login opens in the message view when the home comes, and only once. */
    @Test
    fun aSavedPushMessageOpensOnceTheHomeComes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        receivePush("Sale", "Half price this week")
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        Robolectric.buildActivity(PopinfoNotificationDispatcher::class.java, shadowOf(notification.contentIntent).savedIntent).create()
        shadowOf(app).nextStartedActivity // the launcher it starts: the driver starts the app itself

        val driver = member01Home()
        assertEquals(PopinfoMessageViewEx::class.java, driver.activity.javaClass)
        assertNotNull(driver.find("Half price this week"))
        assertEquals(0L, SaveData.PopinfoMessageId.read())
        driver.back()
        assertEquals(MainActivity::class.java, driver.activity.javaClass)
    }

    private companion object {
        val COACH_MARK_PAGES = listOf(
            "表示中のカードです。タップするとカードを切り替えられます。",
            "左右にスワイプすると先月・今月・来月のご請求を確認できます。",
            "目のアイコンをタップすると金額の表示・非表示を切り替えられます。",
            "下には合計金額やポイントなどが表示されます。"
        )
    }
}
