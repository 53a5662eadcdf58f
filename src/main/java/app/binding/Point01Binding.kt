/*
 * Binds a paged list of expiring-point details plus an included title panel. setShopItem (0x4),
 * changes in the expired-points LiveData (0x2) and invalidateAll (0x8) OR bits into dirtyFlags.
 * executeBindings snapshots and clears those bits under a lock, and re-reads the list for any bit
 * in 0xe. Non-empty results are appended when the adapter already holds rows, so successive pages
 * accumulate; otherwise they replace its contents.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.point.ExpiredPointDetailAdapter
import jp.fenroro.ui.point.viewmodel.Point01ViewModel
import jp.fenroro.R as AppR
import jp.fenroro.model.entity.Contents09

class Point01Binding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RecyclerIncludeBinding (bindingComponent, root, 2, bindings[2] as TitleBinding, bindings[1] as RecyclerView) {

    /**
     * This starts with every bit set, and the init block's invalidateAll then replaces it with
     * 0x8.
     */
    private var dirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null))

    /**
     * The superclass constructor has already run here, so includedList and recyclerView are
     * assigned before their tags and containment are set.
     */
    init {
        (bindings[0] as FrameLayout).tag = null
        setContainedBinding(includedList)
        recyclerView.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val shopItem = this.shopItem
        val shopItems: List<Contents09.ExpiredPointDetail>?
        val isShow: Boolean
        // Registering the LiveData under local id 1 routes its later changes through onFieldChange
        // as bit 0x2. A null firstPage counts as not first, which makes isShow true.
        if (dirtyFlags and 0xeL != 0L) {
            val shopPointsLiveData: LiveData<List<Contents09.ExpiredPointDetail>>? = shopItem?.expiredPoints
            val flag = shopItem?.firstPage
            updateLiveDataRegistration(1, shopPointsLiveData)
            shopItems = shopPointsLiveData?.value
            val isFirstPage = flag ?: false
            isShow = !isFirstPage
        } else {
            shopItems = null
            isShow = false
        }

        if (dirtyFlags and 0x8L != 0L) {

            includedList.title = root.resources.getString(AppR.string.ts06_0100_01)
        }
        if (dirtyFlags and 0xeL != 0L) {
            // 先頭ページ以外、またはデータがある場合に表示
            val shopPointNoData = !isShow && !(shopItems != null && shopItems.size > 0)
            val visibleValue = if (!shopPointNoData) View.VISIBLE else View.GONE
            recyclerView.apply {
                visibility = visibleValue
                // The cast needs an ExpiredPointDetailAdapter attached before a non-empty list is
                // bound. A null or empty list leaves the adapter untouched.
                if (shopItems != null && shopItems.isNotEmpty()) {
                    (adapter as ExpiredPointDetailAdapter).apply {
                        if (itemCount > 0) {
                            // Example: with 20 rows shown and 10 arriving, they are appended and
                            // notifyItemRangeInserted(20, 10) is sent.
                            val start = itemCount
                            details.addAll(shopItems)
                            notifyItemRangeInserted(start, shopItems.size)
                        } else {
                            details.clear()
                            details.addAll(shopItems)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        includedList.executePendingBindings()
    }

    /**
     * Only a whole-object change (field id 0) is handled. Local id 1 is the expired-points
     * LiveData and sets 0x2, which falls inside the 0xe mask.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }

                true

            }
            1 -> {
                if (fieldId != 0) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (includedList.hasPendingBindings()) {
            return true
        }
        return false
    }


    override fun invalidateAll() {
        synchronized(this) {
            // Pending bits are overwritten with 0x8, which is inside 0xe, so a full rebind still
            // re-reads the list.
            dirtyFlags = 0x8L
        }
        includedList.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedList.lifecycleOwner = lifecycleOwner
    }

    override fun setShopItem(shopItem: Point01ViewModel?) {
        this.shopItem = shopItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(3)
            sIncludes.setIncludes(0, arrayOf("parts_point_no_data"), intArrayOf(2), intArrayOf(AppR.layout.parts_point_no_data))
        }
    }
}
