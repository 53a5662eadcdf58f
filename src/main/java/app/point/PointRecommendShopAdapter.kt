/*
 * Shows the recommended shops in a RecyclerView. getItemViewType picks a layout resource id from
 * incentiveType, and onCreateViewHolder inflates that id as a data binding. onBindViewHolder then
 * fills whichever of three binding classes came back. Each bind sends two analytics events and
 * sets a debounced click that passes the bound shop to onShopClick.
 */
package app.point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.binding.LabelsBinding
import app.binding.ShopLabelBindingBase
import app.binding.TitleBinding2
import app.brand.DebouncedAction
import app.screens.PointTopScreen
import jp.fenroro.R
import jp.fenroro.model.entity.laboon.RecommendShops

/**
 * The ad server's recommended shops on the points top, one row each as the shop's incentive says:
 * a coupon (2), a sale (3), else a point-up rate. A tap hands the shop to [onShopClick].
 */
class PointRecommendShopAdapter : RecyclerView.Adapter<PointRecommendShopAdapter.ShopViewHolder>() {

    /** Owners fill this list and call a notify method. */
    val items = mutableListOf<RecommendShops>()

    var onShopClick: ((RecommendShops) -> Unit)? = null

    class ShopViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * The layout id is also the view type, so onCreateViewHolder receives it as viewType and
     * inflates it unchanged; for example, incentiveType 2 gives the coupon layout.
     */
    override fun getItemViewType(position: Int) = when (items[position].incentiveType) {
        2 -> R.layout.parts_point_recommend_shop_coupon
        3 -> R.layout.parts_point_recommend_shop_sale
        else -> R.layout.parts_point_recommend_shop_point
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShopViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val shop = items[position]
        // These events go out on every bind, so a row scrolled away and back is reported again.
        AnalyticsTracker.sendEvent(PointTopScreen.RecommendShopDisplay(shop.name))
        AnalyticsTracker.sendEvent(PointTopScreen.RecommendShopIdDisplay(shop.id.toString()))
        // A binding that matches none of the three types gets no text, but it still gets the click
        // listener below.
        when (val binding = holder.binding) {
            is LabelsBinding -> {
                binding.setTitle(shop.imageUrl)
                binding.labelFour.text = shop.name
                binding.labelThree.text = shop.rate.toString()
                binding.labelTwo.text = shop.goldRate.toString()
            }
            is TitleBinding2 -> {
                binding.setImageUrl(shop.imageUrl)
                binding.secondaryText?.text = shop.name
                binding.primaryText.text = shop.coupons.firstOrNull()?.title.orEmpty()
            }
            is ShopLabelBindingBase -> {
                binding.setLabel(shop.imageUrl)
                binding.titleText.text = shop.name
                binding.labelText.text = shop.news.firstOrNull()?.title.orEmpty()
            }
        }
        // Applies the bound values now rather than on the next frame, so a recycled row does not
        // briefly show the previous shop.
        holder.binding.executePendingBindings()
        // The lambda captures shop, so a tap reports the shop bound here. While onShopClick is
        // null, a tap does nothing.
        holder.binding.root.setOnClickListener(DebouncedAction { onShopClick?.invoke(shop) })
    }
}
