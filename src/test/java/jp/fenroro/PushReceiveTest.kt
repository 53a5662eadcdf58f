package jp.fenroro

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import jp.fenroro.model.datastore.SaveData
import jp.iridge.popinfo.sdk.PopinfoUtils
import jp.iridge.popinfo.sdk.baseui.PopinfoNotificationDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push reaches the app as an FCM data message, as a device hands it to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushReceiveTest {

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun tearDown() = stopKoin()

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

        val stored = PopinfoUtils.getPopinfoMessages(app).single()
        assertEquals("Sale", stored.title)
        assertFalse(stored.read)
        assertEquals("CHANNEL_ID", notification.channelId)
        assertEquals("Half price this week", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aTapBeforeLoginKeepsTheMessageForTheHomeAndOpensTheApp() {
        val notification = receive("Sale", "Half price this week")
        val id = PopinfoUtils.getPopinfoMessages(app).single().id

        Robolectric.buildActivity(PopinfoNotificationDispatcher::class.java, shadowOf(notification.contentIntent).savedIntent)
            .create()

        assertEquals(id, SaveData.PopinfoMessageId.read())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
