package jp.fenroro.ui.web

import android.content.Intent
import android.os.Looper
import androidx.navigation.Navigation
import app.web.event.MallType
import app.web.event.SecCertificationInfo
import app.web.event.WebViewController
import java.time.Duration
import jp.fenroro.MainActivity
import jp.fenroro.ModalActivity
import jp.fenroro.R
import jp.fenroro.bridge
import jp.fenroro.firstLoginSetting
import jp.fenroro.launched
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.page
import jp.fenroro.ui.web.activity.WebApiActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import nav.ModalType
import start.AppDriver
import start.follow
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
    fun tearDown() {
        WebViewController.pendingRelogin = false
        stopKoin()
    }

    private fun AppDriver.open(webType: WebType?, contract: ContractSelectParam? = null): AppDriver {
        app.startActivity(Intent(app, WebApiActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
            webType?.let { putExtra("web_type", it) }
            contract?.let { putExtra("contract_param", it) }
        })
        return settle()
    }

    private fun AppDriver.loadedUrl(): String? = shadowOf(page()).lastLoadedUrl

    private fun AppDriver.openModal(webType: WebType): AppDriver {
        app.startActivity(Intent(app, ModalActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("modal_type", ModalType.Web(webType, null)))
        return settle()
    }

    /** The activities the app asks for until it has settled, taken before the driver starts them. */
    private fun AppDriver.started(): List<Intent> {
        val intents = ArrayList<Intent>()
        var quiet = 0
        while (quiet < (if (intents.isEmpty()) 60 else 5)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val next = shadowOf(app).nextStartedActivity
            if (next == null) quiet++ else { intents += next; quiet = 0 }
        }
        return intents
    }

    /** A page of the member site that needs no BFF call first. */
    private val page = WebType.Sso("https://my.portal.example/member/", SecCertificationInfo("1", null), "1", MallType.Other)

    /** Opens [page], lets it report [form], follows [url]; the activities the app then asks for. */
    private fun AppDriver.follow(form: String?, url: String): List<Intent> {
        val web = open(page).page()
        form?.let { web.bridge().receiveInfo(it, "") }
        web.follow(url)
        return started()
    }

    private fun List<Intent>.toLogin(id: String? = null) = isNotEmpty() && all { it.component?.className == MainActivity::class.java.name } &&
        any { it.getBooleanExtra(MainActivity.KEY_SHOW_LOGIN, false) && it.getStringExtra(MainActivity.KEY_USER_ID) == id }

    @Test
    fun aPageChoosesTheContractThenCertifiesThenLoadsTheCertifiedPage() {
        val driver = firstLoginSetting().open(sso, contract)

        assertEquals(R.id.webFragment, Navigation.findNavController(driver.activity, R.id.nav_host_fragment).currentDestination?.id)
        assertEquals("https://my.portal.example/member/card-mypage/standard/confirmed/", driver.loadedUrl())
    }

    @Test
    fun aContractSelectRefusedForAnEndedSessionAsksToLogInAgain() {
        val driver = launched().open(sso, contract)

        assertNotNull(driver.find("システムエラー（2007）"))
        assertNotNull(driver.find("ページを表示できませんでした。再度ログインしてください。"))
        assertNull(driver.loadedUrl())
    }

    @Test
    fun withoutAWebTypeTheActivityStaysBare() {
        val driver = launched().open(null)

        assertEquals(WebApiActivity::class.java, driver.activity.javaClass)
        assertNull(Navigation.findNavController(driver.activity, R.id.nav_host_fragment).currentDestination)
    }

    @Test
    fun theLinksAndFormsOfAPageLeadToLogoutReLoginOrClose() {
        val driver = launched()
        SaveData.LoginId.write("member01")
        val login = "https://my.portal.example/account/login/"

        // The logout link, and the login link after form 4g_log1-1_11: a logout, the login ID kept.
        assertTrue(driver.follow(null, "https://my.portal.example/account/logout/").toLogin())
        assertTrue(driver.follow("4g_log1-1_11", login).toLogin())
        assertEquals("member01", SaveData.LoginId.read())

        // The login link after an account-deleted form, and any page on the login path: a logout that forgets the login ID.
        assertTrue(driver.follow("FbTP01010108", login).toLogin())
        assertEquals("", SaveData.LoginId.read())
        SaveData.LoginId.write("member01")
        val web = driver.open(page).page()
        shadowOf(web).webViewClient.onPageStarted(web, "https://my.portal.example/account/login/", null)
        assertTrue(driver.started().toLogin())
        assertEquals("", SaveData.LoginId.read())

        // A login ID the page hands back: the login screen with that ID.
        assertTrue(driver.follow("4g_log1-2_07", "https://app.example/?userid=newmember9").toLogin("newmember9"))

        // The login link after an error form: logging in again as the login setting says (passcode: the app's start), kept.
        SaveData.AutoLogin.write(SaveData.AutoLoginSetting.PASS_CODE)
        val again = driver.follow("4g_error_other3-2_01", login)
        assertTrue(again.isNotEmpty() && again.none { it.hasExtra(MainActivity.KEY_SHOW_LOGIN) })
        assertEquals(SaveData.AutoLoginSetting.PASS_CODE, SaveData.AutoLogin.read())

        // The login link after form 4g_log1-3_03: the page closes.
        val closing = driver.open(page).activity
        driver.page().bridge().receiveInfo("4g_log1-3_03", "")
        driver.page().follow(login)
        driver.settle()
        assertTrue(closing.isFinishing)
    }

    @Test
    fun aLoadErrorShowsTheDialogWhoseOkClosesThePage() {
        val driver = launched().openModal(WebType.Mall("https://my.portal.example/member/", null, "1", MallType.Other))
        val modal = driver.activity
        val bridge = driver.page().bridge()

        bridge.receiveData("FbTP03020101", "errorSystem")
        bridge.receiveData("FbTP03020101", "")
        driver.settle()
        assertNotNull(driver.find("読み込みに失敗しました。"))

        driver.tap("閉じる")
        assertTrue(modal.isFinishing)
    }

    @Test
    fun theCloseButtonOfAPageClosesTheModalOrGoesBackAPage() {
        val card = WebType.Cms("カードの紛失・盗難", "https://my.portal.example/member/theft-lost/")
        val driver = launched().open(card)
        val web = driver.page()
        assertEquals("https://my.portal.example/member/theft-lost/", shadowOf(web).lastLoadedUrl)
        shadowOf(web).setCanGoBack(true)
        driver.tap("icon")
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertTrue(driver.activity is WebApiActivity)

        val modal = driver.openModal(card).activity
        driver.tap("icon")
        assertTrue(modal.isFinishing)
        assertTrue(driver.activity is WebApiActivity)
    }
}
