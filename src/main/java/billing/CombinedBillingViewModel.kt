package billing

import api.call.ApiType
import api.call.MallApiCall
import api.call.MallApiViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.MallApiRepositoryInterface

/**
 * The combined billing screen: every card's amounts, month by month (API06), for the card in use.
 */
class CombinedBillingViewModel(
    val mallApiRepository: MallApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {

    /** Asks for the combined billing of the card in use; nothing happens before a card is chosen. */
    fun callContents06() {
        val contents04 = dataStore.contents04.value ?: return
        callApi(MallApiCall(ApiType.API06) { getCombinedBillingDataCoroutine(this, contents04) })
    }
}
