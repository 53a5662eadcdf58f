/*
 * Shows the menu top tab as a list bound to the activity-shared MenuViewModel, and decides when to
 * request the menu data again. onReset makes the API20 request under the call name "MENU" unless
 * the cached viewModel.contents already matches dataStore.crdKnrNo and crdSecNo. A failure of that
 * call clears both the cached contents and dataStore.contents20. MenuTopStateObserver watches
 * contents20 from onCreateView, while onViewCreated routes navigation and error events to
 * MenuTopNavigateToList and MenuTopErrorHandler.
 */
package jp.fenroro.ui.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.SimpleRecyclerAdapter
import api.call.ApiCallState
import api.call.ApiType
import api.call.MallApiCall
import app.base.TabInnerFragment
import observer.EventObserver
import jp.fenroro.R
import app.binding.ListBinding
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.Contents20
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.view.CommonToolbar
import app.menu.listener.MenuTopErrorHandler
import app.menu.listener.MenuTopNavigateToList
import logging.Logger
import app.menu.mapping.MenuItemMapper
import app.menu.MenuInformationSuspendLambda
import app.menu.MenuViewModel
import app.ui.binding.MenuTopStateObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * メニュートップ画面
 *
 * @constructor Create empty Menu top fragment
 */
class MenuTopFragment : TabInnerFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so contents and dataStore outlive
     * this fragment's view and are the same instance other fragments of that activity receive.
     */
    override val viewModel: MenuViewModel by sharedViewModel()

    /**
     * inject returns a Lazy, so the mapper is only resolved when .value is first read.
     */
    val menuItemMapper = inject<MenuItemMapper>()

    override fun onApiError(state: ApiCallState.Failure) {
        super.onApiError(state)
        // Only the "MENU" call gets extra handling here; other call names get just the base
        // handling.
        when (state.callName) {
            "MENU" -> {
                // Clearing contents makes the next onReset find no match and call the API again,
                // and nulling contents20 notifies MenuTopStateObserver.
                viewModel.contents = null
                viewModel.dataStore.contents20.value = null
            }
        }
    }

    override fun onResponse(response: BaseResponse) {
        if (response is MallResponse<*>) {
            when (val contents = response.contents) {
                is Contents20 -> {
                    viewModel.contents =
                        viewModel.dataStore.contents04.value as Contents04?
                }
            }
        }
    }

    /** viewBinding */
    val binding: ListBinding
        get() = viewDataBinding as ListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // viewDataBinding must be set before binding is read, because the getter casts it.
        viewDataBinding = ListBinding.inflate(inflater, container, false).apply {
            // Binding expressions that read LiveData only update while a lifecycle owner is set,
            // and the view lifecycle stops them together with the view.
            this.lifecycleOwner = viewLifecycleOwner
            setAdapter(this@MenuTopFragment.viewModel)
        }
        binding.recyclerView.apply {
            adapter = SimpleRecyclerAdapter<Any>()
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.emptyText.text = "4.0.1"

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // each recreated view registers exactly one.
        viewModel.dataStore.contents20.observe(viewLifecycleOwner, MenuTopStateObserver(this))
        return inflateInnerView(inflater, container, binding.root)
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver(MenuTopNavigateToList(this)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(MenuTopErrorHandler(this)))
    }

    override fun onReset() {
        super.onReset()
        with(viewModel) {
            // With contents null the expression is null != true, which is true, so a missing cache
            // triggers the call just like a mismatch; only an explicit true from isSameAs skips
            // it.
            if (contents?.isSameAs(
                    dataStore.crdKnrNo,
                    dataStore.crdSecNo
                ) != true
            ) {
                Logger.log("")
                callApi(
                    arrayOf(MallApiCall(ApiType.API20, MenuInformationSuspendLambda(viewModel))),
                    "MENU",
                    showError = false
                )
            }
        }

    }

    override fun getTabTitle(): String = getString(R.string.mn00_0000_toolbar_title)

    override fun getToolbarDisplay(): CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.NON
}
