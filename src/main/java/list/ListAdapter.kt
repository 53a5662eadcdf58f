/*
 * Binds each PointRecommendItem in the inherited entries to an image row. Each bind reports a
 * display event, and a tap through DebouncedAction reports the item's url and url type, then hands
 * the item to onItemClick.
 */
package list

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.ItemAdapter
import app.analytics.AnalyticsTracker
import app.binding.ConstraintTitleBinding
import app.brand.DebouncedAction
import app.externalurl.PointRecommendItem
import app.screens.PointTopScreen

/** The points top's recommendations (parts_point_recommend): one image each; a tap opens its link. */
class ListAdapter : ItemAdapter<PointRecommendItem>() {

    /** Where a tap on a recommendation leads. */
    var onItemClick: ((PointRecommendItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder =
        BindingHolder(ConstraintTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = entries[position]
        // Sent on every bind, so a row that scrolls back into view reports its display again.
        AnalyticsTracker.sendEvent(PointTopScreen.RecommendBannerDisplay(item.url))
        (holder.binding as ConstraintTitleBinding).apply {
            setImageUrl(item.imageUrl)
            executePendingBindings()
            // A new listener is set on every bind, so a recycled row opens its current item, not
            // the one it showed before.
            root.setOnClickListener(DebouncedAction {
                AnalyticsTracker.sendEvent(PointTopScreen.RecommendBannerTap(item.url, item.urlTypeValue))
                onItemClick?.invoke(item)
            })
        }
    }
}
