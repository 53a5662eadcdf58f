/*
 * Lays out a shop's store list in a RecyclerView in this order: three fixed rows (header, points,
 * store info), then one row per Prefectures entry, then a point-grant row, a description row and a
 * footer. getItemViewType maps each position to a type code, onCreateViewHolder inflates the
 * matching data-binding layout into a ShopViewHolder subclass, and onBindViewHolder fills that
 * holder from items or shopData. The caller sets items and shopData, which are read again on every
 * bind. Clicks go to the StoreActionListener given to the constructor.
 */
package app.zennerex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBinding
import app.binding.BaseShopBinding
import app.binding.BaseTextBinding
import app.binding.ShopBinding
import app.binding.ShopBinding2
import app.binding.ShopItemBinding2
import app.binding.SingleItemBinding
import app.binding.StoreInfoBinding
import jp.fenroro.R
import jp.fenroro.model.entity.zennerex.Shop
import jp.fenroro.model.entity.zennerex.Store

class StoreAdapter(
    val listener: StoreActionListener
) : RecyclerView.Adapter<StoreAdapter.ShopViewHolder>() {

    /**
     * One variable row: a non-empty prefectureName makes it a prefecture heading, and an empty one
     * makes it a store row that binds store.
     */
    data class Prefectures(
        val prefectureName: String = "",
        val store: Store? = null
    )

    /**
     * Handed to the point, store-info and footer bindings, which report their clicks through it.
     */
    interface StoreActionListener {
        fun onPointsClick()
        fun onStoreInfoClick()
        fun onLinkClick(url: String)
    }
    /**
     * Rows shown from position 3 onward in list order; both getItemCount and getItemViewType are
     * derived from its size.
     */
    var items: MutableList<Prefectures> = ArrayList()
    /**
     * Read through value at bind time, so the header, point, store-info and point-grant rows get
     * null while it is unset or empty.
     */
    var shopData: LiveData<Shop>? = null

    override fun getItemViewType(position: Int): Int {
        // without items only the fixed rows are shown
        if (items.isEmpty()) {
            // With no items, point grant and description move up to positions 3 and 4, and the
            // footer sits at 5, giving six rows in all.
            return when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 5
                4 -> 6
                else -> VIEW_TYPE_FOOTER
            }
        }

        val prefectureShopCount = items.size
        val offset = 3
        // Last position holding an item; with two items, positions 3 and 4 are items, point grant
        // is 5, description 6 and footer 7.
        val descriptionPosition = prefectureShopCount + offset - 1

        return when (position) {
            0 -> 0
            1 -> 1
            2 -> 2
            in offset..descriptionPosition -> {
                // Subtracting offset turns the adapter position into an index into items, so
                // position 3 reads items[0].
                if (items[position - offset].prefectureName.isEmpty()) VIEW_TYPE_TARGET_STORE
                else VIEW_TYPE_TARGET_PREFECTURE
            }
            descriptionPosition + 1 -> 5
            descriptionPosition + 2 -> 6
            else -> VIEW_TYPE_FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Codes 0, 1, 2, 5 and 6 are literals that must match getItemViewType; any other code,
        // including VIEW_TYPE_FOOTER, inflates the footer.
        return when(viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ShopBinding>(inflater, R.layout.adapter_zennerex_shop_stores_header, parent, false)
                ShopViewHolder.Header(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ShopItemBinding2>(inflater, R.layout.adapter_zennerex_shop_stores_point, parent, false)
                ShopViewHolder.Point(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<BaseShopBinding>(inflater, R.layout.adapter_zennerex_shop_stores_store_info, parent, false)
                ShopViewHolder.StoreInfo(binding)
            }
            5 -> {
                val binding = DataBindingUtil.inflate<ShopBinding2>(inflater, R.layout.adapter_zennerex_shop_stores_point_grant, parent, false)
                ShopViewHolder.PointGrant(binding)
            }
            6 -> {
                val binding = DataBindingUtil.inflate<BaseBinding>(inflater, R.layout.adapter_zennerex_shop_stores_description, parent, false)
                ShopViewHolder.Description(binding)
            }
            VIEW_TYPE_TARGET_PREFECTURE -> {
                val binding = DataBindingUtil.inflate<BaseTextBinding>(inflater, R.layout.adapter_zennerex_shop_stores_target_prefecture, parent, false)
                ShopViewHolder.TargetPrefecture(binding)
            }
            VIEW_TYPE_TARGET_STORE -> {
                val binding = DataBindingUtil.inflate<StoreInfoBinding>(inflater, R.layout.adapter_zennerex_shop_stores_target_store, parent, false)
                ShopViewHolder.TargetStore(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<SingleItemBinding>(inflater, R.layout.adapter_zennerex_shop_stores_footer, parent, false)
                ShopViewHolder.Footer(binding)
            }
        }
    }

    /**
     * Six fixed rows (header, points, store info, point grant, description and footer) plus one
     * row per item.
     */
    override fun getItemCount() = items.size + 6

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        when (holder) {
            is ShopViewHolder.Header -> {
                holder.binding.setShop(shopData?.value)
            }
            is ShopViewHolder.Point -> {
                holder.binding.setShop(shopData?.value)
                holder.binding.setPointInfo(listener)
            }
            is ShopViewHolder.Description -> {
                // static content, nothing to bind
            }
            is ShopViewHolder.PointGrant -> {
                holder.binding.setShop(shopData?.value)
            }
            is ShopViewHolder.TargetPrefecture -> {
                // Subtracting the three fixed leading rows gives the same index that
                // getItemViewType used to pick this row type.
                val item = items[position - 3]
                holder.binding.setText(item.prefectureName)
            }
            is ShopViewHolder.TargetStore -> {
                val item = items[position - 3]
                holder.binding.setStore(item.store)
            }
            is ShopViewHolder.StoreInfo -> {
                holder.binding.setShop(shopData?.value)
                holder.binding.setLinkListener(listener)
            }
            is ShopViewHolder.Footer -> {
                holder.binding.setItem(listener)
            }
        }
    }

    /**
     * Each subclass keeps its own typed binding, so onBindViewHolder can call that layout's
     * setters after matching the holder.
     */
    sealed class ShopViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        data class Header(
            val binding: ShopBinding
        ) : ShopViewHolder(binding)

        data class Point(
            val binding: ShopItemBinding2
        ) : ShopViewHolder(binding)

        data class StoreInfo(
            val binding: BaseShopBinding
        ) : ShopViewHolder(binding)
        data class TargetPrefecture(
            val binding: BaseTextBinding
        ) : ShopViewHolder(binding)

        data class TargetStore(
            val binding: StoreInfoBinding
        ) : ShopViewHolder(binding)

        data class PointGrant(
            val binding: ShopBinding2
        ) : ShopViewHolder(binding)

        data class Description(
            val binding: BaseBinding
        ) : ShopViewHolder(binding)

        data class Footer(
            val binding: SingleItemBinding
        ) : ShopViewHolder(binding)
    }

    /**
     * Codes 3 and 4 fall between the literal fixed-row codes 0–2 and 5–6, so a new code must not
     * reuse any of them.
     */
    companion object {
        private const val VIEW_TYPE_TARGET_PREFECTURE = 3
        private const val VIEW_TYPE_TARGET_STORE = 4
        private const val VIEW_TYPE_FOOTER = 7
    }
}
