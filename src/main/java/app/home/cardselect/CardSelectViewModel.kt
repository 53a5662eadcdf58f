package app.home.cardselect

import api.call.MallApiViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.MallApiRepositoryInterface

/** The card switch on the home: asks for the card chosen (API04). */
class CardSelectViewModel(
    val repository: MallApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {

    suspend fun requestCard(cardNo: String, securityNo: String) = getCardData(cardNo, securityNo)
}
