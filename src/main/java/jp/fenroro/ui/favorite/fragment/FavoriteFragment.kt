/*
 * Shows a favorite-store screen whose content depends on the favoriteType navigation argument.
 * When the view is created it queues one API11 call built from the controlNo stored in
 * dataStore.contents04, and onResponse turns a Contents11 result into a FavoriteModel that it
 * writes to viewModel.favoriteModel. An observer of that LiveData binds the model and rebuilds
 * both list adapters, so data flows from response to ViewModel to views rather than straight to
 * the views. Any emission on viewModel.event pops this screen off the back stack.
 */
package jp.fenroro.ui.favorite.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.call.ApiCall
import api.call.ApiType
import api.call.MallApiCall
import app.base.TabInnerFragment
import jp.fenroro.R
import app.binding.FavoriteBinding
import app.binding.FavoriteBindingBase
import favorite.StringListAdapter
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents11
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.ui.base.model.FavoriteType
import jp.fenroro.view.CommonToolbar
import logging.Logger
import app.externalurl.FavoriteModel
import app.ui.binding.FavoriteFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.favorite.FavoriteViewModel

/**
 * お気に入り登録
 */
internal class FavoriteFragment : TabInnerFragment() {

    /**
     * ViewModel
     */
    override val viewModel: FavoriteViewModel by viewModel()

    /**
     * Navigation Argument から取得した値
     */
    private val args: FavoriteFragmentArgs by navArgs()

    /**
     * ViewBinding
     */
    val binding: FavoriteBinding
        get() = viewDataBinding as FavoriteBinding

    /**
     * Shows a back button in the common toolbar instead of another toolbar type.
     */
    override fun getToolbarDisplay() = CommonToolbar.ToolbarType.BACK

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view returned by super is not used; the view handed back is the one inflateInnerView
        // builds around binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        // viewDataBinding must be assigned before the binding getter is read below, since that
        // getter casts it and would throw if it held another binding type.
        viewDataBinding = FavoriteBindingBase.inflate(layoutInflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setFragment(this)
        }
        // The layout root is wrapped by inflateInnerView, so the result is the base class
        // container holding this layout.
        return inflateInnerView(inflater, container, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            // A null contents04 or a null controlNo becomes an empty string, so the request is
            // still sent.
            val controlNo = dataStore.contents04.value?.controlNo.orEmpty()
            // This runs on every view creation, so coming back to this screen requests the data
            // again.
            callApi(arrayOf<ApiCall>(MallApiCall(ApiType.API11) { requestFavorite(controlNo) }))
        }

        // The emitted value is ignored; any event closes this screen.
        viewModel.event.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        // Each model is bound, and both store lists get new adapters built from its names.
        viewModel.favoriteModel.observe(viewLifecycleOwner) { model ->
            binding.setStoreState(model)
            // New adapters are built on each update instead of changing the old ones.
            binding.favoriteStore.adapter = StringListAdapter(model.favorites)
            binding.belongingList.adapter = StringListAdapter(model.belongings)
        }
    }

    /**
     * Only a MallResponse whose contents are Contents11 changes the screen; null contents and
     * other response types leave it as it is.
     */
    override fun onResponse(response: BaseResponse) {
        when (response) {
            is MallResponse<*> -> response.contents?.let { contents ->
                when (contents) {
                    is Contents11 -> {
                        Logger.log("販売店連携：$contents")
                        // The model is rebuilt on every Contents11 response, so what is shown
                        // always follows the latest server data.
                        viewModel.favoriteModel.value = when (args.favoriteType) {
                            // A kizokuDaihyoKmtName of "A" gives favorites ["A"], while null or ""
                            // gives an empty list.
                            FavoriteType.STORE -> contents.kizokuDaihyoKmtName?.takeIf { it.isNotEmpty() }?.let { mainStore ->
                                listOf(mainStore)
                            }.orEmpty().let { favorites ->
                                val hasFavorite = favorites.isNotEmpty()
                                // Null or empty names are dropped, so ["B", "", null] becomes
                                // ["B"]; a null okiniiriKmtInf gives an empty list.
                                val belongingStoreNames = contents.okiniiriKmtInf?.mapNotNull { other ->
                                    other.okiniiriKmtName?.takeIf { it.isNotEmpty() }
                                }.orEmpty()
                                // With no main store and belongings ["B"], showFavorite is false,
                                // showBelonging is true and showEmpty is false.
                                val hasBelonging = belongingStoreNames.isNotEmpty()
                                // The empty note shows only when there is neither a favorite nor
                                // any belonging store name.
                                FavoriteModel(
                                    /* belongingTitle = */ R.string.sh00_0000_01,
                                    /* belongings = */ belongingStoreNames,
                                    /* belongingDialogHintTitle = */ R.string.sh00_0000_dialog_00,
                                    /* belongingDialogHintMessage = */ R.string.sh00_0000_dialog_01,
                                    /* showBelonging = */ hasBelonging,
                                    /* favorites = */ favorites,
                                    /* showFavorite = */ hasFavorite,
                                    /* showEmpty = */ !hasFavorite && !hasBelonging,
                                    /* emptyTitle = */ R.string.sh00_0000_03,
                                )
                            }
                            // This branch ignores okiniiriKmtInf, so the empty note shows only
                            // while favorites is empty.
                            FavoriteType.BELONGING_STORE -> contents.kizokuDaihyoKmtName?.takeIf { it.isNotEmpty() }?.let { mainStore ->
                                listOf(mainStore)
                            }.orEmpty().let { favorites ->
                                FavoriteModel(
                                    /* belongingTitle = */ R.string.sh00_0000_05,
                                    /* belongings = */ emptyList(),
                                    /* belongingDialogHintTitle = */ R.string.sh00_0000_dialog_04,
                                    /* belongingDialogHintMessage = */ R.string.sh00_0000_dialog_05,
                                    /* showBelonging = */ false,
                                    /* favorites = */ favorites,
                                    /* showFavorite = */ favorites.isNotEmpty(),
                                    /* showEmpty = */ favorites.isEmpty(),
                                    /* emptyTitle = */ R.string.sh00_0000_06,
                                )
                            }
                        }
                    }
                    else -> Logger.log("ありえない API")
                }
            }
            else -> Unit
        }
    }

    /**
     * This uses the same string as the BELONGING_STORE model's belongingTitle. Both whens here and
     * in onResponse cover every FavoriteType, so a new enum value needs a branch in each.
     */
    override fun getTabTitle(): String {
        return getString(
            when (args.favoriteType) {
                FavoriteType.STORE -> R.string.sh00_0000_00
                FavoriteType.BELONGING_STORE -> R.string.sh00_0000_05
            }
        )
    }
}
