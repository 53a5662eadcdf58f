package app.point.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.call.ApiType
import api.call.MallApiCall
import api.call.MallApiViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.Contents08
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.request.Request08

/** The points history: the points earned in one year (API08). */
class Point02ViewModel(
    private val repository: MallApiRepositoryInterface,
    dataStore: MallDataStore
) : MallApiViewModel(dataStore) {

    /** The history of the year last asked for, as the screen received it. */
    val mutableHistory = MutableLiveData<List<Contents08.HistoryDetail>?>()
    val historyState: LiveData<List<Contents08.HistoryDetail>?> = mutableHistory

    /** Asks for the points history of [year] (yyyy) of the card in use. */
    fun fetchHistory(year: String) {
        callApi(MallApiCall(ApiType.API08) { repository.callApi08(Request08(dataStore.crdKnrNo, year)) })
    }
}
