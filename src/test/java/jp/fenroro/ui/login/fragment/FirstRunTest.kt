/*
 * Walks a fresh launch through the permission check, the terms and the first-use screen. start
 * either launches with the permissions granted through launched() or launches bare and closes the
 * start-up notice, which lands on the permission check. destination, checkBox and pageUrl read the
 * nav controller's current destination, a checkbox found by its text, and the URL last loaded into
 * the web screen. Each test begins with StubServer.reset() and ends with stopKoin().
 */
package jp.fenroro.ui.login.fragment

import android.Manifest
import android.widget.CheckBox
import androidx.navigation.Navigation
import jp.fenroro.R
import jp.fenroro.launched
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.page
import jp.fenroro.pastTheTerms
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A first run from the launcher: the permission check, the terms and the first-use screen. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * The permissions the permission check asks for; the first test grants both before it taps 次へ.
     */
    private val permissions = arrayOf(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.BLUETOOTH_CONNECT)

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Launches the app with [permissions] granted or not and closes the start-up notice. */
    private fun start(granted: Boolean): AppDriver = if (granted) launched() else AppDriver().launch().tap("閉じる")

    /**
     * Gives null when the controller has no current destination, which then fails the
     * assertEquals.
     */
    private fun AppDriver.destination() =
        Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id

    /**
     * Throws ClassCastException if the view with that text is not a CheckBox.
     */
    private fun AppDriver.checkBox(text: String) = find(text) as CheckBox

    /** The address the web screen's page was loaded from. */
    private fun AppDriver.pageUrl(): String? = shadowOf(page()).lastLoadedUrl

    @Test
    fun permissionCheckAsksForTheDeniedPermissionsThenShowsTheTerms() {
        val driver = start(granted = false)
        // Without the permissions, the launch stops at the permission check instead of the terms.
        assertEquals(R.id.permissionsCheckFragment, driver.destination())

        driver.tap("端末名")
        // Tapping the device-name row expands its explanation area.
        assertTrue((driver.find("messageArea") as ExpandableLayout).isExpanded)

        shadowOf(driver.app).grantPermissions(*permissions)
        driver.tap("次へ")
        // Moving on reads the phone number and the device name once each and counts each read.
        assertEquals(1, SaveData.PhoneNumberAcquisitionCount.read())
        assertEquals(1, SaveData.DeviceNameAcquisitionCount.read())
        assertEquals(R.id.termsFragment, driver.destination())
    }

    @Test
    fun readTermsAndPolicyAreAgreedToThenTheFirstUseScreenShows() {
        val driver = start(granted = true)
        assertEquals(R.id.termsFragment, driver.destination())

        driver.tap("terms")
        assertEquals("https://my.portal.example/app/terms/", driver.pageUrl())
        // Closing the terms page ticks the terms checkbox, yet the button stays disabled until the
        // privacy policy is agreed to as well.
        driver.tap("icon")
        assertTrue(driver.checkBox("利用規約に同意する").isChecked)
        assertFalse(driver.find("同意して次へ")!!.isEnabled)

        driver.tap("プライバシーポリシーに同意する")
        assertTrue(driver.find("同意して次へ")!!.isEnabled)
        driver.tap("同意して次へ")
        // Agreeing saves the terms version alongside the approval flag.
        assertEquals("4.0.1", SaveData.TermsApprovalVersion.read())
        assertTrue(SaveData.TermsApproval.read())
        assertEquals(R.id.firstFragment, driver.destination())
    }

    @Test
    fun firstUseLoginOpensTheLoginScreen() {
        val driver = pastTheTerms()

        driver.tap("ログインする")
        assertEquals(R.id.loginFragment, driver.destination())
    }

    @Test
    fun firstUseSignUpOpensTheSignUpPage() {
        val driver = pastTheTerms()

        driver.tap("新規利用登録する")
        // The sign-up option opens a web view destination and loads the registration page into it.
        assertEquals(R.id.signUpWebViewFragment, driver.destination())
        assertEquals("https://my.portal.example/member/web-use-regist-email-input/", driver.pageUrl())
    }
}
