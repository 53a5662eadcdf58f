/*
 * Drives the app's Firebase messaging service directly with data bundles and checks the stored
 * message and the posted notification. It also follows a tap, by handing the notification's
 * content intent to PopinfoNotificationDispatcher, both before and after login. Tests that log in
 * reset the server and walk through member01Home. The backgrounded-app test fakes task and process
 * state through ActivityManager shadows. An in-app HTML message is followed from its view's
 * WebView to a VIEW intent.
 */
package jp.fenroro

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.ui.news.popinfo.PopinfoMessageViewEx
import jp.iridge.popinfo.sdk.PopinfoUtils
import jp.iridge.popinfo.sdk.baseui.PopinfoNotificationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask
import start.follow
import stubs.server.StubServer

/** A push reaches the app as an FCM data message, as a device hands it to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushReceiveTest {

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun tearDown() = stopKoin()

    /**
     * Builds the data message, calls onMessageReceived on a freshly set-up service, and returns
     * the most recently posted notification; last() throws if nothing was posted.
     */
    private fun receive(title: String, message: String): Notification {
        val data = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putString("url", "https://my.portal.example/member/information/")
        }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
    }

    @Test
    fun aDataMessageIsStoredAndNotifiedOnTheAppsChannel() {
        val notification = receive("Sale", "Half price this week")

        // single() fails unless exactly one message was stored for the one push received.
        val stored = PopinfoUtils.getPopinfoMessages(app).single()
        assertEquals("Sale", stored.title)
        assertFalse(stored.read)
        assertEquals("CHANNEL_ID", notification.channelId)
        assertEquals("Half price this week", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theNotificationShowsThePushsTitle() {
        val notification = receive("Sale", "Half price this week")

        assertEquals("Sale", notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
    }

    @Test
    fun aTapBeforeLoginKeepsTheMessageForTheHomeWhichOpensItAfterTheLogin() {
        // Only the tests that log in reset the server, since member01Home goes through it.
        StubServer.reset()
        val notification = receive("Sale", "Half price this week")
        val id = PopinfoUtils.getPopinfoMessages(app).single().id

        // savedIntent is the intent inside the notification's PendingIntent, so the dispatcher
        // gets what a tap would send; only create() is run on it.
        Robolectric.buildActivity(PopinfoNotificationDispatcher::class.java, shadowOf(notification.contentIntent).savedIntent)
            .create()

        // Before login, the tap leaves the message id saved and starts MainActivity rather than
        // the message.
        assertEquals(id, SaveData.PopinfoMessageId.read())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val driver = member01Home()
        assertEquals(PopinfoMessageViewEx::class.java, driver.activity.javaClass)
        assertEquals(id.toString(), StubServer.pushOpened("1000000001"))
        // Once the login has opened the message, the saved id reads 0.
        assertEquals(0L, SaveData.PopinfoMessageId.read())
    }

    @Test
    fun aLoggedInMembersTapReportsTheOpenBringsTheAppToTheFrontAndShowsTheMessage() {
        StubServer.reset()
        val driver = member01Home()
        val notification = receive("Sale", "Half price this week")
        val id = PopinfoUtils.getPopinfoMessages(app).single().id
        // The app has gone to the background: its task (MainActivity at the base) and its process behind others.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply {
            baseActivity = ComponentName(app, MainActivity::class.java)
            baseIntent = Intent(app, MainActivity::class.java)
        })
        val activityManager = shadowOf(app.getSystemService(ActivityManager::class.java))
        activityManager.setAppTasks(listOf(task))
        // IMPORTANCE_CACHED is what puts the process behind others here; hasMovedToFront below is
        // read from this same task shadow.
        activityManager.setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))

        Robolectric.buildActivity(PopinfoNotificationDispatcher::class.java, shadowOf(notification.contentIntent).savedIntent)
            .create()
        // settle lets the work the dispatcher started run on the driver's screens before the
        // checks.
        driver.settle()

        assertTrue(shadowOf(task).hasMovedToFront())
        assertEquals(id.toString(), StubServer.pushOpened("1000000001"))
        assertEquals(PopinfoMessageViewEx::class.java, driver.activity.javaClass)
    }

    @Test
    fun anInAppMessageOpensItsActionUrlOutsideTheApp() {
        val data = Bundle().apply { putString("inapp_html", "<a href=\"https://my.portal.example/campaign/\">Go</a>") }
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
        // The activity that handling the message started is taken from the shadow application and
        // built as MyPopinfoInappMessageView.
        val view = Robolectric.buildActivity(MyPopinfoInappMessageView::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The WebView sits two levels deep, as the first child of the group that is the content
        // frame's first child; any other layout fails the casts.
        val webView = view.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).let { (it as ViewGroup).getChildAt(0) as WebView }

        webView.follow("https://my.portal.example/campaign/")

        // A VIEW intent carrying the link's URL shows that the link left the app rather than
        // loading in the page.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://my.portal.example/campaign/", opened.dataString)
    }
}
