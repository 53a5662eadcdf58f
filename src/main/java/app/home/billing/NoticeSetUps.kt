package app.home.billing

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.externalurl.EmergencyNoticeModel
import app.externalurl.ImportantNoticeModel
import app.externalurl.NewArrivalNoticeModel
import app.externalurl.RecommendItemData
import app.screens.HomeRequestScreen
import app.ui.binding2.BindingItem
import app.ui.binding2.BindingItemAdapter
import app.ui.holders.AreaHeaderHolder
import app.ui.holders.CompactInformationAreaHolder
import app.ui.holders.EmergencyAreaHolder
import app.ui.holders.InformationAreaHolder
import app.ui.holders.RecommendAreaHolder
import app.ui.progress.navigate
import jp.fenroro.R
import jp.fenroro.ui.home.fragment.HomeFragment

/**
 * A home section that shows one list in its RecyclerView; the list is hidden while it is empty.
 */
abstract class HomeListSetUp(fragment: HomeFragment) : HomeSectionBase(fragment) {
    private val adapter = BindingItemAdapter()

    abstract val list: RecyclerView

    protected fun show(items: List<BindingItem>) {
        adapter.setItems(items)
        list.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateView() {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    override fun onViewCreated() {}
    override fun onResume() {}
    override fun onStop() {}
    override fun onDestroyView() {}
}

/** Emergency notices (API16) at the top of the home; a tap opens the notice's page. */
class EmergencyNoticeSetUp(fragment: HomeFragment) : HomeListSetUp(fragment) {
    override val list: RecyclerView get() = binding.emergencyArea

    fun setItems(notices: List<EmergencyNoticeModel>) =
        show(notices.map { EmergencyAreaHolder(it, {}, ShowDetailAction(this)) })
}

/** Important notices (API13) under their header; a tap opens the notice for its card. */
class ImportantNoticeSetUp(fragment: HomeFragment) : HomeListSetUp(fragment) {
    override val list: RecyclerView get() = binding.contentRecyclerView

    fun setItems(notices: List<ImportantNoticeModel>) =
        show(if (notices.isEmpty()) emptyList() else listOf<BindingItem>(AreaHeaderHolder(R.string.home_important_notice_title)) +
            notices.map { InformationAreaHolder(it, {}) { model -> model.transitionType?.let { target -> fragment.navigate(target, model.contractParam) } } })
}

/** New notices (API19) under their header; a tap opens the notice's page. */
class NewArrivalSetUp(fragment: HomeFragment) : HomeListSetUp(fragment) {
    override val list: RecyclerView get() = binding.newsRecyclerView

    fun setItems(notices: List<NewArrivalNoticeModel>) =
        show(if (notices.isEmpty()) emptyList() else listOf<BindingItem>(AreaHeaderHolder(R.string.home_new_arrival_title)) +
            notices.map { CompactInformationAreaHolder(it, {}) { model -> model.transitionType?.let { target -> fragment.navigate(target) } } })
}

/** The recommendation banners (API18); a tap opens the banner's page. */
class BannerSetUp(fragment: HomeFragment) : HomeListSetUp(fragment) {
    override val list: RecyclerView get() = binding.recommendRecyclerView

    fun setItems(items: List<RecommendItemData>) =
        show(items.map {
            RecommendAreaHolder(it, {}) { item ->
                AnalyticsTracker.sendEvent(HomeRequestScreen.ItemTap(item.url))
                fragment.navigate(item.transitionType)
            }
        })
}
