package jp.fenroro.ui.web

import android.Manifest
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.Navigation
import app.web.event.MallType
import app.web.event.SecCertificationInfo
import jp.fenroro.R
import jp.fenroro.ui.web.activity.WebApiActivity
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

/** The web page activity: the page screen at the start of the web graph, and the BFF calls a page makes first. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    /** member01's card, and a page that asks for contract select and then second certification. */
    private val contract = ContractSelectParam("0000123400010001", "01", "1234")
    private val sso = WebType.Sso("https://my.portal.example/member/", SecCertificationInfo("0", "MP3-2_01"), "0", MallType.Other)

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    private fun launch(): AppDriver {
        val driver = AppDriver()
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.BLUETOOTH_CONNECT)
        return driver.launch().tap("閉じる")
    }

    /** From the launcher through the terms and the first-use screen to a login with ID and password. */
    private fun loggedIn() = launch().tap("利用規約に同意する").tap("プライバシーポリシーに同意する").tap("同意して次へ")
        .tap("ログインする").type("ログインID", "member01").type("パスワード", "Passw0rd01").tap("ログインする")

    private fun AppDriver.open(webType: WebType?, contract: ContractSelectParam? = null): AppDriver {
        app.startActivity(Intent(app, WebApiActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
            webType?.let { putExtra("web_type", it) }
            contract?.let { putExtra("contract_param", it) }
        })
        return settle()
    }

    private fun AppDriver.loadedUrl(): String? =
        shadowOf(activity.findViewById<ViewGroup>(R.id.container).getChildAt(0) as WebView).lastLoadedUrl

    @Test
    fun aPageChoosesTheContractThenCertifiesThenLoadsTheCertifiedPage() {
        val driver = loggedIn().open(sso, contract)

        assertEquals(R.id.webFragment, Navigation.findNavController(driver.activity, R.id.nav_host_fragment).currentDestination?.id)
        assertEquals("https://my.portal.example/member/card-mypage/standard/confirmed/", driver.loadedUrl())
    }

    @Test
    fun aContractSelectRefusedForAnEndedSessionAsksToLogInAgain() {
        val driver = launch().open(sso, contract)

        assertNotNull(driver.find("システムエラー（2007）"))
        assertNotNull(driver.find("ページを表示できませんでした。再度ログインしてください。"))
        assertNull(driver.loadedUrl())
    }

    @Test
    fun withoutAWebTypeTheActivityStaysBare() {
        val driver = launch().open(null)

        assertEquals(WebApiActivity::class.java, driver.activity.javaClass)
        assertNull(Navigation.findNavController(driver.activity, R.id.nav_host_fragment).currentDestination)
    }
}
