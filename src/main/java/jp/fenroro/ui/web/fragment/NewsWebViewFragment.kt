/*
 * Shows a news or notice item in a web view under a toolbar, reading its WebType.News and optional
 * ContractSelectParam from the fragment arguments. onCreateView stores the inflated binding in
 * dataBinding, and onViewCreated then adds the back callback, attaches and loads the web view, and
 * fills the title and menu from the notice detail model. Link clicks in the page open a premium
 * mall web view, while other web events go to the action manager, which drives the progress state.
 * Closing reports the item as read when it has an infoId, then finishes a ModalActivity with a
 * result or navigates up.
 */
package jp.fenroro.ui.web.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import api.call.ApiCall
import api.call.ApiType
import api.call.MallApiCall
import app.analytics.AnalyticsTracker
import app.campaign.BaseWebFragment
import app.screens.HomeRequestScreen
import app.ui.progress.ActionTarget
import app.ui.progress.navigate
import app.web.event.MallType
import app.web.event.WebEvent
import jp.fenroro.ModalActivity
import jp.fenroro.base.BaseViewModel
import app.binding.BaseToolbarBinding
import jp.fenroro.R
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import webviewmodel.ImportantReadCoroutine
import webviewmodel.WebViewModel

/**
 * ニュース・お知らせ用WebViewフラグメント
 */
class NewsWebViewFragment : BaseWebFragment() {
    companion object {
        /**
         * Key of the boolean extra put in the RESULT_OK intent when closing inside ModalActivity,
         * built from the class simple name.
         */
        val BACK_FROM_KEY = "BACK_FROM_${NewsWebViewFragment::class.simpleName}"
    }

    override fun getContractSelectParam(): ContractSelectParam? =
        arguments?.getSerializable("contract_param") as? ContractSelectParam

    override fun onEvent(event: WebEvent) {
        if (event is WebEvent.ShouldOverrideUrlLoading) {
            val type = MallType.Premium
            // Every URL override opens a premium mall web view with the same contract parameter,
            // and a null URL is passed on as an empty string.
            val webType = WebType.Mall(event.url ?: "", null, "0", type)
            navigate(ActionTarget.WebViewArgsBuilder(webType), getContractSelectParam())
        } else {
            // The action manager's callback flag switches the view model's progress state between
            // SHOW and HIDE.
            getActionManager().handleAction(event) {
                viewModel.setProgressState(
                    if (it) {
                        BaseViewModel.ProgressState.SHOW
                    } else {
                        BaseViewModel.ProgressState.HIDE
                    })
            }
        }
    }

    // 戻るボタンコールバック
    val backCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<BaseToolbarBinding>(inflater, R.layout.fragment_home_popup_notice, container, false).apply {
        lifecycleOwner = viewLifecycleOwner
        // binding casts dataBinding, so it is usable only after onCreateView has run.
        dataBinding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isRestored is true, all setup below is skipped, including the back callback, the
        // web view attachment and the load.
        if (isRestored) {
            return
        }
        // 戻るボタンをInterceptする
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        attachWebView(this, binding.frame)

        webBridge.loadUrl(null)

        binding.toolbar.apply {
            setDisplay(webType.toolbarType)
            // The toolbar back button closes at once and does not step back through web history
            // the way the system back button does in handleBack.
            backButtonListener = View.OnClickListener { closeSelf() }
        }

        val noticeDetailModel = webType.noticeDetailModel

        binding.titleText.setText(noticeDetailModel.headline)

        binding.menuNavigation.apply {
            setLabel(noticeDetailModel.label)
            setSubtitle(noticeDetailModel.subtitle)
            setTitle(noticeDetailModel.title)
            setEnabled(noticeDetailModel.enabled)
            setSelected(noticeDetailModel.selected)
            setExpanded(noticeDetailModel.expanded)
            // Checked is set true no matter what the model holds.
            setChecked(true)
        }
    }

    override fun onErrorDismissed() {
        closeSelf()
    }

    override fun getWebType() = webType

    /**
     * Renames the JVM getter so it does not clash with the getWebType() override, which would
     * otherwise compile to the same method name.
     */
    @get:JvmName("webTypeArgument")
    private val webType: WebType.News by lazy {
        // Missing or wrongly typed arguments throw on first access, which happens in
        // onViewCreated, closeSelf and getWebType.
        arguments?.getSerializable("web_type") as? WebType.News ?: throw RuntimeException("web type is empty")
    }

    fun handleBack() {
        // System back walks the web view's history first and closes the screen only when there is
        // no earlier page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            closeSelf()
        }
    }

    fun closeSelf() {
        Logger.debug("closeSelf:webType:$webType")
        AnalyticsTracker.sendEvent(HomeRequestScreen.PopupDetailCloseScreen())
        val infoId = webType.infoId
        // Only items with an infoId send the important-read API call, and it is issued before the
        // fragment finishes or navigates up.
        if (infoId != null) {
            viewModel.callApi(
                arrayOf<ApiCall>(
                    MallApiCall(ApiType.APIImportantRead) { ImportantReadCoroutine(viewModel, infoId)() },
                ),
                "APIImportantRead",
            )
        }

        // Inside ModalActivity the whole activity finishes with RESULT_OK and BACK_FROM_KEY set to
        // true, while any other host pops the navigation back stack.
        when (activity) {
            is ModalActivity -> {
                requireActivity().apply {
                    // 呼び出し元へ戻ったことを結果として返す
                    setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra(BACK_FROM_KEY, true)
                        },
                    )
                    finish()
                }
            }
            else -> {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

    /**
     * Koin supplies this view model through a lazy delegate, so it is resolved on first access.
     */
    override val viewModel: WebViewModel by viewModel()

    val binding: BaseToolbarBinding
        get() = dataBinding as BaseToolbarBinding
}
