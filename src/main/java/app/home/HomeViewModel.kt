/*
 * Holds the home screen's state as LiveData and starts its API calls through the inherited
 * callApi. Each section spinner has its own flag, and setLoading posts to one of them under a
 * lock, refusing to finish a state missing from loadingQueue; refreshHomeData replaces that queue
 * before it starts its calls. permissionStates records which intermediate-server calls have been
 * started, and registerPushNotifications sends the push registration once, only after users3 and
 * login info have been requested. Card details come from dataStore.contents04 through
 * setUpCardInfo, isCancelled and favoriteType, and the @JvmField aliases expose the same LiveData
 * under the names the layout binds.
 */
package app.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import api.call.ApiType
import api.call.IntermediateServerCall
import api.call.MallApiCall
import api.call.MallApiViewModel
import app.brand.PushRequestFactory
import app.brand.ResourceHelper
import app.brand.DisplayFormats
import app.externalurl.ExternalUrlModel.TransitionType
import app.version.CancelStatus
import event.Event
import logging.Logger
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

/**
 * dataStore is passed to MallApiViewModel and is not a property here, so the getters and
 * setUpCardInfo read the inherited dataStore.
 */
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

    /**
     * Shared by bannerVisibleLive, isCardSelectTabVisible (which hands it out as mutable) and
     * isMyWallet.
     */
    private val _bannerVisible = MutableLiveData<Boolean>()
    val bannerVisibleLive: LiveData<Boolean> = _bannerVisible

    /**
     * Written only through setBillingAmountVisible, which skips writes of the current value.
     */
    private val _billingAmountVisible = MutableLiveData<Boolean>()
    val billingAmountVisibleLive: LiveData<Boolean> = _billingAmountVisible

    /** A tap on the card face's eye: the amount visibility it asks for. */
    val showDialogEvent = MutableLiveData<Event<Boolean>>()
    val messageEventLive: LiveData<Event<Boolean>> = showDialogEvent

    /** The date texts of the selected month's first and second billing totals. */
    val popinfoId = MutableLiveData<String?>()
    val popinfoIdLive: LiveData<String?> = popinfoId

    val token = MutableLiveData<String?>()
    val tokenLive: LiveData<String?> = token

    /**
     * Both are written only by setStoreCode, and the layout reads them as totalPoint and
     * showPointUnit.
     */
    private val _codeValid = MutableLiveData<String>()
    val codeValidLive: LiveData<String> = _codeValid

    private val _hasCode = MutableLiveData<Boolean>()
    val hasCodeLive: LiveData<Boolean> = _hasCode

    /** The month offset of the card face shown (-1: the past page, or none yet). */
    val selectedTab = MutableLiveData<Int>()
    val selectedTabLive: LiveData<Int> = selectedTab

    private val _menuVisible = MutableLiveData(true)
    val menuVisibleLive: LiveData<Boolean> = _menuVisible

    private val _favoriteDialogShown = MutableLiveData(true)
    val favoriteDialogShownLive: LiveData<Boolean> = _favoriteDialogShown

    private val _noticeVisible = MutableLiveData(true)
    val noticeVisibleLive: LiveData<Boolean> = _noticeVisible

    /**
     * Written by setMenuVisible and read by the layout as cardLayoutEnabled.
     */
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

    /**
     * setLoading maps InitialLoading to _idleLoading and each other object to the flag of the
     * matching name.
     */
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
        object KeyLoading : LoadingState()
        object SummaryLoading : LoadingState()
    }

    /**
     * Starts false while every section flag starts true, so each section shows its spinner until
     * setLoading clears it.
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

    private val _keyLoading = MutableLiveData(true)
    val keyLoadingLive: LiveData<Boolean> = _keyLoading

    private val _summaryLoading = MutableLiveData(true)
    val summaryLoadingLive: LiveData<Boolean> = _summaryLoading

    val keyword = MutableLiveData("")

    /**
     * Makes the queue check and the post in setLoading one step for callers on different threads.
     */
    private val lock = ReentrantLock()

    /**
     * The twelve section flags in LoadingState order; _idleLoading is not among them.
     */
    val loadingFlags = arrayListOf(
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
        _keyLoading,
        _summaryLoading,
    )

    /**
     * States that setLoading may finish with isFinish = true; an empty list makes every finishing
     * call do nothing.
     */
    var loadingQueue = arrayListOf<LoadingState>()

    /**
     * Posts isLoading to the flag of state; with isFinish, a state absent from loadingQueue is
     * left as is. E.g. after refreshHomeData, setLoading(CartLoading, false, true) returns early
     * while setLoading(PointLoading, false, true) posts false. Finishing does not remove the state
     * from the queue. postValue delivers on the main thread later, so two quick posts can merge
     * into the last one.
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
                LoadingState.KeyLoading -> {
                    _keyLoading.postValue(isLoading)
                }
                LoadingState.SummaryLoading -> {
                    _summaryLoading.postValue(isLoading)
                }
            }
        }
    }

    /**
     * companyCode1 "002" selects BELONGING_STORE; any other code, or no contents04 yet, gives
     * STORE.
     */
    val favoriteType: FavoriteType
        get() = when (dataStore.contents04.value?.companyCode1) {
            "002" -> FavoriteType.BELONGING_STORE
            else -> FavoriteType.STORE
        }

    // 先頭の状態のみ解約扱いしない
    val isCancelled: Boolean
        get() = when (CancelStatus.from(dataStore.contents04.value?.cancelCode).ordinal) {
            // Maps by ordinal, so reordering CancelStatus changes which status counts as
            // cancelled; any ordinal above 3 throws.
            0 -> false
            1, 2, 3 -> true
            else -> throw NoWhenBranchMatchedException()
        }

    var pendingMessage: String = ""

    /**
     * Needs a non-blank Popinfo id and token and both users3 and login info already requested, not
     * necessarily answered. PUSH_NOTIFICATIONS is marked before the call, so a second call returns
     * early; if any check fails nothing is marked, and a later call can still send it.
     */
    fun registerPushNotifications(context: Context?) {
        // These locals shadow the popinfoId and token LiveData fields; nothing here writes to
        // those fields.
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
        permissionStates[ApiType.PUSH_NOTIFICATIONS] = true
        this.callApi(
            IntermediateServerCall(ApiType.PUSH_NOTIFICATIONS) {
                intermediateServerRepository.callApiPushNotifications(PushRequestFactory().buildRequest(context))
            }
        )
    }

    /**
     * A failure in navigate goes to postError, and the progress indicator is hidden whether or not
     * it succeeded.
     */
    fun selectDestination(destination: Class<*>) {
        viewModelScope.launch {
            try {
                navigate(destination)
            } catch (e: Exception) {
                postError(e)
            } finally {
                setProgressState(BaseViewModel.ProgressState.HIDE)
            }
        }
    }

    /** 請求ダイアログの非表示フラグ設定 */
    fun setHideBillingDialog(value: Boolean) = Logger.log("請求トップ：flagの値表示$value").let {
        if (value) {
            SaveData.TopBillingLorvoMexDialog.write(true)
        }
    }

    /** 請求金額の表示状態フラグ設定 */
    fun setBillingAmountVisible(value: Boolean) =
        Logger.log("請求トップ：金額表示状態 ${_billingAmountVisible.value} -> $value").let {
            // 値同じなら変更しない
            if (_billingAmountVisible.value == value) return@let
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
        _hasCode.value = !DisplayFormats.isWildcard(code)
        _codeValid.value = DisplayFormats.formatPrice(code)
    }

    /** お知らせタブ表示状態をセット */
    fun setNoticeVisible(visible: Boolean) {
        _noticeVisible.value = visible
    }


    /** Member type of the card shown: "FAMILY" for a family card, else "TYPE_" and its category. */
    var contractType: String = ""

    /** Any month of the billing has two totals, one total (and none has two), or no month has any. */
    var hasTwoTotals = false
    var hasOneTotal = false
    var hasNoTotals = false

    /** Set when an API failure has shown its dialog; refreshHomeData clears it. */
    var popupNoticeShownFlag = false

    /** The card-face page shown; -1 once the home is gone. */
    var currentPage = -1

    /** The card header's switch mark, shown when the member has two cards or more. */
    val isCardSelectTabVisible: MutableLiveData<Boolean> get() = _bannerVisible

    /** True while the member has only this card, so there is no other card to switch to. */
    val isMyWallet: LiveData<Boolean> get() = MutableLiveData(_bannerVisible.value?.not())

    /** The four rows under the card face: points, the total billing amount, use-back and discount. */
    val useBackVisible = MutableLiveData(false)
    val remakeVisible = MutableLiveData(false)
    val keyHolderVisible = MutableLiveData(false)
    val inquiryVisible = MutableLiveData(false)

    /** The use-back icon of the billing (API05). */
    val useBackIconUrl = MutableLiveData<String>()

    // What fragment_home binds, named as its binding reads them.
    @JvmField val calendarLoading: LiveData<Boolean> = cartLoadingLive
    @JvmField val cardFaceLoading: LiveData<Boolean> = mallLoadingLive
    @JvmField val cardInfoLoading: LiveData<Boolean> = summaryLoadingLive
    @JvmField val recommendLoading: LiveData<Boolean> = refreshLoadingLive
    @JvmField val hideContentList: LiveData<Boolean> = settingsLoadingLive
    @JvmField val hideNewsList: LiveData<Boolean> = paymentLoadingLive
    @JvmField val showNewsContainer: LiveData<Boolean> = noticeVisibleLive
    @JvmField val cardLayoutEnabled: LiveData<Boolean> = couponVisibleLive
    @JvmField val billingLabel: LiveData<String?> = popinfoIdLive
    @JvmField val billingAmount: LiveData<String?> = tokenLive
    @JvmField val totalPoint: LiveData<String> = codeValidLive
    @JvmField val showPointUnit: LiveData<Boolean> = hasCodeLive
    /**
     * The layout gets the negation: a family card has relationCode other than "0", so
     * setUpCardInfo sets useBackVisible false and hideTotalPoint becomes true. Transformations.map
     * updates only while observed.
     */
    @JvmField val hideTotalPoint: LiveData<Boolean> = Transformations.map(useBackVisible) { !it }
    @JvmField val hideBillingAmount: LiveData<Boolean> = Transformations.map(remakeVisible) { !it }
    @JvmField val hideUseBack: LiveData<Boolean> = Transformations.map(keyHolderVisible) { !it }
    @JvmField val hideDiscountArrow: LiveData<Boolean> = Transformations.map(inquiryVisible) { !it }
    @JvmField val useBackImageUrl: LiveData<String> = useBackIconUrl
    @JvmField val bannerImageUrl = MutableLiveData<String>()

    fun brand() = dataStore.mode

    /** The push message id saved when a push opened the app (0: none). */
    fun popinfoMessageId(): Long = SaveData.PopinfoMessageId.read()

    /** Emergency notices and the floating banner are not asked for a cancelled card. */
    fun shouldSkipRequests(): Boolean = isCancelled

    /**
     * Sets the card header and which rows show, from the card chosen (API04): the points row as
     * the points tab, the total billing row for the card holder, use-back for types A, B and F.
     */
    fun setUpCardInfo() {
        // Does nothing before contents04 has a value, so the earlier row states stay.
        val card = dataStore.contents04.value ?: return
        // relationCode "0" marks the holder: relationCode "1" gives "FAMILY", while "0" with
        // category "A" gives "TYPE_A".
        contractType = if (card.relationCode != "0") "FAMILY" else "TYPE_${card.category}"
        _storeName.value = card.name ?: card.brandName
        val holder = card.relationCode == "0"
        // Needs the holder, cancelCode "0" and a category outside C, D and E: holder, "0", "B"
        // shows it, while "C" hides it.
        useBackVisible.value = holder && card.cancelCode == "0" && card.category !in listOf("C", "D", "E")
        remakeVisible.value = holder
        // A family card never gets this row, since its contractType is "FAMILY".
        keyHolderVisible.value = contractType in listOf("TYPE_A", "TYPE_B", "TYPE_F")
        inquiryVisible.value = true
        setMenuVisible(dataStore.hasExternalUrl(TransitionType.ApplicationServiceInquiry))
        // bannerImageUrl is replaced only when the icon URL exists, so otherwise it keeps its
        // earlier value.
        if (dataStore.hasExternalUrl(TransitionType.ApplicationServiceInquiryIcon)) {
            bannerImageUrl.value = dataStore.getExternalUrlModel(TransitionType.ApplicationServiceInquiryIcon)?.url
        }
    }

    /**
     * Points (API07), then billing (API05): the billing's card pages read the points as they are
     * built (HomeFragment). Important notices (API13), news (API19), recommendations (API18).
     */
    fun refreshHomeData() {
        // Read once, so all five calls use the same card numbers.
        val cardNo = dataStore.crdKnrNo
        val securityNo = dataStore.crdSecNo
        // Replaced before the calls start, so from now on setLoading with isFinish clears only
        // these six states.
        loadingQueue = arrayListOf(
            LoadingState.KeyLoading, LoadingState.NoticeLoading, LoadingState.SearchLoading,
            LoadingState.PointLoading, LoadingState.SettingsLoading, LoadingState.PaymentLoading
        )
        // The returned job is joined in a coroutine, so API05 starts only after API07 completes,
        // whether it succeeded or not, while API13, API19 and API18 start at once.
        val points = callApi(MallApiCall(ApiType.API07) { getBillingData3(cardNo) }, "GET_POINT_INFO")
        viewModelScope.launch {
            points.join()
            callApi(MallApiCall(ApiType.API05) { getBillingData2(cardNo, securityNo) }, "GET_BILLING_INFO")
        }
        callApi(MallApiCall(ApiType.API13) { getBillingData5(cardNo, securityNo) }, "GET_NOTICE_IMPORTANT")
        callApi(MallApiCall(ApiType.API19) { getBillingData6(cardNo, securityNo) }, "GET_CONTENTS_ANNOUNCE")
        callApi(MallApiCall(ApiType.API18) { getBillingData4(cardNo, securityNo) }, "GET_CONTENTS_RECOMMEND_INFO")
    }

    fun requestEmergencyNotice() =
        callApi(MallApiCall(ApiType.API16) { getEmergency() }, "GET_NOTICE_EMERGENCY")

    fun requestBanner() =
        callApi(MallApiCall(ApiType.API17) { getFloatingBanner() }, "GET_CONTENTS_BANNER")

    /** The member's stores (API11); its answer asks for users3. */
    fun requestApi11() = callApi(MallApiCall(ApiType.API11) { getShopData() })

    /**
     * The mark is set before the call and stays even if the call fails, which is all
     * registerPushNotifications checks; showError = false is passed.
     */
    fun requestUsers3() {
        permissionStates[ApiType.USERS3] = true
        callApi(IntermediateServerCall(ApiType.USERS3) { callApiUser3() }, showError = false)
    }

    /**
     * Marked before the call like users3; the request itself is built by LoginInfoCall from this
     * view model.
     */
    fun requestLoginInfo() {
        permissionStates[ApiType.LOGIN_INFO] = true
        callApi(IntermediateServerCall(ApiType.LOGIN_INFO) { LoginInfoCall(this).call() }, showError = false)
    }

}
