package app.favorite

import androidx.lifecycle.MutableLiveData
import api.call.MallApiViewModel
import app.externalurl.FavoriteModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.MallApiRepositoryInterface

/**
 * The favorite-store screen: asks API11 for the card's stores; the screen turns the answer into
 * [favoriteModel].
 */
class FavoriteViewModel(
    val repository: MallApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {

    /** What the screen shows: the representative store and the favorite stores. */
    val favoriteModel = MutableLiveData<FavoriteModel>()

    /** Any value closes the screen. */
    val event = MutableLiveData<Unit>()

    /** API11 for the card [controlNo]. */
    suspend fun requestFavorite(controlNo: String) = FavoriteApiCall(this, controlNo)()
}
