/*
 * Hosts a web page in a tab nested under a parent fragment, showing it only while the contract's
 * cancel status is CancelStatus.None. The ContentItem view model belongs to the parent fragment,
 * so isWebViewHidden, contractStore and progress state are shared with it. onViewCreated resets
 * the reload flag and visibility, then calls updateContentState, which attaches and starts the web
 * view; onNewIntent runs the same check again. Web events either open a tapped URL in a new web
 * view, log out, or go to the action manager, whose busy flag drives the progress indicator.
 */
package newsinfo

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.call.ApiCallState
import app.base.TabInnerFragment2.TabInnerListener
import app.binding.FrameBinding
import app.content.ContentItem
import app.screens.NoticeListScreen
import app.version.CancelStatus
import jp.fenroro.base.BaseViewModel
import jp.fenroro.model.entity.Contents04
import jp.fenroro.ui.news.fragment.NewsFragment
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType
import logging.Logger
import app.ui.progress.ActionTarget
import app.ui.progress.navigate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.campaign.BaseWebFragment
import app.web.event.MallType
import app.web.event.WebEvent

class NewsInfoFragment : BaseWebFragment(), TabInnerListener {

    companion object {

        private const val ARGS_WEB_TYPE_MALL = "ARGS_WEB_TYPE_MALL"
    }

    /**
     * Resolved lazily from the parent fragment, so the first access throws if this fragment is not
     * nested in one.
     */
    private val viewModel4: ContentItem by lazy {
        requireParentFragment().getViewModel<ContentItem>()
    }

    override val viewModel: ContentItem get() = viewModel4

    private val webType: WebType.Mall by lazy {
        // Throws on first access if the arguments lack a WebType.Mall under ARGS_WEB_TYPE_MALL.
        checkNotNull(arguments?.getSerializable(ARGS_WEB_TYPE_MALL) as? WebType.Mall)
    }

    override fun onApiError(state: ApiCallState.Failure) {
        Logger.i("WebView API ${state.error}")
        // Hides the web view on any API failure before the base class handles the error.
        viewModel.isWebViewHidden.value = true
        super.onApiError(state)
    }

    override fun getContractSelectParam(): ContractSelectParam = viewModel.contractStore.getContractSelectParam()

    override fun getWebType(): WebType = webType

    override fun onEvent(event: WebEvent) {
        Logger.i("お知らせ一覧：$event")
        when (event) {
            is WebEvent.ShouldOverrideUrlLoading -> {
                // A null URL is ignored; each non-null URL is tracked and opened as a new Mall web
                // view with MallType.Other.
                event.url?.let { url ->
                    AnalyticsTracker.sendEvent(NoticeListScreen.NoticeListButton.NoticeUrlButton(url))
                    navigate(
                        ActionTarget.WebViewArgsBuilder(
                            WebType.Mall(url, null, "0", MallType.Other)
                        )
                    )
                }
            }
            is WebEvent.Logout -> {
                viewModel.logout(event.callName)
            }
            else -> {
                // The callback's flag maps true to SHOW and anything else to HIDE.
                getActionManager().handleAction(event) {
                    viewModel.setProgressState(
                        when (it) {
                            true -> BaseViewModel.ProgressState.SHOW
                            else -> BaseViewModel.ProgressState.HIDE
                        }
                    )
                }
            }
        }
    }

    fun updateContentState() {
        val contentItem = viewModel
        val state: Contents04? = contentItem.contractStore.contents04.value
        // Null when contents04 has no value yet.
        val c04cd = state?.let { CancelStatus.from(it.cancelCode) }

        if (c04cd != null) {
            contentItem.isWebViewHidden.value =
                when (c04cd) {
                    CancelStatus.None -> false
                    CancelStatus.CancelEnabled, CancelStatus.SwitchOver, CancelStatus.Canceled -> true
                }
        }

        // A null Contents04 also stops here, so the web view is neither attached nor loaded and
        // isWebViewHidden keeps its earlier value. Only CancelStatus.None goes on.
        if (c04cd != CancelStatus.None) return
        // viewDataBinding is assigned in onCreateView, so this runs only after the view exists.
        val container = (viewDataBinding as FrameBinding).frameContainer
        attachWebView(this, container)
        // When reloading is skipped, the view is attached but the page is not loaded again.
        if (isSkipReload()) return
        startWebView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setData(this@NewsInfoFragment.viewModel)
            // Kept so updateContentState can reach the frame container.
            viewDataBinding = this
        }.root
    }

    override fun onResume() {
        super.onResume()
        val parent = parentFragment
        // Tracks only while the parent shows this tab, so a resume behind another tab is not
        // counted.
        if (parent is NewsFragment && parent.isNewsInfoTabSelected()) {
            // トラッキング（インナー）
            AnalyticsTracker.trackFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both resets come before updateContentState, so a recreated view loads again and starts
        // visible unless the status hides it.
        skipReload = false
        viewModel.isWebViewHidden.value = false
        updateContentState()
    }

    override fun onDismiss() {
        // 未選択状態
        Logger.i("unselectedTab : ${NewsInfoFragment::class.java.simpleName}")
    }

    override fun onSelect() {
        // 再選択状態
        Logger.i("reselectedTab : ${NewsInfoFragment::class.java.simpleName}")
    }

    /**
     * Selection is tracked here, while onResume covers returning to the screen.
     */
    override fun onReset() {
        // 選択状態
        Logger.i("selectedTab : ${NewsInfoFragment::class.java.simpleName}")
        // トラッキング（インナー）
        AnalyticsTracker.trackFragment(this)
    }

    override fun onNewIntent(intent: Intent) {
        // Re-reads the contract state, which may attach and start the web view again.
        updateContentState()
    }
}
