/*
 * Launches the app through AppDriver against a StubServer that is reset before each test, and
 * checks the splash's start-up path. It covers the service notice popup, its read state, a
 * required update and an offline retry. Server fields are changed with StubServer.set before
 * launch, so the splash reads them.
 */
package jp.fenroro

import android.content.Context
import android.net.ConnectivityManager
import nav.ModalType
import jp.fenroro.ui.web.WebType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/** The app from its launcher: the splash's start-up checks against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun server() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aFirstRunShowsThePopupThenThePermissionCheckThenTheTerms() {
        val app = AppDriver().launch()
        assertNotNull(app.find("Service notice"))

        app.tap("閉じる").tap("次へ")

        // The screen text is the failure message, so a miss shows what was on screen.
        assertNotNull(app.screen(), app.find("同意して次へ"))
    }

    @Test
    fun aPopupUnderReadManagementIsSavedAsReadAndNotShownAgain() {
        AppDriver().launch().tap("閉じる")

        // A second launch in the same test, with no server reset between, must find the read mark
        // left by the first close.
        assertNull(AppDriver().launch().find("Service notice"))
    }

    @Test
    fun aPopupWithoutReadManagementClosesToThePermissionCheck() {
        StubServer.set("popups/0", "readManagement", "0")

        val app = AppDriver().launch().tap("閉じる")

        assertNotNull(app.screen(), app.find("次へ"))
    }

    @Test
    fun aRequiredUpdateOpensTheUpdatePageInTheModalHost() {
        StubServer.set("appVersion", "enable_status", "true")
        StubServer.set("appVersion", "required_version", "4.1")

        val app = AppDriver().launch()

        assertEquals(ModalActivity::class.java, app.activity.javaClass)
        // A modal type other than ModalType.Web fails this cast before the assertion.
        val modal = app.activity.intent.getSerializableExtra("modal_type") as ModalType.Web
        assertEquals(WebType.Update("https://my.portal.example/app/download/"), modal.webType)
    }

    @Test
    fun offlineTheNetworkDialogRetriesTheChecks() {
        val driver = AppDriver()
        val connectivity = shadowOf(driver.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The network goes inactive before launch, so the very first checks see the device
        // offline.
        connectivity.setDefaultNetworkActive(false)
        driver.launch()
        assertNotNull(driver.find("通信エラー"))
        assertNull(driver.find("Service notice"))

        // The network is back before the retry, so the retried checks reach the popup.
        connectivity.setDefaultNetworkActive(true)
        driver.tap("再試行")

        assertNotNull(driver.find("Service notice"))
    }
}
