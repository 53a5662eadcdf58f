/*
 * Runs a web page's card-scan flow under Robolectric. tapCamera opens the payment-account page
 * from member01's home and grants the camera only when asked. It has the page report form
 * 4g_log1-3_06 through its bridge, then calls cameraStart on the object registered as the page's
 * WebViewFragment JavaScript interface. openScanner takes the activity started next and checks
 * that it is CardIOActivity. The tests then hand results back through receiveResult, calling
 * settle before each assertion so queued main-thread work has run.
 */
package jp.fenroro.ui.web

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import app.campaign.BaseWebFragment
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import jp.fenroro.bridge
import jp.fenroro.member01Home
import jp.fenroro.pastTheNotices
import jp.fenroro.webViews
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer
import webscript.JsScripts

/**
 * The card scanner (card.io) of a web page's card-number form: the page's camera button calls the screen's bridge,
 * the scanner opens for a result, and its result comes back as the device hands it back.
 */
@RunWith(RobolectricTestRunner::class)
class CardScanTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    /** A page from the home's important notices reports the card-number form, and its camera button is tapped. */
    private fun tapCamera(allowed: Boolean): Pair<AppDriver, WebView> {
        val driver = member01Home().pastTheNotices().tap("Payment account check")
        // With no grant, Robolectric reports the camera permission as not held, which gives the
        // declined-camera case.
        if (allowed) shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        val page = driver.webViews().single()
        // The form report has to be handled before cameraStart is called, so settle runs between
        // the two.
        page.bridge().receiveData("4g_log1-3_06", "")
        driver.settle()
        (shadowOf(page).getJavascriptInterface("WebViewFragment") as BaseWebFragment).cameraStart()
        return driver to page
    }

    private fun openScanner(): Triple<AppDriver, WebView, Intent> {
        val (driver, page) = tapCamera(true)

        // nextStartedActivity takes the intent off Robolectric's queue, so it is read once here
        // and passed on.
        val scanner = shadowOf(driver.app).nextStartedActivity
        assertEquals(CardIOActivity::class.java.name, scanner.component?.className)
        return Triple(driver, page, scanner)
    }

    @Test
    fun aScannedCardFillsThePagesCardField() {
        val (driver, page, scanner) = openScanner()
        // The constructor takes the number, the expiry month, the expiry year and the CVV. Only
        // the number is checked, as the argument of the script the page receives.
        val card = CreditCard("4111111111111111", 12, 2030, "123", null, null)

        // RESULT_CONFIRMATION_SUPPRESSED is a card.io success code, and the card travels under
        // EXTRA_SCAN_RESULT.
        shadowOf(driver.activity).receiveResult(scanner, CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED,
            Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, card))
        driver.settle()

        assertEquals(JsScripts.creditCardInputScript.format("4111111111111111"), shadowOf(page).lastEvaluatedJavascript)
    }

    @Test
    fun aCancelledScanLeavesTheFieldAndShowsThePageFromTheTop() {
        val (driver, page, scanner) = openScanner()
        // The last script from before the cancel is kept so the test can show that no new script
        // ran afterwards.
        val lastScript = shadowOf(page).lastEvaluatedJavascript
        // The page is scrolled to 400 so the cancel can be seen to bring it back to 0.
        page.scrollY = 400

        shadowOf(driver.activity).receiveResult(scanner, CardIOActivity.RESULT_ENTRY_CANCELED, null)
        driver.settle()

        assertEquals(lastScript, shadowOf(page).lastEvaluatedJavascript)
        assertEquals(0, page.scrollY)
    }

    @Test
    fun aDeclinedCameraOpensTheCameraScreenWhoseHandInputReturnsToThePage() {
        val (driver, page) = tapCamera(false)

        driver.settle().tap("手入力する")
        // The only WebView left is still the same page, so the hand input returned to it rather
        // than opening another.
        assertEquals(page, driver.webViews().single())
    }
}
