/*
 * Binds a shop guide screen with a toolbar title and an entry button driven by a Shop LiveData,
 * plus a store list from the view model's data store grouped by prefecture. Setters and LiveData
 * changes OR bits into dirtyFlags under a lock: 0x1 for the store list, 0x2 for the shop, 0x4 for
 * the view model and 0x8 for invalidateAll. executeBindings snapshots and clears these bits,
 * refreshing the shop views for mask 0xa and the store list for mask 0xd. Tapping the entry button
 * goes through a ClickRelay to onItemClick, which submits an entry API call for the current shop.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import api.call.ApiType
import api.call.ZennerexCall
import app.zennerex.ShopStoresViewModel
import app.zennerex.StoreAdapter
import app.zennerex.o2oEntryApi
import ui.listener.ClickRelay
import jp.fenroro.R as AppR
import jp.fenroro.model.entity.zennerex.Shop
import jp.fenroro.model.entity.zennerex.Store
import jp.fenroro.view.CommonToolbar

/**
 * ここいこ店舗案内画面のBind
 */
class ZennerexShopBinding : ShopListBinding, ClickRelay.ClickHandler {

  private var dirtyFlags: Long = -1

  val entryButton: androidx.appcompat.widget.AppCompatButton

  /**
   * The constructor creates this once, and it is attached to the button only when 0x8 is set.
   */
  val entryClickListener: View.OnClickListener

  /**
   * vID is not consulted. Nothing happens unless the shop value, the view model and its current
   * token are all non-null. The ZennerexCall lambda captures the shop id and token read at tap
   * time.
   */
  override fun onItemClick(vID: Int, view: View?) {
    val stores = this.shop
    val viewModel = this.viewModel
    val store: Shop? = stores?.value
    if (viewModel != null && store != null) {
      val storeId = store.shopId
      val token = viewModel.currentToken()
      token?.let {
        viewModel.callApi(ZennerexCall(ApiType.O2O_ENTRY) { viewModel.o2oEntryApi(storeId, token) })
      }
    }
  }

  constructor(bindingComponent: DataBindingComponent?, root: View)
          : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
          : super(bindingComponent, root, 2
          , bindings[2] as RecyclerView
          , bindings[1] as CommonToolbar
  ) {
    (bindings[0] as LinearLayoutCompat).setTag(null)

    this.entryButton = bindings[3] as AppCompatButton
    this.entryButton.setTag(null)

    this.recyclerView.tag = null
    this.toolbar.tag = null

    setRootTag(root)
    // listeners
    entryClickListener = ClickRelay(this, 1)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x8L
    }
    requestRebind()
  }

  /**
   * Registering the LiveData under local id 1 makes its later changes set 0x2 through
   * onFieldChange, the same bit this setter sets.
   */
  override fun setShop(shop: LiveData<Shop>?) {
    updateLiveDataRegistration(1, shop)
    this.shop = shop
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(44)
    requestRebind()
  }

  override fun setViewModel(viewModel: ShopStoresViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x4L
    }
    notifyPropertyChanged(54)
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        if (fieldId != BR._all) {
          return false
        }
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true

      }
      1 -> {
        if (fieldId != BR._all) {
          return false
        }
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        return true

      }
    }
    return false
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val stores = this.shop
    val shopName: String?
    val entryString: Int
    val entryString2: String?
    val buttonEnable: Boolean
    val preEntryFlag: Boolean
    val viewModel = this.viewModel
    // Mask 0xa is a shop change (0x2) or full invalidation (0x8). A missing shop or entry flag
    // counts as not entered, so the button is enabled and shows the enter text. An entered shop
    // disables the button and shows the during-entry text.
    if (dirtyFlags and 0xaL != 0L) {
      val item: Shop? = stores?.value

      shopName = item?.shopName
      val isPreEntry = item?.entryFlag ?: false

      preEntryFlag = !isPreEntry
      buttonEnable = preEntryFlag
      if (dirtyFlags.and(0xAL) != 0L) {
        dirtyFlags = dirtyFlags.or(if (isPreEntry) 0x20L else 0x10L)
      }
      if (isPreEntry) {
        entryString = AppR.string.zennerex_duringentry
      } else {
        entryString = AppR.string.zennerex_to_enter
      }
      entryString2 = entryButton.getResources().getString(entryString)
    } else {
      shopName = null

      buttonEnable = false
      preEntryFlag = false
      entryString2 = null
    }
    // Mask 0xd covers the store LiveData (0x1), a new view model (0x4) and invalidation.
    // Registering under local id 0 routes later store updates back as 0x1.
    val getShopStores: List<Store>? = if (dirtyFlags.and(0x0dL) != 0L) {
      val shopStoresEntity = viewModel?.dataStore?.shopStoresEntity
      updateLiveDataRegistration(0, shopStoresEntity)
      shopStoresEntity?.value?.stores
    } else {

      null
    }


    if (dirtyFlags.and(0x0aL) != 0L) {

      entryButton.isEnabled = buttonEnable
      TextViewBindingAdapter.setText(entryButton, entryString2)

      this.recyclerView.apply {
        // The adapter receives the LiveData itself rather than its current value. A null shop
        // leaves the adapter's previous data in place.
        if (stores != null) {
          (adapter as StoreAdapter).run {
            this.shopData = stores
            this.notifyDataSetChanged()
          }
        }
      }
      this.toolbar.setTitle(shopName)
    }
    if (dirtyFlags.and(0x08L) != 0L) {
      entryButton.setOnClickListener(this.entryClickListener)
    }
    if (dirtyFlags and 0x0dL != 0L) {

      this.recyclerView.apply {
        if (getShopStores != null) {
          (adapter as StoreAdapter).run {
            // groupBy keeps keys in first-seen order. Example: stores A in P1, B in P2 and C in P1
            // become rows P1, A, C, P2, B, with one header row per prefecture followed by its
            // stores.
            val groupedByPrefecture = getShopStores.groupBy { it.prefecture }

            items.clear()
            groupedByPrefecture.forEach { (prefecture, storesInPrefecture) ->
              // 都道府県をPrefecturesに追加
              items.add(StoreAdapter.Prefectures(prefectureName = prefecture))
              // 各店舗をPrefecturesに追加
              storesInPrefecture.forEach { store ->
                items.add(StoreAdapter.Prefectures(store = store))
              }
            }
            notifyDataSetChanged() // アダプターに変更を通知
          }
        }
      }
    }
  }
}
