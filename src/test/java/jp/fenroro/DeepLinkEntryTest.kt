/*
 * Opens ProxyActivity with Robolectric and checks whether it passes on to MainActivity. A
 * browsable link must resolve to it through the manifest and hand over, while a plain launch must
 * stay.
 */
package jp.fenroro

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A link opens the app's deep-link entry, which hands over to the app once the attribution SDK reports the opening. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkEntryTest {

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @After
    fun tearDown() = stopKoin()

    private fun open(intent: Intent): ProxyActivity {
        val proxy = Robolectric.buildActivity(ProxyActivity::class.java, intent).setup().get()
        // Idling the main looper runs what setup posted before the test looks for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        return proxy
    }

    @Test
    fun aLinkOpensTheAppThroughTheEntry() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fenroro://open?campaign=spring"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest must route this browsable VIEW link to ProxyActivity; the !! fails the test
        // if nothing resolves.
        assertEquals(ProxyActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val proxy = open(link)

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(proxy.isFinishing)
    }

    @Test
    fun withoutAnAppOpenAttributionTheEntryStays() {
        // An explicit intent without a link: the entry must start nothing and stay open.
        val proxy = open(Intent(app, ProxyActivity::class.java))

        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(proxy.isFinishing)
    }
}
