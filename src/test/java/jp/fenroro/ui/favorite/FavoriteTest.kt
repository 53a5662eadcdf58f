package jp.fenroro.ui.favorite

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.fenroro.R
import jp.fenroro.member01Home
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import stubs.server.StubServer

/** The favorite stores, from the home toolbar's shop button (API11 for the card chosen at login). */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {

    @Before
    fun setUp() = StubServer.reset()

    @After
    fun tearDown() = stopKoin()

    private fun AppDriver.storeNames(list: String): List<String> = (find(list) as RecyclerView).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.shop_name).text.toString() }
    }

    @Test
    fun theShopButtonListsTheCardsRepresentativeStoreAndItsFavoriteStores() {
        val driver = member01Home().tap("ショップ")
        assertTrue(driver.screen(), "お気に入り販売店" in driver.screen())
        assertEquals(listOf("Dealer North"), driver.storeNames("favorite_store"))
        assertEquals(listOf("Dealer South"), driver.storeNames("belonging_list"))
        assertNull(driver.find("favorite_empty_text"))
    }

    /** A card whose stores the API can't give (its error code) shows the empty note and no list. */
    @Test
    fun aCardWithoutStoresShowsTheEmptyNote() {
        val driver = member01Home("5678").tap("ショップ")
        assertEquals("登録されている販売店はありません", (driver.find("favorite_empty_text") as TextView).text.toString())
        assertNull(driver.find("favorite_store"))
    }
}
