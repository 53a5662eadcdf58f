package jp.fenroro.ui.signup

import android.Manifest
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.Navigation
import app.campaign.BaseWebFragment
import app.web.event.WebViewController
import jp.fenroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppDriver
import stubs.server.StubServer

/** The sign-up page from the first-use screen, driven as the page drives it. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() {
        WebViewController.pendingRelogin = false
        stopKoin()
    }

    /** From the launcher, past the notice and the terms, to the sign-up page of the first-use screen. */
    private fun signUp(): AppDriver {
        val driver = AppDriver()
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.BLUETOOTH_CONNECT)
        driver.launch().tap("閉じる").tap("利用規約に同意する").tap("プライバシーポリシーに同意する").tap("同意して次へ")
        return driver.tap("新規利用登録する")
    }

    private fun AppDriver.navController() = Navigation.findNavController(activity, R.id.nav_host_fragment)

    private fun AppDriver.page() = activity.findViewById<ViewGroup>(R.id.container).getChildAt(0) as WebView

    private fun WebView.bridge() = shadowOf(this).getJavascriptInterface("android") as WebViewController

    private fun WebView.follow(url: String) = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })

    @Test
    fun theLoginIdThePageReportsLeadsToLoginWithThatId() {
        val driver = signUp()
        val page = driver.page()
        assertEquals("https://my.portal.example/member/web-use-regist-email-input/", shadowOf(page).lastLoadedUrl)

        (shadowOf(page).getJavascriptInterface("android") as WebViewController).receiveInfo("4g_log1-2_07", "")
        page.follow("https://app.example/?userid=newmember9")
        driver.settle()

        val entry = driver.navController().currentBackStackEntry!!
        assertEquals(R.id.loginFragment, entry.destination.id)
        assertEquals("newmember9", entry.arguments?.getString("id"))
    }

    @Test
    fun closingOnTheFirstPageAsksThenLeavesTheSignUp() {
        val driver = signUp()

        driver.tap("icon")
        assertNotNull(driver.find("新規利用登録を終了しますか？"))
        driver.tap("OK")

        assertEquals(R.id.firstFragment, driver.navController().currentDestination?.id)
    }

    @Test
    fun aDeclinedCameraOpensTheCameraScreenWhoseHandInputReturnsToTheSamePage() {
        val driver = signUp()
        val page = driver.page()
        page.bridge().receiveInfo("4g_log1-2_08", "")
        page.loadUrl("https://my.portal.example/member/web-use-regist-card/")
        driver.settle()

        // The page's camera button, the camera declined at the system's question.
        (shadowOf(page).getJavascriptInterface("SignUpWebViewFragment") as BaseWebFragment).cameraStart()
        driver.settle()
        assertEquals(R.id.signUp03Fragment, driver.navController().currentDestination?.id)

        driver.find("設定を開く")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(driver.app).nextStartedActivity.action)

        driver.settle().tap("手入力する")
        assertEquals(R.id.signUpWebViewFragment, driver.navController().currentDestination?.id)
        assertEquals("https://my.portal.example/member/web-use-regist-card/", shadowOf(driver.page()).lastLoadedUrl)
    }

    @Test
    fun aLoadErrorShowsTheDialogWhoseOkLeavesTheSignUp() {
        val driver = signUp()
        val bridge = driver.page().bridge()

        bridge.receiveData("4g_log1-2_01", "errorSystem")
        bridge.receiveData("4g_log1-2_01", "")
        driver.settle()
        assertNotNull(driver.find("読み込みに失敗しました。"))

        driver.tap("閉じる")
        assertEquals(R.id.firstFragment, driver.navController().currentDestination?.id)
    }
}
