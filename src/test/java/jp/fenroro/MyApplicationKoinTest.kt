/*
 * Checks the Koin graph the application starts. Each class that screens, view models and services
 * ask for must resolve to the exact class they expect, and each API client must resolve to an
 * instance of its type. Scoping must also hold: one data store, but fresh view models. A second
 * test takes each environment's OkHttpClient from Koin and appends an interceptor that records and
 * answers every request locally. It then traces how a BFF session cookie, and the Mall session id
 * set between calls, reach the later requests.
 */
package jp.fenroro

import android.webkit.CookieManager
import androidx.test.core.app.ApplicationProvider
import app.brand.NetworkChecker
import app.brand.ResourceHelper
import app.di2.ScopeHolder
import app.di2.ServiceFactory.ServerEnvironment
import app.menu.mapping.ErrorReporter
import app.menu.mapping.ExternalUrlMapper
import app.menu.mapping.MenuItemMapper
import app.menu.mapping.NewArrivalMapper
import app.menu.mapping.PointRecommendMapper
import app.menu.mapping.PopupNoticeMapper
import app.menu.mapping.RecommendMapper
import app.progress.ProgressDialogFragment
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.PreferenceManager
import jp.fenroro.model.entity.Contents01
import jp.fenroro.model.net.BffApiClient
import jp.fenroro.model.net.IntermediateServerApiClient
import jp.fenroro.model.net.LaboonApiClient
import jp.fenroro.model.net.StaticContentsApiClient
import jp.fenroro.model.net.ZennerexApiClient
import jp.fenroro.model.repository.BffApiRepository
import jp.fenroro.model.repository.BffApiRepositoryInterface
import jp.fenroro.model.repository.IntermediateServerApiRepository
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface
import jp.fenroro.model.repository.LaboonApiRepository
import jp.fenroro.model.repository.LaboonApiRepositoryInterface
import jp.fenroro.model.repository.MallApiClient
import jp.fenroro.model.repository.MallApiRepository
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.repository.StaticContentsApiRepository
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface
import jp.fenroro.model.repository.ZennerexApiRepository
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface
import jp.fenroro.model.usecase.LoginUseCase
import mapper.EmergencyNoticeMapper
import mapper.ImportantNoticeMapper
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.KClass

/** MyApplication starts Koin with its four modules, and what the app asks Koin for is there. */
@RunWith(RobolectricTestRunner::class)
class MyApplicationKoinTest {

    /**
     * Koin keeps one global context, and starting it while one runs fails; stopping it here lets
     * the next test's fresh application start its own.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Getting MyApplication makes sure the application exists before the global context is read;
     * let throws the application value itself away.
     */
    private fun koin() = ApplicationProvider.getApplicationContext<MyApplication>().let { GlobalContext.get() }

    @Test
    fun everyRequestResolvesToTheClassItsUserExpects() {
        val koin = koin()
        // What screens, view models and services ask for, and the class each of them expects.
        val expected: Map<KClass<*>, KClass<*>> = mapOf(
            android.content.Context::class to MyApplication::class,
            MallDataStore::class to MallDataStore::class,
            PreferenceManager::class to PreferenceManager::class,
            ResourceHelper::class to ResourceHelper::class,
            NetworkChecker::class to NetworkChecker::class,
            ProgressDialogFragment::class to ProgressDialogFragment::class,
            ImportantNoticeMapper::class to ImportantNoticeMapper::class,
            EmergencyNoticeMapper::class to EmergencyNoticeMapper::class,
            ErrorReporter::class to ErrorReporter::class,
            PopupNoticeMapper::class to PopupNoticeMapper::class,
            NewArrivalMapper::class to NewArrivalMapper::class,
            RecommendMapper::class to RecommendMapper::class,
            PointRecommendMapper::class to PointRecommendMapper::class,
            MenuItemMapper::class to MenuItemMapper::class,
            ExternalUrlMapper::class to ExternalUrlMapper::class,
            MallApiRepositoryInterface::class to MallApiRepository::class,
            BffApiRepositoryInterface::class to BffApiRepository::class,
            IntermediateServerApiRepositoryInterface::class to IntermediateServerApiRepository::class,
            StaticContentsApiRepositoryInterface::class to StaticContentsApiRepository::class,
            LaboonApiRepositoryInterface::class to LaboonApiRepository::class,
            ZennerexApiRepositoryInterface::class to ZennerexApiRepository::class,
            LoginUseCase::class to LoginUseCase::class,
        ) + VIEW_MODELS.associateWith { it }
        // Each entry is resolved by its KClass and its runtime class is compared exactly, so a
        // subclass or a different implementation fails. The asked type's simple name is the
        // failure message, naming the failing entry.
        expected.forEach { (asked, built) -> assertEquals(asked.simpleName, built, koin.get<Any>(asked)::class) }
        // The API clients are checked with isInstance rather than an exact class, so any subclass
        // or generated implementation of each type passes.
        listOf(MallApiClient::class, BffApiClient::class, IntermediateServerApiClient::class, StaticContentsApiClient::class,
            LaboonApiClient::class, ZennerexApiClient::class).forEach { assertTrue(it.java.isInstance(koin.get<Any>(it))) }
        // The data store is one for the whole app; view models are built anew for each user.
        assertTrue(koin.get<MallDataStore>() === koin.get<MallDataStore>())
        // Only the first listed view model is checked for a new instance per get, so the order of
        // VIEW_MODELS decides which one.
        assertTrue(koin.get<Any>(VIEW_MODELS.first()) !== koin.get<Any>(VIEW_MODELS.first()))
    }

    /** The client of [environment], answering every request itself so that what it sends can be read. */
    private fun clientOf(environment: ServerEnvironment, sent: MutableList<Request>, setCookie: String? = null): OkHttpClient =
        koin().get<OkHttpClient>(named(environment.name)).newBuilder().addInterceptor { chain ->
            sent += chain.request()
            // The interceptor is appended after any the environment's client already has, so it
            // records the request as those left it. It then answers with a 200 and a {} body
            // without proceeding, so no call reaches a network. A Set-Cookie header is added only
            // when setCookie is given.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .apply { setCookie?.let { header("Set-Cookie", it) } }
                .body("{}".toResponseBody()).build()
        }.build()

    @Test
    fun sessionsGoWithTheNextRequests() {
        val sent = mutableListOf<Request>()
        // Both BFF calls use this one URL, so the cookie set with Path=/ on the first applies to
        // the second.
        val bffUrl = ServerEnvironment.BffEnvironment.baseUrl + "login"
        // A BFF session cookie the server sets goes with the following BFF request.
        clientOf(ServerEnvironment.BffEnvironment, sent, "bff_sessionid=s1; Path=/").newCall(Request.Builder().url(bffUrl).build()).execute()
        // This second call sets no cookie itself, so any Cookie header it carries comes from what
        // the first response stored.
        clientOf(ServerEnvironment.BffEnvironment, sent).newCall(Request.Builder().url(bffUrl).build()).execute()
        assertTrue(CookieManager.getInstance().getCookie(bffUrl).contains("bff_sessionid=s1"))
        // sent holds the requests in call order: index 0 is the call that received Set-Cookie, and
        // index 1 is this follow-up.
        assertTrue(sent[1].header("Cookie")!!.contains("bff_sessionid=s1"))
        // The Mall API's session id, once a login has handed it out, goes with every Mall request.
        val mallUrl = ServerEnvironment.PrimaryApiEnvironment.baseUrl + "cards"
        // This Mall request goes out before any session id is written, and is recorded as sent[2].
        clientOf(ServerEnvironment.PrimaryApiEnvironment, sent).newCall(Request.Builder().url(mallUrl).build()).execute()
        // Writing contents01 on the app-wide data store (one instance, as checked above) sets the
        // session id m1 that the next Mall request must carry.
        koin().get<MallDataStore>().contents01.value = Contents01("m1")
        clientOf(ServerEnvironment.PrimaryApiEnvironment, sent).newCall(Request.Builder().url(mallUrl).build()).execute()
        // Worked trace: sent[0] and sent[1] are the BFF calls, sent[2] is the Mall call before the
        // write (no session header), and sent[3] is the call after it (m1).
        assertEquals(null, sent[2].header(ScopeHolder.SESSION_HEADER))
        assertEquals("m1", sent[3].header(ScopeHolder.SESSION_HEADER))
    }

    /**
     * VIEW_MODELS feeds both the expected map, where each class must resolve to itself, and the
     * fresh-instance check, which takes its first entry.
     */
    companion object {
        /** The view models in the build that screens ask for by viewModel, sharedViewModel or getViewModelFactory. */
        val VIEW_MODELS: List<KClass<*>> = listOf(
            webviewmodel.WebViewModel::class,
            app.viewmodel.AppViewModel::class,
            app.login.viewmodel.CardRootViewModel::class,
            app.splash.viewmodel.SplashViewModel::class,
            app.login.viewmodel.CardAddViewModel::class,
            app.login.viewmodel.CardSelectViewModel::class,
            app.login.viewmodel.CardDeleteViewModel::class,
            app.login.viewmodel.AppTransitionViewModel::class,
            app.menu.AutoLoginViewModel::class,
            app.billing.viewmodel.StatusViewModel::class,
            app.login.viewmodel.CardHistoryViewModel::class,
            app.login.viewmodel.CardEditViewModel::class,
            app.login.viewmodel.CardRepositoryViewModel::class,
            app.content.ContentItem::class,
            app.zennerex.ZennerexViewModel::class,
            app.zennerex.ShopStoresViewModel::class,
            app.favorite.FavoriteViewModel::class,
            app.menu.IntermediateServerViewModel::class,
            app.noticepopup.NoticePopupViewModel::class,
            billing.CombinedBillingViewModel::class,
            jp.fenroro.ui.point.viewmodel.Point00ViewModel::class,
            jp.fenroro.ui.point.viewmodel.Point01ViewModel::class,
            app.point.viewmodel.Point02ViewModel::class,
            app.menu.DefaultMenuViewModel::class,
            app.menu.EmptyMenuViewModel::class,
            app.menu.BasicMenuViewModel::class,
            app.menu.MenuViewModel::class,
            app.home.HomeViewModel::class,
            app.home.cardselect.CardSelectViewModel::class,
        )
    }
}
