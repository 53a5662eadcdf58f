/*
 * Runs the splash screen's start-up checks and publishes their outcome through two LiveData
 * streams that the screen observes. When offline, fetchUpdateInfo emits only the notice-popup
 * signal. When online, it fetches the update info on viewModelScope and emits it wrapped in an
 * UpdateRequirementChecker. proceed repeats this same path, and loadOtherLink passes a single
 * API21 call to the inherited callApi under the name "SPLASH".
 */
package app.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.call.ApiType
import api.call.MallApiCall
import api.call.MallApiViewModel
import app.brand.NetworkChecker
import app.update.UpdateRequirementChecker
import event.Event
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.model.repository.StaticContentsApiRepositoryInterface
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.java.KoinJavaComponent.inject

class SplashViewModel(
    val mallApiRepository: MallApiRepositoryInterface,
    val staticContentsApiRepository: StaticContentsApiRepositoryInterface,
    dataStore: MallDataStore,
) : MallApiViewModel(dataStore) {

    private val mutableUpdateInfo = MutableLiveData<Event<UpdateRequirementChecker?>>()
    val updateInfo: LiveData<Event<UpdateRequirementChecker?>> = mutableUpdateInfo

    private val mutableNoticePopup = MutableLiveData<Event<Boolean>>()
    val noticePopup: LiveData<Event<Boolean>> = mutableNoticePopup

    fun fetchUpdateInfo() {
        Logger.instance.log("強制アップデート取得開始")
        // NetworkChecker is resolved lazily from Koin, so the lookup happens at the isOnline read
        // below.
        val networkChecker by inject<NetworkChecker>(NetworkChecker::class.java)
        // Without a connection the update check is skipped and the popup is signalled instead.
        if (!networkChecker.isOnline) {
            // The early return means updateInfo emits nothing in the offline case.
            mutableNoticePopup.postValue(Event(true))
            return
        }
        viewModelScope.launch {
            // Any exception from getUpdateInfo becomes null, so UpdateRequirementChecker gets null
            // and updateInfo still emits.
            val result = runCatching { staticContentsApiRepository.getUpdateInfo() }.getOrNull()
            // Setting value directly works here because viewModelScope runs on the main
            // dispatcher.
            mutableUpdateInfo.value = Event(UpdateRequirementChecker(result))
        }
    }

    /** Runs the start-up checks again, as after the network-error dialog's retry. */
    fun proceed() = fetchUpdateInfo()

    fun loadOtherLink() {
        callApi(
            arrayOf(
                MallApiCall(apiType = ApiType.API21) { mallApiRepository.callApi21() },
            ),
            callName = "SPLASH",
            dismissWhenBack = false,
        )
    }
}
