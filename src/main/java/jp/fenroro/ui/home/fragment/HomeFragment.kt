/*
 * Drives the home tab screen: it inflates the binding, wires click actions and LiveData observers
 * to the shared HomeViewModel, and starts data loading through refreshData. API results come back
 * through onResponse and onApiCallFinished, which clear loading states per content type, hand
 * mapped items to the section pages held by setUpManager, and record performance events. A
 * first-run coach mark is prepared once billing data arrives, and its end triggers the emergency
 * notice, popup notices and banner. Popup notices are shown one at a time; each next one is
 * launched from onResume after the previous detail returns. The flag fields tie these callbacks
 * together, and setUpManager and coachMarkManager are created in onCreateView, so every later
 * lifecycle step depends on them.
 */
package jp.fenroro.ui.home.fragment

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import api.call.ApiCallState
import api.call.ApiType
import app.base.PerformanceEvent
import app.base.PerformanceLog
import app.base.TabInnerFragment
import coachmark.CoachMark
import coachmark.CoachMarkCallback
import com.bumptech.glide.Glide
import app.dialog.DialogBuilder
import app.home.HomeViewModel
import app.home.HomeViewModel.LoadingState
import app.lorvomex.BackProductKindClickAction
import app.lorvomex.BillingAmountDialogLambda
import app.lorvomex.BitmapTarget
import app.lorvomex.DebouncedClickListener
import app.lorvomex.ShowCoachMarkAction
import app.lorvomex.CombinedBillingClickAction
import app.lorvomex.DiscountInquiryClickAction
import app.lorvomex.DividerContainerObserver
import app.lorvomex.HomeBackClickHandler
import app.lorvomex.HomeLayoutMeasuredListener
import app.lorvomex.HomeTabResetLambda
import app.lorvomex.HomeToolbarListener
import app.lorvomex.MeasuredLayoutListener
import app.lorvomex.NavigateOnTabSelected
import app.lorvomex.NavigateWithDirections
import app.lorvomex.ShowErrorDialogAction
import app.lorvomex.TabLayoutMeasuredListener
import jp.fenroro.R
import jp.iridge.popinfo.sdk.Popinfo
import jp.iridge.popinfo.sdk.PopinfoLocalBroadcastReceiver
import jp.iridge.popinfo.sdk.PopinfoUiUtils
import jp.fenroro.MainActivity
import jp.fenroro.MyApplication
import app.binding.HomeFragmentBinding
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents05
import jp.fenroro.model.entity.Contents07
import jp.fenroro.model.entity.Contents11
import jp.fenroro.model.entity.Contents13
import jp.fenroro.model.entity.Contents16
import jp.fenroro.model.entity.Contents17
import jp.fenroro.model.entity.Contents18
import jp.fenroro.model.entity.Contents19
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.entity.intermediate_server.IntermediateServerResponse
import jp.fenroro.model.entity.intermediate_server.PushNotificationsResponse
import jp.fenroro.model.entity.intermediate_server.User3Response
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.fragment.NewsWebViewFragment
import jp.fenroro.view.CommonToolbar
import observer.EventObserver
import logging.Logger
import mapper.EmergencyNoticeMapper
import mapper.ImportantNoticeMapper
import app.menu.mapping.NewArrivalMapper
import app.menu.mapping.PopupNoticeMapper
import app.menu.mapping.RecommendMapper
import app.externalurl.ExternalUrlModel
import app.home.billing.AmountVisibleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.progress.navigate
import app.ui.progress.openExternalUrl
import jp.fenroro.ModalActivity
import nav.ModalType
import app.home.billing.CardPagerController
import app.home.billing.HomePageSet
import app.screens.HomeEvent
import app.brand.DisplayMode
import util.PopinfoHelper

/**
 * Hosted as a tab: onDismiss and onReset from TabInnerFragment toggle isSelectedTab, which gates
 * coach mark work through isHomeTabSelected.
 */
class HomeFragment : TabInnerFragment() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0

        /**
         * Long型の数値はカンマ区切りに、それ以外はそのまま文字列に変換するメソッド
         */
        @JvmStatic
        fun formatAmount(value: Any): String =
            if (value is Long) {
                // 千単位にカンマ区切りを付与
                String.format("%,d", value)
            } else {
                // Only a Long gets grouping: an Int such as 1234567 lands here and prints as
                // 1234567, while 1234567L above becomes 1,234,567, with the separator taken from
                // the default locale.
                value.toString()
            }
    }

    /**
     * Obtained with sharedViewModel, so this HomeViewModel is shared with the hosting activity
     * rather than owned by the fragment, and values set on it such as popupNoticeShownFlag and
     * currentPage outlive this fragment's view.
     */
    override val viewModel: HomeViewModel by sharedViewModel()

    /**
     * Injected lazily through Koin on first use; each mapper turns one content payload from
     * onResponse into the item list handed to one section page.
     */
    val importantNoticeMapper: ImportantNoticeMapper by inject()
    val popupNoticeMapper: PopupNoticeMapper by inject()
    val newArrivalMapper: NewArrivalMapper by inject()
    val recommendMapper: RecommendMapper by inject()
    val emergencyNoticeMapper: EmergencyNoticeMapper by inject()

    override fun getTabTitle(): String = ""

    // HomeFragment だけ ToolbarType が動的なので override
    override fun getToolbarDisplay(): CommonToolbar.ToolbarType {
            // ショップ利用フラグが"1"の場合はショップボタンなし
            return if (viewModel.dataStore.contents04.value?.shopUsageFlag == "1") {
                // The shop usage flag is checked first, so a value of "1" wins regardless of
                // brand; the brand ordinal is consulted only otherwise.
                CommonToolbar.ToolbarType.TOP_WITHOUT_SHOP
            } else when (viewModel.brand().ordinal) {
                // The brand is picked by ordinal position, not by constant: ordinal 0 gives TOP, 1
                // gives TOP_DAIHATSU, and any further ordinal throws, so adding a brand constant
                // requires a branch here.
                0 -> CommonToolbar.ToolbarType.TOP
                1 -> CommonToolbar.ToolbarType.TOP_DAIHATSU
                else -> throw NoWhenBranchMatchedException()
            }
    }

    /**
     * 各種お知らせを取得したかを保持するフラグ
     * 全て true になったら [PerformanceLog] に記録する
     */
    val callFlags = CallFlags()

    /**
     * One flag per tracked API id, each set in onApiCallFinished; they are reset in onViewCreated,
     * and PerformanceLog gets AllReceived once all seven are true.
     */
    class CallFlags {

        var billingReceived = false
        var recommendReceived = false
        var importantNoticeReceived = false
        var announceReceived = false
        var emergencyNoticeReceived = false
        var bannerReceived = false
        var pointInfoReceived = false

        // 初回レスポンス受信前のみ true
        var initialCallPending = true
    }

    /**
     * ホーム画面（Fragment）のボタンアクションをまとめたクラス
     * onTotalAmountGuideClick: 合計のご利用案内ボタン押下時の処理
     * onInquiryClick: お問い合わせボタン押下時の処理
     * onUseBackGuideClick: 利用G残高のご利用案内ボタン押下時の処理
     */
    abstract class HomeActionListener {
        abstract fun onTotalAmountGuideClick()
        abstract fun onInquiryClick()
        abstract fun onUseBackGuideClick()
    }

    /**
     * Called when the tab is left: clearing isSelectedTab makes isHomeTabSelected false, so coach
     * mark callbacks and showCoachMark stop acting, and hideCoachMark tears down a coach mark that
     * has not finished.
     */
    override fun onDismiss() {
        super.onDismiss()
        isSelectedTab = false
        hideCoachMark()
    }

    /**
     * Re-selecting the tab marks it selected again and reloads all home data through refreshData.
     */
    override fun onReset() {
        super.onReset()
        isSelectedTab = true
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the home performance timeline; the matching Requested and Received events follow
        // in refreshData, onResponse and onApiCallFinished.
        PerformanceLog.recordLog(PerformanceEvent.Home.Start)

        // ポップインの開始を実施
        Popinfo.start(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // ブランドに応じたローディング色を取得
        val (skeletonColorRes, shimmerColorRes) = when (viewModel.dataStore.mode.ordinal) {
            // The data store's mode ordinal picks the skeleton and shimmer color pair: ordinal 0
            // gives the red pair, 1 the black pair, and any other ordinal throws, so a new mode
            // needs a branch here.
            0 -> R.color.skeletonRed to R.color.shimmerColorRed
            1 -> R.color.skeletonBlack to R.color.shimmerColorBlack
            else -> throw NoWhenBranchMatchedException()
        }

        // The binding receives this fragment, the view model and an action listener so layout
        // expressions can call back into them; using viewLifecycleOwner ties bound LiveData
        // updates to the view's lifetime rather than the fragment's.
        val binding = HomeFragmentBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@HomeFragment)
            setViewModel(this@HomeFragment.viewModel)
            setSortOption(object : HomeActionListener() {

                /**
                 * ご利用案内ボタン（合計）押下時のアクション
                 */
                override fun onTotalAmountGuideClick() {
                    AnalyticsTracker.sendEvent(HomeEvent.Button.TotalAmountGuide())
                    DialogBuilder.Builder().apply {
                        titleResId = R.string.ts00_0000_top_dialog_total_amount_title
                        messageResId = R.string.ts00_0000_top_dialog_use_amount_message
                        positiveResId = R.string.button_close
                    }.build().show(this@HomeFragment)
                }

                /**
                 * ご利用案内ボタン（利用G残高）押下時のアクション
                 */
                override fun onUseBackGuideClick() {
                    AnalyticsTracker.sendEvent(HomeEvent.Button.UseBackGuide())
                    DialogBuilder.Builder().apply {
                        // The title is built from the text useBackTitle shows at click time plus a
                        // fixed suffix, so it follows whatever label the binding currently
                        // displays.
                        title =
                            "${getBinding().useBackTitle.text}${getString(R.string.ts00_0000_top_dialog_use_back_title_end)}"
                        messageResId = R.string.ts00_0000_top_dialog_use_back_message
                        positiveResId = R.string.button_close
                    }.build().show(this@HomeFragment)
                }

                /**
                 * お問い合わせボタン押下時の処理
                 */
                override fun onInquiryClick() {
                    openExternalUrl(ExternalUrlModel.TransitionType.ApplicationServiceInquiry)
                    AnalyticsTracker.sendEvent(HomeEvent.Button.Inquiry())
                }
            })
            // These setters take resolved color ints rather than resource ids: the skeleton color
            // goes to setPageIndex and the shimmer color to setItemCount.
            setPageIndex(ContextCompat.getColor(requireContext(), skeletonColorRes))
            setItemCount(ContextCompat.getColor(requireContext(), shimmerColorRes))
        }

        // Must be stored before getBinding is used, since getBinding casts viewDataBinding; the
        // CoachMark constructor right below already calls it.
        this.viewDataBinding = binding

        // While the coach mark plays, onStarted disables touch on MainActivity and
        // onFirstTargetStarted re-enables it, so input is blocked only until the first target
        // appears.
        coachMarkManager = CoachMark(this, getBinding(), object : CoachMarkCallback {
            // コーチマーク終了
            override fun onEnded() {
                Logger.debug("CoachMark: onEnded")
                // Home画面が選択されているときのみ処理する
                if (isHomeTabSelected()) {
                    // 表示済みフラグを保持
                    SaveData.CoachMarkDisplayedHome.write(true)
                    // Once the coach mark ends the deferred home requests run: the emergency
                    // notice, then the first popup from the stored contents13, and the banner only
                    // when no popup opened. Writing the displayed flag first also makes
                    // isCoachMarkShown true, so later refreshData and Contents13 responses handle
                    // these requests themselves.
                    requestEmergencyNotice()
                    popupNoticeShown = showPopupNotice(viewModel.dataStore.contents13.value)
                    if (!popupNoticeShown) {
                        requestBanner()
                    }
                    // Clears the InitialLoading state that onViewCreated set when the coach mark
                    // had not been shown yet.
                    viewModel.setLoading(LoadingState.InitialLoading, false)
                }
            }

            // コーチマーク開始
            override fun onStarted() {
                Logger.debug("CoachMark: onStarted")
                (activity as? MainActivity)?.touchEnabled = false
            }

            // 1つ目のターゲットの開始
            override fun onFirstTargetStarted() {
                Logger.debug("CoachMark: onFirstTargetStarted")
                (activity as? MainActivity)?.touchEnabled = true
            }
        })

        // HomePageSet holds the section pages; each page receives onCreateView, onViewCreated,
        // onResume, onStop and onDestroyView at the point the fragment gets the same call.
        setUpManager = HomePageSet(this)

        // 各セクションのonCreateView処理を実行
        setUpManager.pages.forEach { it.onCreateView() }

        // The binding root is wrapped by inflateInnerView from the base class, and that wrapped
        // view is what the fragment returns.
        return inflateInnerView(inflater, container, getBinding().root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpManager.pages.forEach { it.onViewCreated() }

        // 初回ロード判定用フラグを初期化
        callFlags.initialCallPending = true

        // 以降のフラグ初期化処理
        callFlags.billingReceived = false
        callFlags.recommendReceived = false
        callFlags.importantNoticeReceived = false
        callFlags.announceReceived = false
        callFlags.emergencyNoticeReceived = false
        callFlags.bannerReceived = false
        callFlags.pointInfoReceived = false

        // カード選択タブ表示
        viewModel.dataStore.contents03.value?.let {
            // Fewer than two cards hides the card select tab; with two or more, the card info
            // header also becomes clickable through a debounced listener. When contents03 is null
            // nothing is set and the tab keeps its prior visibility.
            if (it.size < 2) {
                viewModel.isCardSelectTabVisible.value = false
            } else {
                viewModel.isCardSelectTabVisible.value = true
                getBinding().cardInfo.container.setOnClickListener(DebouncedClickListener(this))
            }
        }

        // These four containers use app.brand.DebouncedClickListener, a different class from the
        // imported DebouncedClickListener used for the card header above.
        val onBackClickListener = HomeBackClickHandler(this)
        getBinding().totalPointContainer.setOnClickListener(
            app.brand.DebouncedClickListener(onBackClickListener)
        )

        val discountContactAction = DiscountInquiryClickAction(this)
        getBinding().discountContainer.setOnClickListener(
            app.brand.DebouncedClickListener(discountContactAction)
        )

        val combinedClickAction = CombinedBillingClickAction(this)
        getBinding().totalBillingAmountContainer.setOnClickListener(
            app.brand.DebouncedClickListener(combinedClickAction)
        )

        val backProductKindClick = BackProductKindClickAction(this)
        getBinding().useBackContainer.setOnClickListener(
            app.brand.DebouncedClickListener(backProductKindClick)
        )

        // Each event stream is wrapped in EventObserver and bound to viewLifecycleOwner, so the
        // observers are dropped with the view and added again on the next onViewCreated.
        viewModel.destination.observe(viewLifecycleOwner, EventObserver(NavigateOnTabSelected(this)))
        viewModel.message.observe(viewLifecycleOwner, EventObserver(NavigateWithDirections(this)))
        viewModel.error.observe(viewLifecycleOwner, EventObserver(ShowErrorDialogAction(this)))

        viewModel.showDialogEvent.observe(
            viewLifecycleOwner, EventObserver(BillingAmountDialogLambda(this))
        )

        // Another card chosen in the card switch reloads the tabs for it.
        viewModel.dataStore.selectedDigit4Byte.observe(viewLifecycleOwner, EventObserver(HomeTabResetLambda(this)))
        viewModel.billingAmountVisibleLive.observe(viewLifecycleOwner, AmountVisibleObserver(this))

        // The dividers start GONE and are handed, together with the containers below, to each
        // DividerContainerObserver.
        val loadingSkipObjects: List<View> = listOf(
            getBinding().totalPointContainerDivider,
            getBinding().totalBillingAmountContainerDivider,
            getBinding().useBackContainerDivider
        ).apply {
            // 初期は非表示
            this.forEach { it.visibility = View.GONE }
        }

        val loadingPref: List<LinearLayoutCompat> = listOf(
            getBinding().totalPointContainer,
            getBinding().totalBillingAmountContainer,
            getBinding().useBackContainer,
            getBinding().discountContainer,
        )

        // The same divider and container lists go to four separate observers, one per visibility
        // LiveData (useBack, remake, keyHolder, inquiry), so a change in any of them reaches the
        // same views.
        viewModel.useBackVisible.observe(
            viewLifecycleOwner, DividerContainerObserver(
                loadingSkipObjects, loadingPref
            )
        )

        viewModel.remakeVisible.observe(
            viewLifecycleOwner, DividerContainerObserver(
                loadingSkipObjects, loadingPref
            )
        )

        viewModel.keyHolderVisible.observe(
            viewLifecycleOwner, DividerContainerObserver(
                loadingSkipObjects, loadingPref
            )
        )

        viewModel.inquiryVisible.observe(
            viewLifecycleOwner, DividerContainerObserver(
                loadingSkipObjects, loadingPref
            )
        )

        // カード情報と契約種別ごとの表示項目を設定
        viewModel.setUpCardInfo()

        // The billing amount toggle is restored from the saved TopBillingAmountVisibleFlag on each
        // view creation.
        viewModel.setBillingAmountVisible(SaveData.TopBillingAmountVisibleFlag.read())

        // 受信したMessageIDを確認
        val messageId = viewModel.popinfoMessageId()
        // A non-zero message id means the screen was opened from a push: the message is shown as a
        // modal and the stored id is written back to 0 so it is handled once. This path skips
        // refreshData here; onResume refreshes when the data store's popinfoMessageViewDisplayed
        // is true.
        if (messageId != 0L) {
            (activity?.application as? MyApplication)?.callPushOpenApi(messageId)
            viewModel.dataStore.popinfoMessageViewType = DisplayMode.MODAL
            PopinfoUiUtils.showMessageView(requireContext(), messageId)
            SaveData.PopinfoMessageId.write(0L)
        } else {
            // お知らせで画面が開いていないときはデータ通信を行う
            refreshData()
            // コーチマーク表示判定
            if (!isCoachMarkShown()) {
                // InitialLoading stays set until the coach mark's onEnded clears it.
                viewModel.setLoading(LoadingState.InitialLoading, true)
            }
        }

        // ToolbarアイコンのClickイベント
        val homeToolbarListener = HomeToolbarListener(this)
        toolbar.setOnToolbarIconClickListener(homeToolbarListener)

        // Registered here and unregistered in onDestroyView; a completed token registration
        // triggers the push notification registration in the view model, and the token argument
        // itself is not used.
        Popinfo.registerReceiver(
            requireContext(),
            object : PopinfoLocalBroadcastReceiver() {
                // トークン登録完了時の処理
                override fun onTokenRegistered(token: String?) {
                    viewModel.registerPushNotifications(requireContext())
                }
            })

        // The unread badge is refreshed here and again on each visible onResume.
        updateUnreadCount()

        // 自動ログイン設定計測項目
        when (SaveData.AutoLogin.read()) {
            // Each known login setting maps to its analytics event; any other value yields null,
            // so the also block is skipped and nothing is sent.
            SaveData.AutoLoginSetting.BIOMETRIC -> HomeEvent.LoginMethod.Biometric()
            SaveData.AutoLoginSetting.PASS_CODE -> HomeEvent.LoginMethod.PassCode()
            SaveData.AutoLoginSetting.AUTO_LOGIN -> HomeEvent.LoginMethod.AutoLogin()
            SaveData.AutoLoginSetting.MANUAL_LOGIN -> HomeEvent.LoginMethod.ManualLogin()
            else -> null
        }?.also {
            AnalyticsTracker.sendEvent(it)
        }

        val header = getBinding().cardInfo.title
        header.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    header.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    /**
     * Only the first API failure after refreshData reaches the base error handling; setting
     * popupNoticeShownFlag then silences later failures until refreshData clears it.
     */
    override fun onApiError(state: ApiCallState.Failure) {
        if (viewModel.popupNoticeShownFlag) {
            return
        } else {
            super.onApiError(state)

            viewModel.popupNoticeShownFlag = true
        }
    }

    /**
     * Dispatches on the contents type of a MallResponse; any other response type yields null,
     * skips the when, and is checked only against IntermediateServerResponse at the end.
     */
    override fun onResponse(response: BaseResponse) {

        // 初回レスポンス受信時のみ記録する
        if (callFlags.initialCallPending) {
            callFlags.initialCallPending = false
            PerformanceLog.recordLog(PerformanceEvent.Home.FirstResponse)
        }

        when (val c = (response as? MallResponse<*>)?.contents) {

            // 請求データ
            is Contents05 -> {
                // Reads the data store rather than c, so nothing happens when contents05 has not
                // been stored; when present, the cart and mall loading states are cleared first.
                val value = viewModel.dataStore.contents05.value
                if (value != null) {
                    PerformanceLog.recordLog(PerformanceEvent.Home.BillingReceived)

                    viewModel.setLoading(LoadingState.CartLoading, false)
                    viewModel.setLoading(LoadingState.MallLoading, false)

                    // Only exactly three records go on to the totals, loading and coach mark
                    // steps; any other count logs an error but still reaches the IsCallUsers3
                    // check at the end.
                    val dataList = value.list

                    // 3か月分のレコードがある場合のみ処理する
                    if (!dataList.isNullOrEmpty() && dataList.size == 3) {
                        // Example: records with totalList sizes 2, 1, 0 give hasTwoTotals true,
                        // hasOneTotal false because two-total wins, and hasNoTotals false; sizes
                        // 0, 0, 0 give only hasNoTotals true. A null totalList counts toward none
                        // of the three.
                        viewModel.hasTwoTotals = dataList.any { it.totalList?.size == 2 }

                        viewModel.hasOneTotal = dataList.any { it.totalList?.size == 1 } && !viewModel.hasTwoTotals

                        viewModel.hasNoTotals = dataList.all { it.totalList?.size == 0 }

                        // Only contract types TYPE_A, TYPE_B and TYPE_F use the use-back icon and
                        // key loading; other types pass through the when without effect.
                        when (viewModel.contractType) {
                            "TYPE_A", "TYPE_B", "TYPE_F" -> {
                                val value05 = viewModel.dataStore.contents05.value
                                if (value05 != null) {
                                    if (!value05.useBackIconUrl.isNullOrBlank()) {
                                        // 利用Gアイコン
                                        viewModel.useBackIconUrl.value = value05.useBackIconUrl
                                    }
                                    if (value05.useBackReferableFlag == "1") {
                                        // A useBackReferableFlag of "1" clears KeyLoading here;
                                        // the "0" case is handled in onApiCallFinished once
                                        // billing and point info have both finished.
                                        viewModel.setLoading(LoadingState.KeyLoading, false, true)
                                    }
                                }
                            }
                        }

                        viewModel.setLoading(LoadingState.NoticeLoading, false, true)
                        viewModel.setLoading(LoadingState.SummaryLoading, false)
                        viewModel.setLoading(LoadingState.SearchLoading, false, true)

                        // 請求金額のカードをセット
                        setUpManager.billingPage.buildCards(value)

                        // コーチマークの表示判定
                        if (!isCoachMarkShown() && isHomeTabSelected()) {
                            // 表示中でない場合のみ準備する
                            if (!coachMarkManager.isShowing()) {
                                // 準備完了フラグをリセット
                                coachMarkManager.isPaused = false
                                // The coach mark flags are reset before three separate layout
                                // watchers are attached: on the card face, the tab layout and the
                                // card info root.
                                coachMarkManager.isPending = false
                                coachMarkManager.isDirty = false

                                // カード面のレイアウト完了を監視
                                findCardFaceFragment()?.let { fragment ->
                                    val callback = ShowCoachMarkAction(this)
                                    Logger.debug("CoachMark: observe isResumed=${fragment.isResumed}")
                                    // A resumed card face is watched through its container now;
                                    // otherwise the callback is parked on the fragment for later,
                                    // and hideCoachMark clears it again.
                                    if (fragment.isResumed) {
                                        val card = fragment.binding.cardContainer
                                        card.viewTreeObserver.addOnGlobalLayoutListener(
                                            MeasuredLayoutListener(card, callback)
                                        )
                                    } else {
                                        // 再開後にレイアウトされるためコールバックを渡しておく
                                        fragment.layoutCallback = callback
                                    }
                                }

                                // カレンダータブとカード情報のレイアウト完了を監視
                                val calendarTab = getBinding().tabLayout
                                calendarTab.viewTreeObserver.addOnGlobalLayoutListener(
                                    TabLayoutMeasuredListener(calendarTab, this)
                                )
                                val cardInfoRoot = getBinding().cardInfo.root
                                cardInfoRoot.viewTreeObserver.addOnGlobalLayoutListener(
                                    HomeLayoutMeasuredListener(cardInfoRoot, this)
                                )
                            }
                        }
                    } else {
                        Logger.error("Failure: not Tree Record")
                    }
                    // When IsCallUsers3 is set, billing arrival calls requestApi11; a Contents11
                    // response then calls requestUsers3, a successful User3Response calls
                    // requestLoginInfo, and finishing [LOGIN_INFO] registers push notifications.
                    // Finishing [USERS3] writes the flag false.
                    if (SaveData.IsCallUsers3.read()) {
                        viewModel.requestApi11()
                    }
                }
            }

            is Contents07 -> {
                PerformanceLog.recordLog(PerformanceEvent.Home.PointReceived)
            }

            is Contents11 -> {
                viewModel.requestUsers3()
            }

            // 重要なお知らせ
            is Contents13 -> {
                PerformanceLog.recordLog(PerformanceEvent.Home.ImportantNoticeReceived)

                viewModel.setLoading(LoadingState.SettingsLoading, false, true)

                // A null importantNotice list is passed as empty so setItems still runs with zero
                // items.
                val notices = importantNoticeMapper.map(c.importantNotice ?: emptyList())
                setUpManager.cardPage.setItems(notices)

                // ポップアップ表示位置を初期化
                popupNoticeIndex = -1

                // Popups start here only once the coach mark has been shown; otherwise onEnded
                // starts them from the stored contents13. The index was reset to -1 just above so
                // showPopupNotice's pre-increment begins at 0.
                if (isCoachMarkShown()) {
                    // 最初のポップアップを表示
                    popupNoticeShown = showPopupNotice(c)
                    if (!popupNoticeShown) {
                        // ポップアップを表示しない場合はバナーを取得
                        requestBanner()
                    }
                }
            }

            // 緊急のお知らせ
            is Contents16 -> {
                PerformanceLog.recordLog(PerformanceEvent.Home.EmergencyNoticeReceived)
                setUpManager.detailPage.setItems(emergencyNoticeMapper.map(c))
            }

            // バナー表示
            is Contents17 -> {
                PerformanceLog.recordLog(PerformanceEvent.Home.BannerReceived)
                // Glide loads the banner image as a bitmap and delivers it to a BitmapTarget built
                // on this fragment; the image is used there, not in this method.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(c.imageUrl)
                    .into(BitmapTarget(this))
            }

            // おすすめ
            is Contents18 -> {
                PerformanceLog.recordLog(PerformanceEvent.Home.RecommendReceived)
                viewModel.setLoading(LoadingState.RefreshLoading, false)
                setUpManager.benefitPage.setItems(recommendMapper.map(c))
            }

            // 新着情報
            is Contents19 -> {
                PerformanceLog.recordLog(PerformanceEvent.Home.AnnounceReceived)
                viewModel.setLoading(LoadingState.PaymentLoading, false, true)
                val notices = newArrivalMapper.map(c.newArrivalNotice ?: emptyList())
                setUpManager.campaignPage.setItems(notices)
            }
        }

        // IntermediateServerResponseが成功時のみ処理
        (response as? IntermediateServerResponse)?.let {
            // Intermediate server responses are acted on only for code "200"; any other code is
            // ignored here.
            if (it.code == "200") {
                if (response is User3Response) {
                    viewModel.requestLoginInfo()
                } else if (response is PushNotificationsResponse) {
                    // These values are gathered only for the debug log below; a non-null token is
                    // printed as **** and a null one as null.
                    val popinfoId = Popinfo.getPopinfoId(requireContext())
                    val registrationId = Popinfo.getToken(requireContext())
                    val popinfoEnabled = SaveData.PopinfoEnabled.read()

                    // トークンはログに出さない
                    Logger.debug("[push notification param debug] \n popinfoId: $popinfoId \n registrationId: ${registrationId?.let { "****" }} \n popinfoEnabled: $popinfoEnabled")
                }
            }
        }
    }

    /**
     * Ids come in two forms: bracketed ones such as [USERS3] or the bracketed ApiType names, and
     * plain ones such as GET_BILLING_INFO; each branch matches its exact string.
     */
    override fun onApiCallFinished(callingApiId: String) {
        super.onApiCallFinished(callingApiId)
        if (callingApiId == "[USERS3]") {

            SaveData.IsCallUsers3.write(false)

            Logger.debug("[USERS3] call finish")

        } else if (callingApiId == "[${ApiType.LOGIN_INFO}]") {
            Logger.debug("[${ApiType.LOGIN_INFO}] call finish")

            viewModel.registerPushNotifications(this.requireContext())
        } else if (callingApiId == "[${ApiType.PUSH_NOTIFICATIONS}]") {
            Logger.debug("[${ApiType.PUSH_NOTIFICATIONS}] call finish")

        } else if (callingApiId == "GET_BILLING_INFO") {
            // Billing and point info can finish in either order; the block below waits until both
            // flags are true.
            this.billingInfoLoaded = true
        } else if (callingApiId == "GET_POINT_INFO") {
            this.pointInfoLoaded = true
        }

        // GET_BILLING_INFOとGET_POINT_INFOの両方を読み込んだ場合のみ利用G残高を設定
        if (billingInfoLoaded && pointInfoLoaded) {
            when (viewModel.contractType) {
                "TYPE_A", "TYPE_B", "TYPE_F" -> {
                    if (viewModel.dataStore.contents05.value?.useBackReferableFlag == "0") {
                        viewModel.dataStore.contents07.value?.let {
                            viewModel.setLoading(LoadingState.PointLoading, false, true)
                            // Example: for TYPE_B with useBackReferableFlag "0" and point info
                            // present, PointLoading is cleared and the store code becomes
                            // souHoyuPt, unless selectedTabLive is -1, which gives an empty
                            // string; a null selected tab counts as not -1.
                            val displayState = viewModel.selectedTabLive.value
                            viewModel.setStoreCode(
                                if (displayState == null || displayState != -1) it.souHoyuPt else ""
                            )
                        }
                    }
                }
            }

            // Both flags are cleared after use so the next pass needs both calls to finish again;
            // refreshData clears them as well.
            billingInfoLoaded = false
            pointInfoLoaded = false
        }

        // API完了時に対応するフラグを個別にtrue
        val isTracked = when (callingApiId) {
            "GET_BILLING_INFO" -> { callFlags.billingReceived = true; true }
            "GET_CONTENTS_RECOMMEND_INFO" -> { callFlags.recommendReceived = true; true }
            "GET_NOTICE_IMPORTANT" -> { callFlags.importantNoticeReceived = true; true }
            "GET_CONTENTS_ANNOUNCE" -> { callFlags.announceReceived = true; true }
            "GET_NOTICE_EMERGENCY" -> { callFlags.emergencyNoticeReceived = true; true }
            "GET_CONTENTS_BANNER" -> { callFlags.bannerReceived = true; true }
            "GET_POINT_INFO" -> { callFlags.pointInfoReceived = true; true }
            else -> false
        }

        // 全てのフラグが true になったら PerformanceLog に記録
        if (
            isTracked &&
            callFlags.billingReceived &&
            callFlags.recommendReceived &&
            callFlags.importantNoticeReceived &&
            callFlags.announceReceived &&
            callFlags.emergencyNoticeReceived &&
            callFlags.bannerReceived &&
            callFlags.pointInfoReceived
        ) {
            // isTracked stops untracked ids from logging; since the flags are reset only in
            // onViewCreated, once all seven are true each further tracked completion logs
            // AllReceived again.
            PerformanceLog.recordLog(PerformanceEvent.Home.AllReceived)
        }
    }

    /**
     * 現在表示中のカード面のフラグメントを取得する。
     */
    fun findCardFaceFragment(): HomeCardFaceFragment? {
        // 子Fragmentの先頭がカード面であればそれを返す
        var fragment = childFragmentManager.fragments.firstOrNull() as? HomeCardFaceFragment
        // Falls back to the ViewPager2 adapter's fragment array at currentItem when the first
        // child fragment is not a card face; returns null if neither lookup gives a
        // HomeCardFaceFragment.
        if (fragment == null) {
            // 取得できなければViewPager2の現在のページから取得する
            val adapter = getBinding().cardFaceArea.adapter as? CardPagerController.CardPagerAdapter
            val page = adapter?.arrayFragment?.get(getBinding().cardFaceArea.currentItem)
            fragment = page as? HomeCardFaceFragment
        }
        return fragment
    }

    /** bindingが未設定の場合は例外となる */
    fun getBinding(): HomeFragmentBinding = viewDataBinding as HomeFragmentBinding

    fun navigate(resId: Int) {
        findNavController().navigate(resId, null, null)
        // Runs after the navigation call, so the billing page learns of every navigation started
        // through this method.
        setUpManager.billingPage.onNavigated()
    }

    /**
     * 現在のタブが選択されているか
     */
    var isSelectedTab = true

    /**
     * コーチマーク再生処理用のManager
     */
    lateinit var coachMarkManager: CoachMark

    /**
     * すべてのセクションのbindingと連結している処理をまとめているクラス
     */
    lateinit var setUpManager: HomePageSet

    /**
     * 請求情報の取得完了フラグ
     */
    var billingInfoLoaded = false

    /**
     * ポイント情報の取得完了フラグ
     */
    var pointInfoLoaded = false

    /**
     * ポップアップ重要なお知らせのインデックス
     */
    var popupNoticeIndex = -1

    /**
     * ポップアップ重要なお知らせを表示したか
     */
    var popupNoticeShown = false

    /**
     * Set by onResultIntent from the popup detail's result and consumed once in onResume, which
     * clears it before showing the next popup.
     */
    var returnedFromNewsWeb = false

    /** A popup notice's detail, opened for its result: coming back from it shows the next popup. */
    private val noticeDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResultIntent(it.data) }

    /**
     * 画面に戻った時に渡されるIntentの処理
     */
    fun onResultIntent(intent: Intent?) {
        // A missing intent and a missing extra both count as false.
        val newsUpdated = intent?.getBooleanExtra(NewsWebViewFragment.BACK_FROM_KEY, false) ?: false
        Logger.debug("ポップアップお知らせ詳細：$newsUpdated")
        returnedFromNewsWeb = newsUpdated
    }

    override fun onResume() {
        super.onResume()

        Logger.debug("請求トップ：ポップアップお知らせ詳細：" + visible + " " + returnedFromNewsWeb)

        // visible comes from the base class; while it is false none of this runs, including the
        // pages' onResume calls and the badge update.
        if (visible) {
            val returned = returnedFromNewsWeb
            if (returned) {
                returnedFromNewsWeb = false
                // 次のポップアップ重要なお知らせを表示
                popupNoticeShown = showPopupNotice(viewModel.dataStore.contents13.value)
            }
            Logger.debug("請求トップ：ポップアップお知らせ詳細：" + popupNoticeShown)
            // Example with two popups: onResponse launches popup 0; returning with the flag sets
            // returned, popup 1 launches, and this returns early. Returning again, index 2 is past
            // size 2, so shown is false and returned leads to requestBanner. A leftover true
            // without a return is cleared here and ends this resume early once.
            if (popupNoticeShown) {
                popupNoticeShown = false
                return
            }
            Logger.debug("請求トップ：ポップアップお知らせ詳細：" + returned)

            if (returned) {
                requestBanner()
            } else if (viewModel.dataStore.popinfoMessageViewDisplayed) {
                refreshData()
            }

            for (it in setUpManager.pages) {
                it.onResume()
            }

            updateUnreadCount()
        }
    }

    override fun onStop() {
        super.onStop()
        setUpManager.pages.forEach { it.onStop() }
    }

    override fun onDestroyView() {
        Logger.debug("CoachMark: onDestroyView")
        // Pages are torn down and the receiver unregistered before super.onDestroyView, while
        // requireContext and the binding that hideCoachMark reads are still available.
        setUpManager.pages.forEach { it.onDestroyView() }
        Popinfo.unregisterReceiver(requireContext())
        hideCoachMark()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // currentPage on the shared view model is reset to -1 only when the fragment itself is
        // destroyed, not just its view.
        viewModel.currentPage = -1
    }

    /**
     * ポップアップ重要なお知らせを順に表示する
     * 表示した場合は true を返す
     */
    fun showPopupNotice(
        c: Contents13?
    ): Boolean {
        Logger.debug("請求トップ：ポップアップお知らせ詳細：" + this.popupNoticeIndex + " " + c?.popImportantNotice?.size)

        if (c != null) {
            val size = c.popImportantNotice?.size ?: 0

            // The index advances before the check, so it must start at -1: with three popups calls
            // show 0, 1, 2 and the fourth returns false. A null entry returns false without
            // rewinding, so the next call moves past it; a null c leaves the index unchanged.
            if (++this.popupNoticeIndex < size) {
                val element = c.popImportantNotice?.get(this.popupNoticeIndex)
                if (element != null) {
                    // お知らせ詳細を表示
                    val displayData = popupNoticeMapper.map(element)
                    // The detail opens in ModalActivity through noticeDetailLauncher, whose result
                    // feeds onResultIntent; the extra carries a ModalType.News built from the
                    // mapped detail's web type and its contract selection values.
                    noticeDetailLauncher.launch(
                        Intent(requireContext(), ModalActivity::class.java).putExtra(
                            "modal_type",
                            ModalType.News(
                                displayData.noticeDetail.webType,
                                ContractSelectParam(displayData.crdKnrNo, displayData.secKaiinNo, displayData.number4digit)
                            )
                        )
                    )

                    AnalyticsTracker.sendEvent(HomeEvent.PopupNotice(element.message))

                    return true
                }
            }
        }
        return false
    }

    /**
     * 緊急のお知らせを取得する
     */
    fun requestEmergencyNotice() {
        // Nothing is requested while shouldSkipRequests is true, and the Requested event is logged
        // only when a request is actually made; requestBanner follows the same rule.
        if (!viewModel.shouldSkipRequests()) {
            PerformanceLog.recordLog(PerformanceEvent.Home.EmergencyNoticeRequested)
            viewModel.requestEmergencyNotice()
        }
    }

    /**
     * バナーを取得する
     */
    fun requestBanner() {
        if (!viewModel.shouldSkipRequests()) {
            PerformanceLog.recordLog(PerformanceEvent.Home.BannerRequested)
            viewModel.requestBanner()
        }
    }

    /**
     * Starts a full reload: clears the billing and point pair, logs five Requested events,
     * re-enables the one-time error handling in onApiError by clearing popupNoticeShownFlag, and
     * asks the view model to refresh. The emergency notice is requested here only after the coach
     * mark has been shown; before that, onEnded requests it.
     */
    fun refreshData() {
        billingInfoLoaded = false
        pointInfoLoaded = false
        // 計測
        PerformanceLog.recordLog(PerformanceEvent.Home.BillingRequested)
        PerformanceLog.recordLog(PerformanceEvent.Home.PointRequested)
        PerformanceLog.recordLog(PerformanceEvent.Home.ImportantNoticeRequested)
        PerformanceLog.recordLog(PerformanceEvent.Home.AnnounceRequested)
        PerformanceLog.recordLog(PerformanceEvent.Home.RecommendRequested)

        viewModel.popupNoticeShownFlag = false

        // 請求情報・ポイント情報・各種お知らせを取得
        viewModel.refreshHomeData()

        if (isCoachMarkShown()) {
            this.requestEmergencyNotice()
        }
    }

    /**
     * コーチマークの表示済みフラグ
     */
    fun isCoachMarkShown(): Boolean {
        // Read from persisted SaveData, so the answer survives restarts; it turns true when the
        // coach mark's onEnded writes CoachMarkDisplayedHome.
        val isDisplayedCoachMark = SaveData.CoachMarkDisplayedHome.read()
        Logger.debug("CoachMark: isDisplayedCoachMark=${isDisplayedCoachMark}")
        return isDisplayedCoachMark
    }

    /**
     * コーチマークの表示処理
     */
    fun showCoachMark() {
        if (isHomeTabSelected()) {
            // Skipped while another tab is current, since isHomeTabSelected is false then.
            coachMarkManager.show()
        }
    }

    /**
     * コーチマークの終了処理
     */
    fun hideCoachMark() {
        // After the coach mark has been shown this does nothing; otherwise it removes the callback
        // parked on the card face fragment and finishes the coach mark, which is why onDismiss and
        // onDestroyView both call it.
        if (isCoachMarkShown()) {
            return
        }

        // 通知を受け取らない
        findCardFaceFragment()?.let {
            Logger.debug("CoachMark: unobserve")
            it.layoutCallback = null
        }

        coachMarkManager.finish()
    }

    /**
     * 未読のお知らせがあればバッジを表示する
     */
    fun updateUnreadCount() {
        // The count arrives through a callback; any count above 0 shows the toolbar badge and 0
        // hides it.
        PopinfoHelper().getUnreadMessagesCount(requireContext()) { count: Int ->
            val isVisible = count > 0
            this@HomeFragment.toolbar.setInfoBadge(isVisible)
        }
    }

    /**
     * 現在画面がHomeか
     */
    fun isHomeTabSelected(): Boolean {
        // runCatching turns first() on an empty fragment list into null, which then fails the
        // HomeFragment check; home counts as selected only when the flag is set and the first
        // fragment in the parent manager is a HomeFragment.
        val currentFragment = runCatching {
            parentFragmentManager.fragments.first()
        }.getOrNull()

        Logger.debug("CoachMark: isSelectedTab=${isSelectedTab} currentFragment=[${currentFragment?.javaClass?.simpleName}]")

        return isSelectedTab && currentFragment is HomeFragment
    }
}
