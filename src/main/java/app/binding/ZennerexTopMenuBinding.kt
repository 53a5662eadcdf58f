/*
 * Data binding for a top menu layout: it maps 34 views into the base class fields, attaches three
 * button listeners and loads the view model's shop list into the menu list adapter. Setters and
 * the LiveData callback set bits in dirtyFlags under a lock and then request a rebind.
 * executeBindings takes a snapshot of those bits, clears them and redoes only the work whose bits
 * are set. Bit 1 is the shops LiveData, 2 the fragment, 4 the view model and 8 a full
 * invalidation.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ui.listener.ClickRelay
import jp.fenroro.R.id as ViewIds
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.zennerex.Shop
import jp.fenroro.model.entity.zennerex.ShopEntity
import jp.fenroro.ui.zennerex.EyeCatchView
import jp.fenroro.ui.zennerex.ZennerexTopMenuFragment
import app.zennerex.TopMenuAdapter
import app.zennerex.ZennerexViewModel
import jp.fenroro.view.CommonToolbar

/**
 * Each slot of bindings is cast to the view type the base class expects, so a slot holding another
 * type, or null, throws during construction.
 */
class ZennerexTopMenuBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: android.view.View,
    bindings: Array<Any?>
) : ZennerexTopMenuFragmentBinding(
    bindingComponent,
    root,
    1,
    bindings[22] as TextView,
    bindings[24] as TextView,
    bindings[26] as TextView,
    bindings[21] as RelativeLayout,
    bindings[23] as TextView,
    bindings[25] as TextView,
    bindings[27] as TextView,
    bindings[19] as RelativeLayout,
    bindings[17] as RelativeLayout,
    bindings[18] as TextView,
    bindings[12] as TextView,
    bindings[14] as TextView,
    bindings[16] as TextView,
    bindings[10] as RelativeLayout,
    bindings[11] as TextView,
    bindings[13] as TextView,
    bindings[15] as TextView,
    bindings[30] as TextView,
    bindings[28] as RelativeLayout,
    bindings[29] as TextView,
    bindings[8] as EyeCatchView,
    bindings[1] as AppCompatButton,
    bindings[9] as RelativeLayout,
    bindings[20] as ImageView,
    bindings[2] as RecyclerView,
    bindings[6] as ScrollView,
    bindings[31] as RelativeLayout,
    bindings[5] as CommonToolbar,
    bindings[33] as RelativeLayout,
    bindings[7] as LinearLayout,
    bindings[32] as LinearLayout
 ), ClickRelay.ClickHandler {
    /**
     * Starts with every bit set, and the invalidateAll call at the end of init narrows it to 8, so
     * the first pass attaches listeners and reads shops.
     */
    var dirtyFlags: Long = -1L
    /**
     * The relays are built in init with the numbers 1 to 3, which are the same numbers onItemClick
     * branches on.
     */
    val aboutListener: View.OnClickListener
    val privacyPolicyButton: AppCompatButton
    val privacyPolicyListener: View.OnClickListener
    val websiteButton: AppCompatButton
    val websiteListener: View.OnClickListener

    /**
     * Builds from an inflated root: mapBindings walks the view tree into a 34-slot array and uses
     * viewIds to place the views it finds by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: android.view.View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIds)
    )

    init {
        // Clears the tags on the views bound in slots 0 to 4.
        menuButton.setTag(null)
        (bindings[0] as LinearLayoutCompat).setTag(null)
        privacyPolicyButton = bindings[3] as AppCompatButton
        privacyPolicyButton.setTag(null)
        websiteButton = bindings[4] as AppCompatButton
        websiteButton.setTag(null)
        menuList.setTag(null)
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(R.id.dataBinding, this)
        aboutListener = ClickRelay(this, 1)
        privacyPolicyListener = ClickRelay(this, 2)
        websiteListener = ClickRelay(this, 3)
        // Must run after the relays above are created, because bit 8 makes the first pass attach
        // them.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped; mask 13 and mask 8 both
            // include 8, so every branch of executeBindings still runs.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings, and any other slot reports no change.
     */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean =
        when (localFieldId) {
            0 -> onChangeViewModelDataStoreShopsEntity(obj as LiveData<*>?, fieldId)

            else -> false
        }

    /**
     * Sets only bit 2, and executeBindings tests masks 13 and 8, neither of which includes 2, so
     * this pass touches no view; onItemClick reads the fragment when a click happens.
     */
    override fun setFragment(fragment: ZennerexTopMenuFragment?) {
        this.fragment = fragment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Bit 4 is inside mask 13, so a new view model makes the next pass re-register its shops
     * LiveData and reload the list without reattaching listeners.
     */
    override fun setViewModel(viewModel: ZennerexViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    protected override fun executeBindings() {
        val j: Long
        var shops: List<Shop>? = null
        // Taking the snapshot and clearing under the lock keeps bits set during the pass for the
        // next pass instead of losing them.
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = viewModel
        // Example: after setViewModel alone, j is 4; 4 and 13 gives 4, so this branch runs, while
        // 4 and 8 gives 0, so the listener block is skipped.
        if ((j and 13L) != 0L) {
            val mallDataStore =
                if (viewModel != null) viewModel.dataStore else null as MallDataStore?
            val liveData = if (mallDataStore != null) mallDataStore.shopsEntity else null
            // Keeps observing the current shops LiveData in slot 0, so its later value changes
            // come back through onFieldChange and set bit 1.
            updateLiveDataRegistration(0, liveData)
            val shopEntity =
                if (liveData != null) liveData.value as ShopEntity? else null as ShopEntity?
            if (shopEntity != null) {
                shops = shopEntity.shops
            }
        }
        // Runs only on a full invalidation, so the listeners are attached once after construction.
        if ((j and 8L) != 0L) {
            this.menuButton.setOnClickListener(this.aboutListener)
            this.privacyPolicyButton.setOnClickListener(this.privacyPolicyListener)
            this.websiteButton.setOnClickListener(this.websiteListener)
        }
        if ((j and 13L) != 0L) {
            if (shops != null) {
                // Precondition: menuList must already hold a ZennerexTopMenuAdapter when shops
                // arrive, otherwise this cast throws.
                val adapter = menuList.getAdapter() as TopMenuAdapter
                // Refills the adapter's own list in place rather than replacing the adapter, then
                // redraws every row.
                adapter.shops.clear()
                adapter.shops.addAll(shops)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each index opens one fixed web page through the fragment; with no fragment set, or with any
     * other index, the click does nothing.
     */
    override fun onItemClick(index: Int, view: android.view.View?) {
        when (index) {
            1 -> {
                this.fragment?.openUrl("https://www.cardservice.example/sp/zennerex/about/")
            }
            2 -> {
                this.fragment?.openUrl("https://www.lender.example/company/compliance/privacypolicy.html")
            }
            3 -> {
                this.fragment?.openUrl("https://www.lender.example/")
            }
        }
    }

    private fun onChangeViewModelDataStoreShopsEntity(
        liveData: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks the LiveData dirty, and returning false tells the binding library
        // that no rebind is needed.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 1 lies in mask 13, so the next pass reloads the shops.
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    companion object {
        /**
         * Maps layout view ids to binding slots 5 to 33; slots 0 to 4 are not listed here and are
         * read by position in init.
         */
        val viewIds: SparseIntArray
        init {
            val sparseIntArray = SparseIntArray()
            viewIds = sparseIntArray
            sparseIntArray.put(ViewIds.toolbar, 5)
            sparseIntArray.put(ViewIds.scrollView, 6)
            sparseIntArray.put(ViewIds.top_menu_linear_layout, 7)
            sparseIntArray.put(ViewIds.eye_catch, 8)
            sparseIntArray.put(ViewIds.guide_button_relative_layout, 9)
            sparseIntArray.put(ViewIds.campaign_information_relative_layout, 10)
            sparseIntArray.put(ViewIds.campaign_information_title_text_1, 11)
            sparseIntArray.put(ViewIds.campaign_information_description_text_1, 12)
            sparseIntArray.put(ViewIds.campaign_information_title_text_2, 13)
            sparseIntArray.put(ViewIds.campaign_information_description_text_2, 14)
            sparseIntArray.put(ViewIds.campaign_information_title_text_3, 15)
            sparseIntArray.put(ViewIds.campaign_information_description_text_3, 16)
            sparseIntArray.put(ViewIds.campaign_howtouse_title_relative_layout, 17)
            sparseIntArray.put(ViewIds.campaign_howtouse_title_text, 18)
            sparseIntArray.put(ViewIds.campaign_howtouse_image_relative_layout, 19)
            sparseIntArray.put(ViewIds.howtouse_imageView, 20)
            sparseIntArray.put(ViewIds.campaign_howtouse_description_relative_layout, 21)
            sparseIntArray.put(ViewIds.campaign_howtouse_description_bullet_text1, 22)
            sparseIntArray.put(ViewIds.campaign_howtouse_description_text1, 23)
            sparseIntArray.put(ViewIds.campaign_howtouse_description_bullet_text2, 24)
            sparseIntArray.put(ViewIds.campaign_howtouse_description_text2, 25)
            sparseIntArray.put(ViewIds.campaign_howtouse_description_bullet_text3, 26)
            sparseIntArray.put(ViewIds.campaign_howtouse_description_text3, 27)
            sparseIntArray.put(ViewIds.campaign_shop_list_title_relative_layout, 28)
            sparseIntArray.put(ViewIds.campaign_shop_list_title_text, 29)
            sparseIntArray.put(ViewIds.campaign_shop_list_title_comment_text, 30)
            sparseIntArray.put(ViewIds.shop_list_relative_layout, 31)
            sparseIntArray.put(ViewIds.top_menu_link_relative_layout, 32)
            sparseIntArray.put(ViewIds.top_menu_footer_relative_layout, 33)
        }
    }
}
