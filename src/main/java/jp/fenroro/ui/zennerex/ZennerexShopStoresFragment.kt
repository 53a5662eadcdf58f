/*
 * Shows the store list for one shop. The shop is looked up in viewModel.dataStore by the
 * navigation argument storesId and published in viewModel.shop, which the layout binds to. Once
 * the view exists, a ScrollToShopRunnable for that shop is posted to the main thread. An
 * EntryEntity response marks the shop as entered and shows a confirmation dialog. The store
 * adapter's link callbacks open pages through openUrl. The binding lives in the base class's
 * viewDataBinding from onCreateView until onDestroyView clears it.
 */
package jp.fenroro.ui.zennerex

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import app.dialog.DialogBuilder
import jp.fenroro.R
import app.binding.ShopListBinding
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.zennerex.EntryEntity
import app.zennerex.BackHandlingFragment
import app.zennerex.NoOpAction
import app.zennerex.ShopStoresFragmentArgs
import app.zennerex.ShopStoresViewModel
import app.zennerex.StoreAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import tasks.ScrollToShopRunnable

class ZennerexShopStoresFragment : BackHandlingFragment(), StoreAdapter.StoreActionListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    override val viewModel: ShopStoresViewModel by viewModel()
    private val args: ShopStoresFragmentArgs by navArgs()

    /**
     * The cast fails once onDestroyView has set viewDataBinding to null, so this must only be
     * called while the view exists.
     */
    fun getBinding() = viewDataBinding as ShopListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        data: Bundle?
    ): View {
        // The view is inflated with no parent. The fragment container attaches the returned root.
        viewDataBinding = ShopListBinding.inflate(
            inflater,
            null,
            false
        ).also {
            it.setViewModel(viewModel)
            it.recyclerView.adapter = StoreAdapter(this)
            it.lifecycleOwner = viewLifecycleOwner
        }
        // getShop can yield null for an unknown id, and onViewCreated checks for that.
        viewModel.shop.value = viewModel.dataStore.getShop(args.storesId)
        getBinding().setShop(viewModel.shop)
        AnalyticsTracker.trackFragment(this)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDataBinding = null
    }

    override fun onViewCreated(view: View, data: Bundle?) {
        super.onViewCreated(view, data)
        ViewCompat.setElevation(view, 100f)
        val shop = viewModel.shop.value
        if (shop != null) {
            // Posting delays the stores request to a later main-thread message, after the view
            // returned by onCreateView has been attached. It is skipped when no shop was found.
            Handler(Looper.getMainLooper()).post(ScrollToShopRunnable(this, shop.shopId))
        }
        // The toolbar's back button pops the nested back stack rather than leaving the whole
        // screen.
        getBinding().toolbar.backButtonListener = OnClickListener { popNestedBackStack() }
    }

    override fun onResponse(value: BaseResponse) {
        when (value) {
            is EntryEntity -> {
                // apply changes the current shop object in place and then re-posts the same
                // instance, so bound views refresh on a later main-thread pass. If no shop is set,
                // null is posted.
                viewModel.shop.postValue(viewModel.shop.value?.apply {
                    entryFlag = true
                    entryRemainDays = value.entryRemainDays
                })
                // The shop name is looked up by the response's shopId, independently of
                // viewModel.shop. Unlike the card name, it has no empty-string fallback.
                val shopName = viewModel.dataStore.getShop(value.shopId)?.let {
                    it.shopName
                }
                val cardName = viewModel.dataStore.contents04.value?.let {
                    it.name
                } ?: ""
                // The format arguments are positional: entry expiry date, then shop name, then
                // card name.
                val message = getString(R.string.zennerex_dialog_message_entry_format)
                    .format(value.entryExpireDate, shopName, cardName)
                DialogBuilder.Builder().apply {
                    titleResId = R.string.zennerex_dialog_title_entry
                    this.message = message
                    positiveResId = R.string.zennerex_dialog_button_ok
                    // The dialog has only a positive button, and its action is
                    // NoOpAction.INSTANCE.
                    positiveAction = NoOpAction.INSTANCE
                }.build().show(this)
            }
        }
    }

    /**
     * Opens a fixed external page rather than one supplied by the adapter.
     */
    override fun onPointsClick() {
        openUrl("https://www.card-issuer.example/company/compliance/privacypolicy.html")
    }

    override fun onStoreInfoClick() {
        openUrl("https://www.card-issuer.example/")
    }

    /**
     * The URL comes from the store adapter and is passed through unchanged.
     */
    override fun onLinkClick(url: String) {
        openUrl(url)
    }

}
