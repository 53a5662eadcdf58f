/*
 * Logs member01 in, passes the notices, and opens the news screen from the home to check the push
 * list, the announcements page and its links. receivePush builds a RemoteMessage from a Bundle
 * holding a title and a message. It hands that to onMessageReceived of a
 * MyFirebaseMessagingService created by Robolectric, which puts the message where PopinfoUtils and
 * the list read it. The announcements page is driven from the page's side, through the bridge's
 * receiveInfo and follow.
 */
package jp.fenroro.ui.news

import android.os.Bundle
import android.widget.ListView
import android.widget.RadioButton
import com.google.firebase.messaging.RemoteMessage
import jp.fenroro.ModalActivity
import jp.fenroro.MyFirebaseMessagingService
import jp.fenroro.bridge
import start.follow
import jp.fenroro.member01Home
import jp.fenroro.pastTheNotices
import jp.fenroro.ui.news.popinfo.PopinfoMessageViewEx
import jp.fenroro.ui.web.WebType
import jp.fenroro.webViews
import jp.iridge.popinfo.sdk.PopinfoUtils
import nav.ModalType
import app.web.event.MallType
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

/** The news screen from the home's news button: the push messages and the announcements. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    /** A push arrives as a device hands an FCM data message to the app's messaging service. */
    private fun receivePush(title: String, message: String) {
        val data = Bundle().apply {
            putString("title", title)
            putString("message", message)
        }
        // Robolectric creates the service and runs its creation before the message is handed over.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
    }

    private fun AppDriver.radio(id: String) = find(id) as RadioButton

    @Test
    fun thePushListComesFirstTheOtherSideShowsTheAnnouncementsAndLeavingMarksMessagesRead() {
        val driver = member01Home().pastTheNotices()
        receivePush("Sale", "Half price this week")

        driver.tap("お知らせ")
        // The left option, the push list, is the one checked on opening.
        assertTrue(driver.radio("radioLeft").isChecked)
        assertNotNull(driver.find("Sale"))

        driver.tap("radioRight")
        assertTrue(driver.radio("radioRight").isChecked)
        val page = driver.webViews().single()
        assertEquals("https://my.portal.example/member/information/", shadowOf(page).lastLoadedUrl)
        // The page reports its screen id through the bridge, as the loaded page would.
        page.bridge().receiveInfo("4g_info1-1_01", "")

        assertFalse(PopinfoUtils.getPopinfoMessages(driver.app).single().read)
        driver.settle().back()
        // The message stays unread while the page is shown and is marked read only on leaving the
        // screen.
        assertTrue(PopinfoUtils.getPopinfoMessages(driver.app).single().read)
    }

    @Test
    fun aTappedPushMessageOpensInTheAppsMessageView() {
        val driver = member01Home().pastTheNotices()
        receivePush("Sale", "Half price this week")
        receivePush("Points", "Double points today")
        driver.tap("お知らせ")

        val list = driver.find("list") as ListView
        val first = list.adapter.getItem(0) as android.database.Cursor
        // The adapter's rows are Cursor rows, and the last push received, Points, is at position
        // 0.
        assertEquals("Points", first.getString(first.getColumnIndexOrThrow("title")))
        // Passes the view, the position and the row id, as a tap on the first row would.
        list.performItemClick(list.getChildAt(0), 0, list.adapter.getItemId(0))
        driver.settle()

        // The message opens in PopinfoMessageViewEx, which replaces the activity.
        assertEquals(PopinfoMessageViewEx::class.java, driver.activity.javaClass)
        assertNotNull(driver.find("Double points today"))
    }

    @Test
    fun aLinkOnTheAnnouncementPageOpensAsAWebPage() {
        val driver = member01Home().pastTheNotices().tap("お知らせ").tap("radioRight")
        val page = driver.webViews().single()

        page.bridge().receiveInfo("4g_info1-1_01", "")
        page.follow("https://my.portal.example/member/information/detail/7/")
        driver.settle()

        assertEquals(ModalActivity::class.java, driver.activity.javaClass)
        val modal = driver.activity.intent.getSerializableExtra("modal_type") as ModalType.Web
        // The modal carries a WebType.Mall built from the followed URL, null, "0" and
        // MallType.Other.
        assertEquals(WebType.Mall("https://my.portal.example/member/information/detail/7/", null, "0", MallType.Other), modal.webType)
        assertEquals("https://my.portal.example/member/information/detail/7/", shadowOf(driver.webViews().single()).lastLoadedUrl)
    }

    @Test
    fun withNoMessagesThePushListShowsItsEmptyText() {
        val driver = member01Home().pastTheNotices().tap("お知らせ")

        assertNotNull(driver.find("通知はありません"))
        // With no messages, the list view is absent, not merely empty.
        assertNull(driver.find("list"))
    }
}
