/*
 * Exercises the Zennerex calls through view models resolved from the global Koin context, against
 * StubServer, which is started and reset before each test. The run helper observes a view model's
 * result LiveData, issues the call, and pumps the main looper until a Finish state appears or 20
 * seconds pass. It then returns every state it saw. One test checks that body codes other than 200
 * become ZennerexException with that code; the other checks that an entry shows up in the
 * refetched shop list.
 */
package app.zennerex

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import api.call.ApiCall
import api.call.ApiCallState
import api.call.ApiType
import api.call.MallApiViewModel
import api.call.ZennerexCall
import app.error2.ZennerexException
import event.Event
import jp.fenroro.MyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The partner-shop (Zennerex) calls the screens make, through the app's Koin modules, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ZennerexCallTest {

    @Before
    fun setUp() {
        StubServer.ensureRunning()
        // The reset returns the server to its initial data, so the entry made in one test does not
        // carry over into another.
        StubServer.reset()
        ApplicationProvider.getApplicationContext<MyApplication>()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Resolves T from the global Koin context, so a context must already be started.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /** Runs [call] as a screen does and returns what the view model reports, up to Finish. */
    private fun MallApiViewModel.run(call: ApiCall): List<ApiCallState> {
        val states = mutableListOf<ApiCallState>()
        val observer = Observer<Event<ApiCallState>> { states += it.peekContent() }
        result.observeForever(observer)
        // observeForever delivers a LiveData's current value at once; clearing it leaves only the
        // states produced by this call.
        states.clear()
        callApi(call)
        // If no Finish arrives within 20 s, the loop gives up and returns what it has, so the
        // test's assertions fail instead of hanging.
        val deadline = System.currentTimeMillis() + 20_000
        while (states.none { it is ApiCallState.Finish } && System.currentTimeMillis() < deadline) {
            // idle runs the work posted to the main thread, and the sleep gives the background
            // call time to answer before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The observer is removed so that a later run on the same view model does not record
        // duplicate states.
        result.removeObserver(observer)
        return states
    }

    /**
     * Only the customer number varies; the other two arguments are fixed values that the server is
     * sent on every token call.
     */
    private fun ZennerexViewModel.token(custNo: String) =
        run(ZennerexCall(ApiType.GET_USER_TOKEN) { repository.getUserToken(custNo, "1234", "T000000001") })

    @Test
    fun aBodyCodeOtherThan200FailsTheCallWithZennerexException() {
        // single throws unless exactly one Failure was reported, which also fails the test.
        val viewModel = get<ZennerexViewModel>()
        // An unknown customer gets code 400: no token is kept.
        val tokenError = (viewModel.token("9999999999").single { it is ApiCallState.Failure } as ApiCallState.Failure).error
        assertEquals(400, (tokenError as ZennerexException).code)
        // A failed token call leaves no current token.
        assertNull(viewModel.currentToken())
        // An unknown shop's stores get code 405.
        val stores = get<ShopStoresViewModel>()
        val storesError = stores.run(ZennerexCall(ApiType.O2O_STORES) { stores.o2oShopStores(999) })
            .filterIsInstance<ApiCallState.Failure>().single().error
        assertEquals(405, (storesError as ZennerexException).code)
    }

    @Test
    fun anEntryIsKeptAndTheShopListShowsTheShopEntered() {
        val viewModel = get<ZennerexViewModel>()
        // This customer does get a token; the !! below fails the test if it does not.
        viewModel.token("1000000001")
        val token = viewModel.currentToken()!!
        viewModel.run(ZennerexCall(ApiType.O2O_SHOP) { viewModel.repository.o2oShopApi(token) })
        // Before the entry, both shops on the list are unentered.
        assertEquals(listOf(false, false), viewModel.dataStore.shopsEntity.value!!.shops!!.map { it.entryFlag })

        val stores = get<ShopStoresViewModel>()
        val entered = stores.run(ZennerexCall(ApiType.O2O_ENTRY) { stores.o2oEntryApi(101, token) })
        assertTrue(entered.any { it is ApiCallState.Success })
        // The entry's answer is kept in the data store for shop 101.
        assertEquals(101, stores.dataStore.entryEntity.value!!.shopId)

        // Asked again, the list shows the entry with its expiry date (yyyy/M/d).
        viewModel.run(ZennerexCall(ApiType.O2O_SHOP) { viewModel.repository.o2oShopApi(token) })
        // The shop list was fetched again after the entry, so shop 101 now carries the entry.
        val shop = viewModel.dataStore.getShop(101)!!
        assertTrue(shop.entryFlag)
        assertEquals(stores.dataStore.entryEntity.value!!.entryExpireDate, shop.entryExpireDate)
        // The expiry date matches the form yyyy/M/d, with no zero padding, for example "2026/1/5".
        assertTrue(Regex("""\d{4}/\d{1,2}/\d{1,2}""").matches(shop.entryExpireDate!!))
        // Shop 102 was not entered and stays false.
        assertEquals(false, viewModel.dataStore.getShop(102)!!.entryFlag)
    }
}
