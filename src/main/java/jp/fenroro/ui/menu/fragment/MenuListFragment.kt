/*
 * Shows one menu's entries as a list inside a tab, using the activity-wide MenuViewModel for the
 * items, the tab title and navigation events. onCreateView inflates the binding, stores it in
 * viewDataBinding and wraps its root with inflateInnerView; onViewCreated then attaches the
 * adapter, the logout button, and the destination and state observers. onResume and onReset match
 * the current item's name against string resources to pick a MenuId for analytics. When the
 * "LOGOUT" call finishes, cached and shared view-model data and three saved login values are
 * cleared before tapButton(1) is called.
 */
package jp.fenroro.ui.menu.fragment

import adapter.MenuListAdapter
import app.analytics.AnalyticsTracker
import app.analytics.MenuId
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.TabInnerFragment
import app.binding.BaseListButtonBinding
import observer.EventObserver
import jp.fenroro.R
import jp.iridge.popinfo.sdk.Popinfo
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.intermediate_server.IntermediateServerResponse
import jp.fenroro.view.CommonToolbar
import app.menu.listener.NavDestinationHandler
import logging.Logger
import app.ui.binding.MenuListStateObserver
import app.menu.listener.LogoutClickListener
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.brand.Brand
import app.menu.MenuViewModel

class MenuListFragment : TabInnerFragment() {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so state, sharedData and
     * cachedData are seen by the other fragments of that activity.
     */
    override val viewModel: MenuViewModel by sharedViewModel()

    /** Set while the push switch is put back after a failed change, so that change is not sent again. */
    @JvmField
    var awaitingResponse = false

    override fun onApiCallFinished(call: String) {
        super.onApiCallFinished(call)
        // Only the call name "LOGOUT" is handled here; every other call goes through the
        // superclass alone.
        if (call == "LOGOUT") {
            viewModel.cachedData = null
            viewModel.sharedData.contents04.value = null
            viewModel.sharedData.contents05.value = null
            viewModel.sharedData.mode = Brand.LEXUS
            SaveData.IsAutoLogin.clear()
            SaveData.AutoLogin.clear()
            SaveData.TopBillingAmountVisibleFlag.clear()
            viewModel.tapButton(1)
        }
    }

    /**
     * Gives an empty title when state has no value or the item's name is null.
     */
    override fun getTabTitle(): String = viewModel.state.value?.name.orEmpty()

    val binding: BaseListButtonBinding
        get() = viewDataBinding as BaseListButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = BaseListButtonBinding
        .inflate(inflater, container, false)
        .also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setItemsState(viewModel)
            // viewDataBinding must be assigned here, before let runs, because the binding getter casts
            // viewDataBinding and would fail if it were still unset.
            viewDataBinding = it
        }.let {
            inflateInnerView(
                inflater,
                container,
                binding.root
            )
        }

    override fun onResume() {
        super.onResume()
        Logger.log("onResume")

        val menuItem = viewModel.state.value
        val name = menuItem?.name
        // Names are compared with getString results, so matching follows the current locale's
        // resources; a null or unmatched name returns early, which skips both the analytics call
        // and the action-button change.
        val menuId: MenuId = when (name) {
            getString(R.string.mn01_0000_customer_support) -> {
                MenuId.MENU_CUSTOMER_SUPPORT
            }

            getString(R.string.mn13_0000_method_payment) -> {
                MenuId.MENU_METHOD_PAYMENT
            }

            getString(R.string.mn14_0000_switch_cards_application) -> {
                MenuId.MENU_SWITCH_CARDS_APPLICATION
            }

            getString(R.string.mn04_0000_courtesy_privilege) -> {
                MenuId.MENU_COURTESY_PRIVILEGE
            }

            getString(R.string.mn06_0000_app_settings) -> {
                MenuId.MENU_APP_SETTINGS
            }

            getString(R.string.mn07_0000_terms) -> {
                MenuId.MENU_TERMS
            }

            else -> return
        }

        // Tracked only when the grandparent fragment exists and is not hidden, so a resumed
        // fragment inside a hidden container reports nothing.
        val parent = parentFragment?.parentFragment
        if (parent != null && !parent.isHidden) {
            AnalyticsTracker.trackScreen(menuId)
        }
        // This code only ever makes the action button visible and never hides it again.
        if (menuId == MenuId.MENU_APP_SETTINGS) {
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.listView) {
            adapter = MenuListAdapter<Any>()
            layoutManager = LinearLayoutManager(requireContext())
            // With nested scrolling off, the RecyclerView does not scroll on its own and moves
            // with its scrolling parent instead.
            isNestedScrollingEnabled = false
        }

        binding.actionButton.setOnClickListener(LogoutClickListener(this))
        // Both observers are bound to viewLifecycleOwner, so LiveData removes them when the view
        // is destroyed and they never outlive the binding.
        viewModel.destination.observe(viewLifecycleOwner, EventObserver(NavDestinationHandler(this)))
        viewModel.state.observe(viewLifecycleOwner, MenuListStateObserver(this))
        // The view model is told about the back tap before navigateUp pops the destination.
        toolbar.backButtonListener = View.OnClickListener {
            viewModel.onClickBackButton()
            findNavController().navigateUp()
        }
    }

    /**
     * Unlike onResume, this reports the screen without checking whether the grandparent fragment
     * is hidden.
     */
    override fun onReset() {
        val menuItem = viewModel.state.value
        val name = menuItem?.name
        val menuId: MenuId = when (name) {
            getString(R.string.mn01_0000_customer_support) -> {
                MenuId.MENU_CUSTOMER_SUPPORT
            }

            getString(R.string.mn13_0000_method_payment) -> {
                MenuId.MENU_METHOD_PAYMENT
            }

            getString(R.string.mn14_0000_switch_cards_application) -> {
                MenuId.MENU_SWITCH_CARDS_APPLICATION
            }

            getString(R.string.mn04_0000_courtesy_privilege) -> {
                MenuId.MENU_COURTESY_PRIVILEGE
            }

            getString(R.string.mn06_0000_app_settings) -> {
                MenuId.MENU_APP_SETTINGS
            }

            getString(R.string.mn07_0000_terms) -> {
                MenuId.MENU_TERMS
            }

            else -> return
        }

        AnalyticsTracker.trackScreen(menuId)
    }

    override fun onResponse(response: BaseResponse) {
        // The safe cast drops every response type but IntermediateServerResponse, and its code
        // must equal the string "200"; anything else does nothing.
        if ((response as? IntermediateServerResponse)?.code == "200") {
            val popinfoId = Popinfo.getPopinfoId(requireContext())
            val registrationId = Popinfo.getToken(requireContext())
            val popinfoEnabled: Boolean = SaveData.PopinfoEnabled.read()

            Logger.log(
                "[push notification param debug] \n popinfoId: $popinfoId \n registrationId: $registrationId \n popinfoEnabled: $popinfoEnabled"
            )
        }
    }

    override fun getToolbarDisplay(): CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.BACK
}
