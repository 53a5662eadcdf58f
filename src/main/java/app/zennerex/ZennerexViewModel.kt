/*
 * Sends the O2O shop request through callApi, which it inherits from ZennerexBaseViewModel.
 */
package app.zennerex

import api.call.ApiType
import api.call.ZennerexCall
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.ZennerexApiRepositoryInterface

class ZennerexViewModel(
    val repository: ZennerexApiRepositoryInterface,
    dataStore: MallDataStore
) : ZennerexBaseViewModel(dataStore) {

    fun requestO2oShop(token: String) {
        // Tags the call as O2O_SHOP; its lambda runs the repository request with the given token.
        callApi(ZennerexCall(ApiType.O2O_SHOP) {
            repository.o2oShopApi(token)
        })
    }
}
