package app.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.call.ApiType
import api.call.IntermediateServerCall
import api.call.MallApiViewModel
import app.brand.PushRequestFactory
import app.brand.ResourceHelper
import app.brand.formatPrice
import app.brand.isWildcard
import app.event.Event
import app.log.Logger
import app.version.VersionHelper
import jp.iridge.popinfo.sdk.Popinfo
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.repository.IntermediateServerApiRepositoryInterface
import jp.fenroro.model.repository.MallApiRepositoryInterface
import jp.fenroro.ui.base.model.FavoriteType
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class HomeViewModel(
    val mallApiRepository: MallApiRepositoryInterface,
    val intermediateServerRepository: IntermediateServerApiRepositoryInterface,
    dataStore: MallDataStore,
    val contextProvider: ResourceHelper
) : MallApiViewModel(dataStore) {

    var pendingRefresh: Boolean = false

    var isFirstLaunch: Boolean = false

    var hasCheckedPush: Boolean = false

    var hasCheckedLogin: Boolean = false

    private val _bannerVisible = MutableLiveData<Boolean>()
    val bannerVisibleLive: LiveData<Boolean> = _bannerVisible

    private val _billingAmountVisible = MutableLiveData<Boolean>()
    val billingAmountVisibleLive: LiveData<Boolean> = _billingAmountVisible

    private val _messageEvent = MutableLiveData<Event<Boolean>>()
    val messageEventLive: LiveData<Event<Boolean>> = _messageEvent

    private val _popinfoId = MutableLiveData<String?>()
    val popinfoIdLive: LiveData<String?> = _popinfoId

    private val _token = MutableLiveData<String?>()
    val tokenLive: LiveData<String?> = _token

    private val _codeValid = MutableLiveData<String>()
    val codeValidLive: LiveData<String> = _codeValid

    private val _hasCode = MutableLiveData<Boolean>()
    val hasCodeLive: LiveData<Boolean> = _hasCode

    private val _selectedTab = MutableLiveData<Int>()
    val selectedTabLive: LiveData<Int> = _selectedTab

    private val _menuVisible = MutableLiveData(true)
    val menuVisibleLive: LiveData<Boolean> = _menuVisible

    private val _favoriteDialogShown = MutableLiveData(true)
    val favoriteDialogShownLive: LiveData<Boolean> = _favoriteDialogShown

    private val _noticeVisible = MutableLiveData(true)
    val noticeVisibleLive: LiveData<Boolean> = _noticeVisible

    private val _couponVisible = MutableLiveData(true)
    val couponVisibleLive: LiveData<Boolean> = _couponVisible

    private val _pointVisible = MutableLiveData(true)
    val pointVisibleLive: LiveData<Boolean> = _pointVisible

    private val _paymentVisible = MutableLiveData(true)
    val paymentVisibleLive: LiveData<Boolean> = _paymentVisible

    private val _storeName = MutableLiveData<String>()
    val storeNameLive: LiveData<String> = _storeName

    private val _storeCode = MutableLiveData<String>()
    val storeCodeLive: LiveData<String> = _storeCode

    var selectedIndex: Int = -1

    /** API呼び出し済みフラグ */
    val permissionStates: MutableMap<ApiType, Boolean> = mutableMapOf()

    sealed class LoadingState {
        object InitialLoading : LoadingState()
        object CartLoading : LoadingState()
        object MallLoading : LoadingState()
        object PointLoading : LoadingState()
        object CouponLoading : LoadingState()
        object NoticeLoading : LoadingState()
        object PaymentLoading : LoadingState()
        object SearchLoading : LoadingState()
        object SettingsLoading : LoadingState()
        object LoginLoading : LoadingState()
        object RefreshLoading : LoadingState()
    }

    /**
     * The idle flag starts false, while each section flag below starts true, so every section
     * shows as loading until setLoading clears it.
     */
    private val _idleLoading = MutableLiveData(false)
    val idleLoadingLive: LiveData<Boolean> = _idleLoading

    private val _cartLoading = MutableLiveData(true)
    val cartLoadingLive: LiveData<Boolean> = _cartLoading

    private val _mallLoading = MutableLiveData(true)
    val mallLoadingLive: LiveData<Boolean> = _mallLoading

    private val _pointLoading = MutableLiveData(true)
    val pointLoadingLive: LiveData<Boolean> = _pointLoading

    private val _couponLoading = MutableLiveData(true)
    val couponLoadingLive: LiveData<Boolean> = _couponLoading

    private val _noticeLoading = MutableLiveData(true)
    val noticeLoadingLive: LiveData<Boolean> = _noticeLoading

    private val _paymentLoading = MutableLiveData(true)
    val paymentLoadingLive: LiveData<Boolean> = _paymentLoading

    private val _searchLoading = MutableLiveData(true)
    val searchLoadingLive: LiveData<Boolean> = _searchLoading

    private val _settingsLoading = MutableLiveData(true)
    val settingsLoadingLive: LiveData<Boolean> = _settingsLoading

    private val _loginLoading = MutableLiveData(true)
    val loginLoadingLive: LiveData<Boolean> = _loginLoading

    private val _refreshLoading = MutableLiveData(true)
    val refreshLoadingLive: LiveData<Boolean> = _refreshLoading

    val keyword = MutableLiveData("")

    private val lock = ReentrantLock()

    private val loadingFlags = arrayListOf(
        _cartLoading,
        _mallLoading,
        _pointLoading,
        _couponLoading,
        _noticeLoading,
        _paymentLoading,
        _searchLoading,
        _settingsLoading,
        _loginLoading,
        _refreshLoading,
    )

    var loadingQueue = arrayListOf<LoadingState>()

    /**
     * Runs under the lock and posts values, so it may be called from any thread. Observers see
     * only the last value posted before the main thread delivers it. With isFinish, a state not in
     * loadingQueue is left untouched, so a finish call cannot clear a spinner that was never
     * queued.
     */
    fun setLoading(state: LoadingState, isLoading: Boolean, isFinish: Boolean = false) {
        lock.withLock {
            if (isFinish) {
                // 表示させてないローディングを消させない
                if (!loadingQueue.contains(state)) {
                    return
                }
            }
            when (state) {
                LoadingState.InitialLoading -> {
                    _idleLoading.postValue(isLoading)
                }
                LoadingState.CartLoading -> {
                    _cartLoading.postValue(isLoading)
                }
                LoadingState.MallLoading -> {
                    _mallLoading.postValue(isLoading)
                }
                LoadingState.PointLoading -> {
                    _pointLoading.postValue(isLoading)
                }
                LoadingState.CouponLoading -> {
                    _couponLoading.postValue(isLoading)
                }
                LoadingState.NoticeLoading -> {
                    _noticeLoading.postValue(isLoading)
                }
                LoadingState.PaymentLoading -> {
                    _paymentLoading.postValue(isLoading)
                }
                LoadingState.SearchLoading -> {
                    _searchLoading.postValue(isLoading)
                }
                LoadingState.SettingsLoading -> {
                    _settingsLoading.postValue(isLoading)
                }
                LoadingState.LoginLoading -> {
                    _loginLoading.postValue(isLoading)
                }
                LoadingState.RefreshLoading -> {
                    _refreshLoading.postValue(isLoading)
                }
            }
        }
    }

    /**
     * Company code "002" selects BELONGING_STORE. Any other code, or no contents04 yet, falls back
     * to STORE.
     */
    val favoriteType: FavoriteType
        get() = when (dataStore.contents04.value?.companyCode1) {
            "002" -> FavoriteType.BELONGING_STORE
            else -> FavoriteType.STORE
        }

    // 先頭の状態のみ解約扱いしない
    val isCancelled: Boolean
        get() = when (VersionHelper.indexOfCode(dataStore.contents04.value?.cancelCode).ordinal) {
            0 -> false
            // Ordinals 1 to 3 count as cancelled. Any higher ordinal throws
            // NoWhenBranchMatchedException, so a new enum entry needs a branch here.
            1, 2, 3 -> true
            else -> throw NoWhenBranchMatchedException()
        }

    var pendingMessage: String = ""

    /**
     * Sends the request at most once per ViewModel, and only after USERS3 and LOGIN_INFO are
     * recorded as true in permissionStates. A null or blank popinfo ID or token returns without
     * marking anything, so a later call can try again.
     */
    fun registerPushNotifications(context: Context?) {
        val popinfoId = Popinfo.getPopinfoId(context)
        val token = Popinfo.getToken(context)
        if (popinfoId == null || popinfoId.isBlank()) {
            return
        }
        if (token == null || token.isBlank()) {
            return
        }
        if (permissionStates[ApiType.USERS3] != true) {
            return
        }
        if (permissionStates[ApiType.LOGIN_INFO] != true) {
            return
        }
        if (permissionStates[ApiType.PUSH_NOTIFICATIONS] == true) {
            return
        }
        // The flag is set before the call is issued, so a repeat call while it is in flight, or
        // after it fails, does not send it again.
        permissionStates[ApiType.PUSH_NOTIFICATIONS] = true
        this.callApi(
            IntermediateServerCall(ApiType.PUSH_NOTIFICATIONS) {
                intermediateServerRepository.callApiPushNotifications(PushRequestFactory().createRequest(context))
            },
            showProgress = false
        )
    }

    fun selectDestination(destination: Class<*>?) {
        viewModelScope.launch {
            try {
                navigate(destination)
            } catch (e: Exception) {
                postError(e)
            } finally {
                // Progress is hidden whether navigation succeeded or threw.
                setProgressState(BaseViewModel.ProgressState.HIDE)
            }
        }
    }

    /** 請求ダイアログの非表示フラグ設定 */
    fun setHideBillingDialog(value: Boolean) = Logger.log("請求トップ：flagの値表示$value").let {
        // Only true is persisted. Passing false leaves any earlier saved value unchanged.
        if (value) {
            SaveData.TopBillingLorvoMexDialog.write(true)
        }
    }

    /** 請求金額の表示状態フラグ設定 */
    fun setBillingAmountVisible(value: Boolean) =
        Logger.log("請求トップ：金額表示状態 ${_billingAmountVisible.value} -> $value").let {
            // 値同じなら変更しない
            if (_billingAmountVisible.value == value) return@let
            // Skipping equal values keeps observers from being notified again. The first call
            // always sets, since the value starts unset. This assigns value directly, so it must
            // run on the main thread.
            _billingAmountVisible.value = value
        }

    /** 販促メニューの表示状態フラグ設定 */
    fun setMenuVisible(visible: Boolean) {
        _couponVisible.value = visible
    }

    /** ポイントメニューの表示状態フラグ設定 */
    fun setPointVisible(visible: Boolean) {
        _pointVisible.value = visible
    }

    /** お気に入りダイアログの表示状態をセットする */
    fun setFavoriteDialogShown(shown: Boolean) {
        _favoriteDialogShown.value = shown
    }

    /** 店舗コードをセット */
    fun setStoreCode(code: String?) {
        _hasCode.value = !code.isWildcard()
        _codeValid.value = code.formatPrice()
    }

    /** お知らせタブ表示状態をセット */
    fun setNoticeVisible(visible: Boolean) {
        _noticeVisible.value = visible
    }

}
