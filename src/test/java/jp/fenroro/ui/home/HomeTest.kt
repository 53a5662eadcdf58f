package jp.fenroro.ui.home

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import jp.fenroro.model.datastore.SaveData
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/** The home tab after member01's login from the launcher, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        StubServer.ensureRunning()
        StubServer.reset()
        // The device has granted what the permission check asks for.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    @After
    fun tearDown() = stopKoin()

    /** From the launcher through the terms, the first-use screen, the login, the login setting and the card choice. */
    private fun loginToHome(): AppDriver = AppDriver().launch().tap("閉じる")
        .tap("利用規約に同意する").tap("プライバシーポリシーに同意する").tap("同意して次へ")
        .tap("ログインする").type("ログインID", "member01").type("パスワード", "Passw0rd01").tap("ログインする")
        .tap("ID・パスワードログイン").tap("**** **** **** 1234").tap("このカードでログイン")

    /** The first visit: the chosen card's face with last, this and next month's billing (API05), and the coach mark, once. */
    @Test
    fun firstVisitShowsThreeMonthsOfBillingAndTheCoachMarkOnce() {
        val app = loginToHome()
        val screen = app.screen()
        assertTrue(screen, listOf("Gold Card", "45,210", "38,900", "12,480").all { it in screen })
        assertTrue(screen, COACH_MARK in screen)
        app.tap("closeText")
        assertFalse(app.screen(), COACH_MARK in app.screen())
        assertTrue(SaveData.CoachMarkDisplayedHome.read())
    }

    private companion object {
        const val COACH_MARK = "The card shown. Tap it to switch cards."
    }
}
