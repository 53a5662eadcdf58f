/*
 * Shows a terms page in a WebView on a close-style screen and, when the user leaves, stores a flag
 * for the calling screen and navigates up. onCreateView builds the WebView from the navigation
 * argument's web type, starts loading through ActionHandler, and wires its actions through
 * WebActionManager, PdfDownloadManager and DownloadReceiver. The toolbar close button and the
 * system back button both post a TermsWebViewEvent on the view model. The observer of that event
 * writes true under args.key and pops the back stack. loggedIn is set by the onLoggedIn listener
 * callback and travels in that event.
 */
package jp.fenroro.ui.login.fragment

import android.app.Activity.RESULT_CANCELED
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import app.ui.progress.BaseFragment as BaseFragment2
import app.binding.WebViewBinding as FragmentWebviewBinding
import webviewmodel.TermsWebViewEvent
import app.login.nav.setSavedStateValue
import androidx.navigation.fragment.findNavController
import jp.fenroro.ui.web.WebType
import jp.fenroro.view.CommonToolbar
import logging.Logger
import app.login.nav.TermsWebViewFragmentArgs
import app.login.nav.TermsWebViewProgressHandler
import observer.EventObserver as LiveDataObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import webaction.DownloadReceiver
import webaction.PdfDownloadManager
import webaction.WebActionManager
import webaction.WebActionObserver
import webfactory.WebViewFactory
import app.web.action.ActionHandler
import webviewmodel.WebViewModel

/**
 * 利用規約WebView画面 Fragment
 */
class TermsWebViewFragment : BaseFragment2(), WebActionManager.Listener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val viewModel: WebViewModel by viewModel()
    private val args: TermsWebViewFragmentArgs by navArgs()

    private lateinit var webView: WebView
    private lateinit var actionHandler: ActionHandler
    private lateinit var pdfDownloadManager: PdfDownloadManager
    /** Webアクション管理 */
    private lateinit var webActionManager: WebActionManager
    private lateinit var downloadReceiver: DownloadReceiver
    /** Webビュー用データバインディング */
    private val binding get() = dataBinding as FragmentWebviewBinding
    /** ログイン済フラグ */
    private var loggedIn = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Webビューバインディングの生成
        dataBinding = FragmentWebviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Webビューの生成
        webView = WebViewFactory.create(requireContext(), args.webType).apply { visibility = View.GONE }
        actionHandler = ActionHandler(webView, args.webType).apply { loadUrl(null) }
        pdfDownloadManager = PdfDownloadManager(this)
        webActionManager = WebActionManager(this, pdfDownloadManager)
        // The two managers depend on each other: the PDF manager goes into the action manager's
        // constructor, and the permission launcher is wired back to it afterwards.
        pdfDownloadManager.permissionLauncher = webActionManager.permissionLauncher
        val webViewProgressHandler = TermsWebViewProgressHandler(this)
        // Each action event from the handler reaches WebActionObserver together with the progress
        // handler, bound to the view lifecycle of the manager's fragment.
        actionHandler.actions.observe(webActionManager.fragment.viewLifecycleOwner, LiveDataObserver(WebActionObserver(webActionManager, webViewProgressHandler)))
        downloadReceiver = DownloadReceiver(requireContext(), webActionManager)
        binding.webViewModel = actionHandler
        // ツールバーの設定
        binding.toolbar.apply {
            setDisplay(CommonToolbar.ToolbarType.CLOSE)
            backButtonListener = View.OnClickListener {
                // Posts RESULT_CANCELED with the current login flag, which triggers the observer
                // registered further down.
                viewModel.termsWebViewEvent.value =
                    TermsWebViewEvent.AgreeTermsEvent(RESULT_CANCELED, loggedIn)
            }
        }
        // システムバックボタンのハンドラ
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // System back reuses the toolbar listener, so both exits emit the same event; the
                // callback is removed along with the view lifecycle.
                binding.toolbar.backButtonListener?.onClick(null)
            }
        })
        // Webビューの追加
        binding.container.addView(webView)
        // Closing the page hands the terms screen its flag under this page's key: the page has
        // been read, so its box is ticked.
        viewModel.termsWebViewEvent.observe(viewLifecycleOwner) {
            // The event's contents are not read here: any emitted event stores true.
            setSavedStateValue(args.key, true)
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        downloadReceiver.context.unregisterReceiver(downloadReceiver)
        binding.container.removeAllViews()
        super.onDestroyView()
    }

    override fun onLoggedIn(url: String) {
        loggedIn = true
        Logger.d("ログイン：URL=$url")
    }
}
