package app.ui.progress

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import api.call.ApiCallState
import api.call.MallApiViewModel
import app.base.ToWebFragmentAction
import app.dialog.DialogBuilder
import app.error2.ErrorDialogHandler
import app.externalurl.ExternalUrlModel
import app.progress.ProgressDialogFragment
import jp.fenroro.ModalActivity
import jp.fenroro.R
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType
import logging.Logger
import nav.ModalType
import observer.EventObserver
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent

/**
 * The base of the app's screens. It shows the progress overlay while the view model asks for it,
 * shows the view model's errors, and hands the results of the view model's API calls to the hooks
 * below.
 */
abstract class BaseFragment : Fragment() {

    /** The screen's view model. */
    abstract val viewModel: BaseViewModel

    /** The screen's binding, set by the screen when it inflates its layout. */
    var viewDataBinding: ViewDataBinding? = null
    /** The same binding under the name the screens set it by. */
    var dataBinding: ViewDataBinding?
        get() = viewDataBinding
        set(value) { viewDataBinding = value }

    /** The progress overlay. */
    val progressDialog: ProgressDialogFragment by inject()

    /** True while the screen is started; the overlay is shown or hidden only then. */
    @JvmField
    var attached = false

    /** Set to keep the overlay up through the next HIDE. */
    @JvmField
    var suppressNextHide = false

    override fun onStart() {
        super.onStart()
        attached = true
    }

    override fun onStop() {
        attached = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.progress.observe(viewLifecycleOwner, EventObserver(ProgressObserver(this)))
        viewModel.error.observe(viewLifecycleOwner, EventObserver { showError(it) })
        (viewModel as? MallApiViewModel)?.result?.observe(viewLifecycleOwner, EventObserver { onApiCallState(it) })
        setupViews()
    }

    /** Sets up the screen's views once the base has started observing. */
    open fun setupViews() = Unit

    protected fun onApiCallState(state: ApiCallState) {
        Logger.log("callApi : $state")
        when (state) {
            is ApiCallState.Start -> onApiCallStarted(state.callName)
            is ApiCallState.Success ->
                if (state.response is BffResponse) onBffResponse(state.response) else onResponse(state.response)
            is ApiCallState.Failure -> onApiError(state)
            is ApiCallState.Finish -> onApiCallFinished(state.callName)
            else -> Unit
        }
    }

    /** A run of calls named [call] started: the overlay shows. */
    open fun onApiCallStarted(call: String) {
        viewModel.setProgressState(BaseViewModel.ProgressState.SHOW)
    }

    /** A call of the Mall API, the ad server, the intermediate server or Zennerex succeeded. */
    open fun onResponse(response: BaseResponse) = Unit

    /** A call of the BFF succeeded. */
    open fun onBffResponse(response: BaseResponse) = Unit

    /** A run of calls failed: the common error dialog tells the user. */
    open fun onApiError(state: ApiCallState.Failure) {
        ErrorDialogHandler(this, viewModel as MallApiViewModel).handleApiError(state)
    }

    /** A run of calls named [call] ended, successful or not: the overlay goes. */
    open fun onApiCallFinished(call: String) {
        viewModel.setProgressState(BaseViewModel.ProgressState.HIDE)
    }

    private fun showError(error: Throwable) {
        DialogBuilder.Builder().apply {
            titleResId = R.string.dialog_title_error
            message = error.toString()
        }.build().show(this)
    }

    /** Shows [fragment] over the whole screen with the enter and exit animations of [navOptions]. */
    fun openModal(fragment: Fragment, navOptions: NavOptions) {
        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                navOptions.enterAnim.coerceAtLeast(0),
                navOptions.exitAnim.coerceAtLeast(0),
                navOptions.popEnterAnim.coerceAtLeast(0),
                navOptions.popExitAnim.coerceAtLeast(0)
            )
            .add(android.R.id.content, fragment, fragment::class.java.simpleName)
            .addToBackStack(fragment::class.java.simpleName)
            .commit()
    }
}

/**
 * Opens [target]: a web page in the web screen (in this screen's navigation graph when [inGraph],
 * else in ModalActivity, where [isMenu] marks a page opened from the menu), a notice in the notice
 * screen, or a page in the browser.
 */
fun Fragment.navigate(
    target: ActionTarget,
    contractParam: ContractSelectParam? = null,
    inGraph: Boolean = false,
    isMenu: Boolean = false
) {
    Logger.log("navigate : $target")
    when (target) {
        is ActionTarget.WebViewArgsBuilder -> openWeb(target.webType, contractParam, inGraph, isMenu)
        is ActionTarget.SsoTarget -> openWeb(target.webType, contractParam, inGraph, isMenu)
        is ActionTarget.PageArgs -> openWeb(target.webType, contractParam, inGraph, isMenu)
        is ActionTarget.NoticeDetail -> startActivity(
            Intent(requireContext(), ModalActivity::class.java)
                .putExtra("modal_type", ModalType.News(target.webType, contractParam))
        )
        is ActionTarget.TextContent -> openBrowser(target.url)
        is ActionTarget.ExternalBrowser -> openBrowser(target.url)
        is ActionTarget.None -> Unit
    }
}

private fun Fragment.openWeb(webType: WebType, contractParam: ContractSelectParam?, inGraph: Boolean, isMenu: Boolean) {
    if (inGraph) {
        NavHostFragment.findNavController(this).navigate(ToWebFragmentAction(webType, contractParam))
    } else {
        startActivity(
            Intent(requireContext(), ModalActivity::class.java)
                .putExtra("modal_type", ModalType.Web(webType, contractParam, isMenu))
        )
    }
}

private fun Fragment.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the page the contents API names for [type], after [transform] (e.g. adding a query
 * parameter); nothing happens while the API has not named it.
 */
fun Fragment.openExternalUrl(
    type: ExternalUrlModel.TransitionType,
    contractParam: ContractSelectParam? = null,
    inGraph: Boolean = false,
    transform: ((ExternalUrlModel) -> ExternalUrlModel)? = null
) {
    val dataStore = KoinJavaComponent.get<MallDataStore>(MallDataStore::class.java)
    val model = dataStore.externalUrlListModel.findModel(type) ?: return
    navigate((transform?.invoke(model) ?: model).transitionType, contractParam, inGraph)
}

/** Shows [dialog] in this screen. */
fun Fragment.showDialog(dialog: DialogFragment, tag: String? = null) {
    dialog.show(childFragmentManager, tag ?: dialog::class.java.simpleName)
}

/** Shows [fragment] over the whole screen, unless one under the same tag is there already. */
fun Fragment.openFragment(fragment: Fragment, tag: String? = null) {
    val name = tag ?: fragment::class.java.simpleName
    val manager = requireActivity().supportFragmentManager
    if (manager.findFragmentByTag(name) != null) return
    manager.beginTransaction()
        .add(android.R.id.content, fragment, name)
        .addToBackStack(name)
        .commit()
}
