/*
 * Builds the point tab's top screen and fills it from responses delivered by the base fragment.
 * onViewCreated wires the lists and click listeners, decides whether the garapon banner shows from
 * a per-customer saved date, and asks the view model for point info. onResponse writes point
 * figures, recommendations, banners and shops into the view model's LiveData. Recommendation and
 * shop lists go to their loader right away when there are no image URLs, and otherwise each URL is
 * loaded through Glide into an ImageLoadTarget. The PointState flags let onResponse and
 * onApiCallFinished write each performance log step at the right moment, and onViewCreated and
 * onReset clear them to start a new load cycle.
 */
package jp.fenroro.ui.point.fragment

import app.point.BannerAdapter
import app.point.PointDetails
import app.point.PointItemAdapter
import app.point.PointRecommendShopAdapter
import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.call.ApiCallState
import app.base.LogEntry
import app.base.PerformanceLog
import app.base.TabInnerFragment
import app.binding.ListPageBinding
import com.bumptech.glide.Glide
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.brand.DisplayFormats
import app.brand.ImageLoadTarget
import app.screens.PointTopScreen
import app.externalurl.ExternalUrlModel
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents07
import jp.fenroro.model.entity.Contents10
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.entity.laboon.LaboonResponse
import jp.fenroro.model.entity.laboon.RecommendBannerResponse
import jp.fenroro.model.entity.laboon.RecommendShopResponse
import jp.fenroro.view.CommonToolbar
import list.ListAdapter
import listener.PointBannerClick
import listener.PointCardClick
import listener.PointDetailClick
import listener.PointHistoryClick
import listener.PointItemSpacing
import listener.PointMenuClick
import listener.PointRecommendClick
import listener.PointSettingClick
import listener.PointTransferClick
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.point.SaveDataPoint
import jp.fenroro.ui.point.viewmodel.Point00ViewModel
import viewmodel.RecommendLoader
import viewmodel.ShopLoader
import kotlin.jvm.internal.Ref
import androidx.navigation.fragment.findNavController
import app.ui.progress.ActionTarget
import app.ui.progress.navigate
import app.ui.progress.openExternalUrl
import jp.fenroro.model.entity.laboon.RecommendShops
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * タブ「ポイント」のトップ画面。
 */
class Point00Fragment : TabInnerFragment() {
    companion object {
        const val initialIndex = 0
    }

    override fun getToolbarDisplay() = CommonToolbar.ToolbarType.NON
    override fun getTabTitle() = getString(R.string.tab_title_points)

    /**
     * Koin's viewModel() delegate resolves this lazily on first access, scoped to this fragment.
     */
    override val viewModel: Point00ViewModel by viewModel()


    // パフォーマンスログ用
    private val state = PointState()
    /**
     * initialLoad stays true until the first onResponse of a cycle, and the other two flags are
     * set by onApiCallFinished; all three are cleared together in onViewCreated and onReset.
     */
    private class PointState {
        var initialLoad = true
        var pointInfoReceived = false  // ポイント情報取得完了フラグ
        var recommendInfoReceived = false  // おすすめ景品取得完了フラグ
    }

    /**
     * The cast only works after onCreateView has assigned viewDataBinding, so any earlier access
     * fails.
     */
    val binding: ListPageBinding
        get() = viewDataBinding as ListPageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using viewLifecycleOwner as the binding's lifecycle owner stops layout LiveData updates
        // once the view is destroyed, even if the fragment itself lives on.
        viewDataBinding = ListPageBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setListViewModel(viewModel)
        }
        // The base class's inflateInnerView gets the binding root, and its result, not the root
        // itself, is the view returned.
        return inflateInnerView(inflater, container, binding.root)
    }

    override fun onResume() {
        super.onResume()

        Logger.log("onResume")

        // 移動済みフラグが立っていれば先頭へスクロール
        if (viewModel.dataStore.isMovedTotalPoint) {
            // The flag is cleared before the scroll is queued, so each time it is set the list
            // jumps to the top only once.
            viewModel.dataStore.isMovedTotalPoint = false
            val view = binding.scrollView
            // Posting defers the scroll until after the pending layout pass, when the content has
            // been measured and fullScroll has something to act on.
            view.post {
                view.fullScroll(View.FOCUS_UP)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.log("onStart()")
        // While the fragment is not visible nothing is fetched; otherwise a refresh happens only
        // if popinfoMessageViewDisplayed is set.
        if (!visible) return
        if (viewModel.dataStore.popinfoMessageViewDisplayed) {
            viewModel.getPointInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // パフォーマンスログリセット
        state.initialLoad = true
        // A new view starts a new load cycle, so PointStep7 and PointStep8 can be logged again.
        state.pointInfoReceived = false
        state.recommendInfoReceived = false

        with(viewModel) {
            // メッセージ等の初期設定
            val bannerUrl = dataStore.getExternalUrlModel(ExternalUrlModel.TransitionType.Garapon)?.url
            val baseUrl = dataStore.getExternalUrlModel(ExternalUrlModel.TransitionType.GaraponImage)?.url
            // errorText carries the garapon image URL here, and its blankness is checked again
            // below to decide banner visibility.
            errorText.value = baseUrl

            // PUM利用時、保存日付が今日より前ならガラポンバナーを表示する
            val puumUsageFlag = dataStore.pumUsageFlag == "1"
            // With the flag off the result is false, so the banner stays hidden whatever is saved.
            val savedDataExpired = if (puumUsageFlag) {
                // Any failure to read or parse the saved JSON yields null, which is treated as
                // expired and lets the banner show.
                val rd = runCatching {
                    val jsonData = SaveData.GaraponReadData.read().also { Logger.log("[POINT] get json=$it") }
                    Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build().adapter(SaveDataPoint::class.java).fromJson(jsonData)
                }.getOrNull()
                if (rd != null) {
                    Logger.log("[POINT] get readData=$rd")
                    val custNo = dataStore.custNo
                    val formatter = SimpleDateFormat("yyyyMMdd", Locale.JAPAN)
                    // Both dates are yyyyMMdd strings turned into integers, so numeric order
                    // matches calendar order; today's date comes from the device's default time
                    // zone.
                    val currentDate = formatter.format(Calendar.getInstance().time).toInt()
                    // If no date is saved for this custNo, the elvis branch returns true and the
                    // banner may show.
                    val savedDate = rd.savedDates[custNo]
                    savedDate?.let {
                        Logger.log("[POINT] savedDate($savedDate) < currentDate($currentDate)=${savedDate < currentDate}")
                        savedDate < currentDate
                    } ?: true
                } else true
            } else {
                Logger.log("[POINT] PUM flag is false.")
                false
            }
            // All three must hold: the saved day is past, the Garapon URL is non-blank and
            // its image URL is non-blank.
            val garaponBannerVisible = savedDataExpired && !bannerUrl.isNullOrBlank()
                    && !errorText.value.isNullOrBlank()
            // bannerLoading is used as the banner's visibility flag, and the display event is sent
            // only when it ends up true.
            bannerLoading.value = garaponBannerVisible
            if (bannerLoading.value == true) {
                AnalyticsTracker.sendEvent(
                    PointTopScreen.GachaBannerDisplay()
                )
            }

            // ポイント詳細一覧: LinearLayoutManager
            binding.historyList.also {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.adapter = PointItemAdapter(it.context)
            }

            binding.emptyState.root.setOnClickListener(PointMenuClick(this@Point00Fragment))

            binding.header.root.setOnClickListener(PointDetailClick(this@Point00Fragment))

            binding.titleText.setOnClickListener(PointCardClick(this@Point00Fragment))

            // Each tapped row navigates by its own transitionType through the navigate extension.
            binding.recyclerView.adapter = ListAdapter().apply { onItemClick = { navigate(it.transitionType) } }

            binding.titleBar.root.setOnClickListener(PointSettingClick(this@Point00Fragment))

            binding.secondaryRecyclerView.run {
                adapter = BannerAdapter().apply {
                    onBannerClick = PointBannerClick(this@Point00Fragment)
                }
            }

            binding.pointList.run {
                addItemDecoration(PointItemSpacing(context))
                adapter = PointRecommendShopAdapter().apply {
                    onShopClick = PointRecommendClick(this@Point00Fragment)
                }
            }

            binding.footer.closeButton.setOnClickListener(PointTransferClick(this@Point00Fragment))
            binding.footer.backButton.setOnClickListener(PointHistoryClick(this@Point00Fragment))

            // Each list of recommendations replaces the recommend area's rows.
            pointList.observe(viewLifecycleOwner) { (binding.recyclerView.adapter as? ListAdapter)?.setItems(it) }

            // 親の親フラグメントが表示中の場合のみポイント情報取得
            if (parentFragment?.parentFragment?.isHidden == false) getPointInfo()
        }
    }

    /** The nearest expiring points: the expiring points by date. */
    fun showExpiringPoints() {
        AnalyticsTracker.sendEvent(PointTopScreen.PointTopButton.ExpiredPointDetailButton())
        // findNavController throws IllegalStateException if this fragment is not hosted inside a
        // NavHostFragment.
        findNavController().navigate(R.id.point01_fragment)
    }

    /** The balance: the points earned, year by year. */
    fun showHistory() {
        AnalyticsTracker.sendEvent(PointTopScreen.PointTopButton.PointDetailInquiryButton())
        findNavController().navigate(R.id.point02_fragment)
    }

    /** The page where the points are exchanged. */
    fun usePoints() {
        AnalyticsTracker.sendEvent(PointTopScreen.PointTopButton.UsePointButton())
        openExternalUrl(ExternalUrlModel.TransitionType.ExchangePoints)
    }

    /** The point-up mall, signed in. */
    fun openPointUpMarket() {
        AnalyticsTracker.sendEvent(PointTopScreen.PointTopButton.PointUpMarketButton())
        openExternalUrl(ExternalUrlModel.TransitionType.PumSso)
    }

    /** A free-area banner of the ad server: its link. */
    fun openBanner(url: String) {
        navigate(ActionTarget.ExternalBrowser(url))
    }

    /** A recommended shop of the ad server: its page. */
    fun openShop(shop: RecommendShops) {
        AnalyticsTracker.sendEvent(PointTopScreen.RecommendShopTap(shop.id.toString(), shop.name))
        AnalyticsTracker.sendEvent(PointTopScreen.RecommendShopIdTap(shop.id.toString()))
        navigate(ActionTarget.ExternalBrowser(shop.endPoint))
    }

    /** The garapon banner: its page opens, and the banner stays away for this member until tomorrow. */
    fun openGarapon() {
        AnalyticsTracker.sendEvent(PointTopScreen.GachaBannerTap())
        // Closing comes first, so the daily log is updated and the banner hidden before the
        // external page opens.
        closeGarapon()
        openExternalUrl(ExternalUrlModel.TransitionType.Garapon)
    }

    /** The garapon banner's close button: the banner stays away for this member until tomorrow. */
    fun closeGarapon() {
        viewModel.updateDailyPointLog()
        viewModel.bannerLoading.value = false
    }

    /**
     * Records PointStep2, PointStep3 and PointStep5 in that order; onReset calls it right before
     * starting a new fetch.
     */
    private fun recordPointPerformanceLog() {
        val performanceLog = PerformanceLog
        performanceLog.recordLog(LogEntry.PointRecord.PointStep2)
        performanceLog.recordLog(LogEntry.PointRecord.PointStep3)
        performanceLog.recordLog(LogEntry.PointRecord.PointStep5)
    }

    override fun onReset() {
        super.onReset()
        // The flags are cleared before getPointInfo, so the responses to this fetch count as the
        // first load of a new cycle.
        state.initialLoad = true
        state.pointInfoReceived = false
        state.recommendInfoReceived = false
        recordPointPerformanceLog()
        viewModel.getPointInfo()
    }

    fun onNewIntent(intent: Intent?) {
        viewModel.getPointInfo()
    }

    /**
     * After the base handling, every point field gets placeholder text or null, every list is
     * emptied and the garapon banner is hidden.
     */
    override fun onApiError(errorState: ApiCallState.Failure) {
        super.onApiError(errorState)

        // エラー発生時の表示項目をクリア
        viewModel.apply {
            pointNumber.value = "---,---"  // 保有ポイント
            pointInfo.value = null                          // ポイント詳細情報
            cardNumber.value = "----.--.--\uff08--\uff09"
            customerName.value = "---,---"
            pointList.value = listOf()
            banners.value = listOf()
            recommendShops.value = listOf()
            bannerLoading.value = false
        }
    }

    /**
     * super is not called, so nothing runs when a call starts.
     */
    override fun onApiCallStarted(call: String) = Unit

    /**
     * If GET_POINT_INFO finishes first, only pointInfoReceived is set and nothing is logged; when
     * GET_CONTENTS_RECOMMEND_POINT_INFO then finishes, both flags are true and PointStep8 is
     * written. Until the next reset, any later finish of either call writes PointStep8 again,
     * while other call names never do.
     */
    override fun onApiCallFinished(apiCall: String) {
        super.onApiCallFinished(apiCall)
        // どちらのAPI情報の取得も完了したらパフォーマンスログを記録
        val isTargetResponse = when (apiCall) {
            "GET_POINT_INFO" -> {
                state.pointInfoReceived = true
                true
            }
            "GET_CONTENTS_RECOMMEND_POINT_INFO" -> {
                state.recommendInfoReceived = true
                true
            }
            else -> {
                false
            }
        }
        if (isTargetResponse && state.pointInfoReceived && state.recommendInfoReceived) {
            PerformanceLog.recordLog(LogEntry.PointRecord.PointStep8)
        }
    }
    override fun onResponse(response: BaseResponse) {
        // パフォーマンスログ用: 初回のみ処理
        val isFirstLoad = if (state.initialLoad) {
            state.initialLoad = false
            true
        } else false
        if (isFirstLoad) {
            PerformanceLog.recordLog(LogEntry.PointRecord.PointStep7)
        }

        // レスポンス種別ごとにパフォーマンスログを記録
        if (response is MallResponse<*>) {
            // Contents07 writes PointStep4 and Contents10 writes PointStep6; any other contents
            // type writes nothing.
            when (response.contents) {
                is Contents07 -> PerformanceLog.recordLog(LogEntry.PointRecord.PointStep4)
                is Contents10 -> PerformanceLog.recordLog(LogEntry.PointRecord.PointStep6)
                else -> { /* 何もしない */ }
            }
        }

        // requireContext throws IllegalStateException if the fragment is no longer attached when a
        // response arrives.
        val context = requireContext()

        // ポイント情報取得
        with(viewModel) {
            if (response is MallResponse<*>) {
                when (val contents = response.contents) {
                    is Contents07 -> {
                        // pointBalance is false only when DisplayFormats.isWildcard reports
                        // souHoyuPt as a wildcard; null zndk and kikanPtKei become empty strings
                        // in PointDetails.
                        pointBalance.value = !DisplayFormats.isWildcard(contents.souHoyuPt)
                        pointNumber.value = DisplayFormats.formatPrice(contents.souHoyuPt) // 保有ポイント
                        pointInfo.value =
                            PointDetails(
                                contents.zndk ?: "",
                                contents.kmtList,
                                contents.kikanPtKei ?: ""
                            ) // ポイント詳細情報
                        cardNumber.value = DisplayFormats.formatDate(contents.tyokinSikkoYoteiBi)
                        customerName.value = DisplayFormats.formatPrice(contents.tyokinSikkoYoteiPt)
                    }
                    is Contents10 -> {
                        // imageUrls is null when recommendList is null, and that case is handled
                        // the same way as an empty list.
                        val imageUrls =
                            contents.recommendList?.map { it.imageUrl }
                        val updater = RecommendLoader(contents.recommendList, viewModel)
                        // 読み込みが完了した画像のURL
                        val washer = mutableListOf<String>()
                        if (imageUrls == null || imageUrls.isEmpty()) {
                            // 画像がなければそのまま反映する
                            updater(washer)
                        } else {
                            // All targets of this response share one IntRef counter, the full URL
                            // list, the loader and the washer list, so they coordinate through
                            // those shared objects rather than each handing over its result on its
                            // own.
                            val visibleKey = Ref.IntRef()
                            imageUrls.forEach {
                                // Glide.with(context) ties each request to that context's
                                // lifecycle; one target is created per URL, so three URLs start
                                // three loads.
                                Glide.with(context)
                                    .load(it)
                                    .into(
                                        ImageLoadTarget(
                                            visibleKey, imageUrls, updater, washer, it
                                        )
                                    )
                            }
                        }
                    }
                    else -> {
                        // 何もしない
                    }
                }
            }
        }
        // ラポーン情報取得
        if (response is LaboonResponse) {
            when (response) {
                is RecommendBannerResponse -> {
                    with(viewModel) {
                        // The banner response sets its title into message4 and its info list into
                        // banners directly, without waiting on any images.
                        message4.value = response.title
                        banners.value = response.info
                    }
                }
                is RecommendShopResponse -> {
                    // A null shop list becomes empty, so the loader runs at once with an empty
                    // washer list.
                    val shops = response.shops ?: listOf()
                    val imageUrls = shops.map { it.imageUrl }
                    val updater =
                        ShopLoader(shops, viewModel)
                    // 読み込みが完了した画像のURL
                    val washer = mutableListOf<String>()
                    if (imageUrls.isEmpty()) {
                        // 画像がなければそのまま反映する
                        updater(washer)
                    } else {
                        // As with the recommendations, all shop image targets share one counter,
                        // the URL list, the loader and the washer list.
                        val visibleKey = Ref.IntRef()
                        imageUrls.forEach {
                            Glide.with(context)
                                .load(it)
                                .into(
                                    ImageLoadTarget(
                                        visibleKey, imageUrls, updater, washer, it
                                    )
                                )
                        }
                    }
                }
                else -> {
                    // 何もしない
                }
            }
        }
    }


}
