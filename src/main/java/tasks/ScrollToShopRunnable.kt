package tasks

import api.call.ApiType
import api.call.ZennerexCall
import app.zennerex.o2oShopStores
import jp.fenroro.ui.zennerex.ZennerexShopStoresFragment

/**
 * Posted by the shop-stores screen once its view is up: asks for the stores of [shopId], which the
 * screen lists by prefecture.
 */
class ScrollToShopRunnable(
    private val fragment: ZennerexShopStoresFragment,
    private val shopId: Int
) : Runnable {
    override fun run() {
        val viewModel = fragment.viewModel
        viewModel.callApi(ZennerexCall(ApiType.O2O_STORES) { viewModel.o2oShopStores(shopId) })
    }
}
