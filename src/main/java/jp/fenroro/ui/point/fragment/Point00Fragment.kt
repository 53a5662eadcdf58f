package jp.fenroro.ui.point.fragment

import app.point.BannerAdapter
import adapter.PointInfoData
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
import com.bumptech.glide.Glide
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import databinding.FragmentTs060000Binding
import app.brand.DisplayFormats
import app.brand.ImageLoadTarget
import event.EventContents
import app.externalurl.ExternalUrlModel
import jp.co.toyota_finance.ts3.R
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
import log.Logger
import app.ui.binding.FragmentStateObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import savedata.SaveDataPoint
import app.point.viewmodel.PointViewModel
import viewmodel.RecommendLoader
import viewmodel.ShopLoader
import ya.t_2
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

    override val viewModel: PointViewModel by viewModel()


    // パフォーマンスログ用
    private val state = PointState()
    private class PointState {
        var initialLoad = true
        var pointInfoReceived = false  // ポイント情報取得完了フラグ
        var recommendInfoReceived = false  // おすすめ景品取得完了フラグ
    }

    val binding: FragmentTs060000Binding
        get() = dataBinding as FragmentTs060000Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentTs060000Binding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return createContentView(inflater, container, binding.root)
    }

    override fun onResume() {
        super.onResume()

        Logger.log("onResume")

        // 移動済みフラグが立っていれば先頭へスクロール
        if (viewModel.dataStore.isMovedTotalPoint) {
            viewModel.dataStore.isMovedTotalPoint = false
            val view = binding.scrollView
            view.post {
                view.fullScroll(View.FOCUS_UP)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.log("onStart()")
        // The refetch happens only when this fragment is visible and the popinfo message view has
        // already been shown.
        if (!visible) return
        if (viewModel.dataStore.popinfoMessageViewDisplayed) {
            viewModel.getPointInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // パフォーマンスログリセット
        state.initialLoad = true
        // These flags drive the performance log only. They are cleared whenever the view is
        // recreated.
        state.pointInfoReceived = false
        state.recommendInfoReceived = false

        with(viewModel) {
            // メッセージ等の初期設定
            val bannerUrl = dataStore.getExternalUrlModel(ExternalUrlModel.Type.Garapon)?.url
            val baseUrl = dataStore.getExternalUrlModel(ExternalUrlModel.Type.GaraponImage)?.url
            message3.j(baseUrl)

            // PUM利用時、保存日付が今日より前ならガラポンバナーを表示する
            val puumUsageFlag = dataStore.pumUsageFlag == "1"
            // The banner shows only when the PUM flag is "1" and the day saved for this customer
            // has passed. If the saved JSON cannot be read or parsed, or has no entry for custNo,
            // the banner counts as expired and is shown. When the flag is anything else, it never
            // shows.
            val savedDataExpired = if (puumUsageFlag) {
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
                    // Today's date as a yyyyMMdd integer, in the device's default time zone. Year,
                    // month and day run from most to least significant, so a plain integer <
                    // between two such values compares calendar days.
                    val currentDate = formatter.format(Calendar.getInstance().time).toInt()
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
            // message2 is non-blank.
            val garaponBannerVisible = savedDataExpired && !bannerUrl.isNullOrBlank()
                    && !message2.d().isNullOrBlank()
            bannerLoading.j(garaponBannerVisible)
            // This reads the current value of bannerDisplayed, not the garaponBannerVisible just
            // computed.
            if (bannerDisplayed.d() == true) {
                AnalyticsTracker.sendEvent(
                    EventContents.GachaBannerDisplay()
                )
            }

            // ポイント詳細一覧: LinearLayoutManager
            binding.historyList.also {
                it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                it.adapter = PointItemAdapter(it.context)
            }

            binding.registerEmptyState.root.setOnClickListener(PointMenuClick(this@Point00Fragment))

            binding.header.root.setOnClickListener(PointDetailClick(this@Point00Fragment))

            binding.titleText.setOnClickListener(PointCardClick(this@Point00Fragment))

            binding.recyclerView.adapter = ListAdapter()

            binding.titleBar.backButton.setOnClickListener(PointSettingClick(this@Point00Fragment))

            binding.secondaryRecyclerView.run {
                adapter = BannerAdapter().apply {
                    onBannerClick = PointBannerClick(this@Point00Fragment)
                }
            }

            binding.pointList.run {
                g(PointItemSpacing(this))
                adapter = PointRecommendShopAdapter().apply {
                    onShopClick = PointRecommendClick(this@Point00Fragment)
                }
            }

            binding.footer.transferButton.setOnClickListener(PointTransferClick(this@Point00Fragment))
            binding.footer.historyButton.setOnClickListener(PointHistoryClick(this@Point00Fragment))

            screenState.e(viewLifecycleOwner, FragmentStateObserver(this@Point00Fragment, 4))

            // 親の親フラグメントが表示中の場合のみポイント情報取得
            if (parentFragment?.parentFragment?.isHidden == false) getPointInfo()
        }
    }

    private fun recordPointPerformanceLog() {
        val performanceLog = PerformanceLog.instance
        performanceLog.recordLog(LogEntry.PointRecord.PointStep2)
        performanceLog.recordLog(LogEntry.PointRecord.PointStep3)
        performanceLog.recordLog(LogEntry.PointRecord.PointStep5)
    }

    override fun onTabSelectedAndTrack() {
        super.onTabSelectedAndTrack()
        // The performance flags are reset before the steps are recorded and the fetch starts.
        // Otherwise Step7 and Step8 would be judged against the previous load.
        state.initialLoad = true
        state.pointInfoReceived = false
        state.recommendInfoReceived = false
        recordPointPerformanceLog()
        viewModel.getPointInfo()
    }

    override fun onNewIntent(intent: Intent?) {
        viewModel.getPointInfo()
    }

    /**
     * After a failed call, the fields show placeholder text and empty lists instead of the last
     * values, and the Garapon banner is hidden.
     */
    override fun onFailure(errorState: ApiCallState.Failure) {
        super.onFailure(errorState)

        // エラー発生時の表示項目をクリア
        viewModel.apply {
            pointNumber.j("---,---")  // 保有ポイント
            pointInfo.j(null)                          // ポイント詳細情報
            cardNumber.j("----.--.--\uff08--\uff09")
            customerName.j("---,---")
            pointList.j(listOf())
            banners.j(listOf())
            recommendShops.j(listOf())
            bannerLoading.j(false)
        }
    }

    override fun onApiCall(apiCall: String) {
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
        // The flags stay true until the next reset. After both are set, every later response to
        // either call records PointStep8 again.
        if (isTargetResponse && state.pointInfoReceived && state.recommendInfoReceived) {
            PerformanceLog.instance.recordLog(LogEntry.PointRecord.PointStep8)
        }
    }
    override fun onResponse(response: BaseResponse) {
        // パフォーマンスログ用: 初回のみ処理
        val isFirstLoad = if (state.initialLoad) {
            state.initialLoad = false
            true
        } else false
        if (isFirstLoad) {
            PerformanceLog.instance.recordLog(LogEntry.PointRecord.PointStep7)
        }

        // レスポンス種別ごとにパフォーマンスログを記録
        if (response is MallResponse) {
            when (response.contents) {
                is Contents07 -> PerformanceLog.instance.recordLog(LogEntry.PointRecord.PointStep4)
                is Contents10 -> PerformanceLog.instance.recordLog(LogEntry.PointRecord.PointStep6)
                else -> { /* 何もしない */ }
            }
        }

        // requireContext throws if the fragment is detached when a response arrives. Glide image
        // loads below are bound to this context.
        val context = requireContext()

        // ポイント情報取得
        with(viewModel) {
            if (response is MallResponse) {
                when (val contents = response.contents) {
                    is Contents07 -> {
                        // True unless souHoyuPt is a wildcard value.
                        pointBalance.j(!DisplayFormats.isWildcard(contents.souHoyuPt))
                        pointNumber.j(DisplayFormats.addPointSuffix(contents.souHoyuPt)) // 保有ポイント
                        pointInfo.j(
                            PointInfoData(
                                nowYearMonth = contents.zndk ?: "",
                                beforeKikanList = contents.kmtList,
                                kikanPtKei = contents.kikanPtKei ?: ""
                            )
                        ) // ポイント詳細情報
                        cardNumber.j(DisplayFormats.fromNumberToCardNumber(contents.tyokinSikkoYoteiBi))
                        customerName.j(DisplayFormats.addPointSuffix(contents.tyokinSikkoYoteiPt))
                    }
                    is Contents10 -> {
                        val imageUrls =
                            contents.recommendList?.map { it.imageUrl }
                        val updater = RecommendLoader(contents.recommendList, viewModel)
                        // 読み込みが完了した画像のURL
                        val washer = mutableListOf<String>()
                        // With no image URLs, the list is applied at once with an empty washer.
                        // Otherwise one Glide target is created per URL.
                        if (imageUrls == null || imageUrls.isEmpty()) {
                            // 画像がなければそのまま反映する
                            updater(washer)
                        } else {
                            // One t_2, the full URL list, the updater and the washer are shared by
                            // every target of this response. Each response starts its own set.
                            val visibleKey = t_2()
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
        // ラポーン情報取得
        if (response is LaboonResponse) {
            when (response) {
                is RecommendBannerResponse -> {
                    with(viewModel) {
                        message4.j(response.title)
                        banners.j(response.info)
                    }
                }
                is RecommendShopResponse -> {
                    // A null shop list is treated as empty, so the updater runs at once with no
                    // image loads.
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
                        val visibleKey = t_2()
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
