/*
 * Shows the bundled license HTML asset in a WebView inside a tab-hosted screen. It builds a Cms
 * web type from the localized title and the asset URL, creates a hidden WebView through the
 * factory, and starts loading via ActionHandler. The handler's actions go to LicenceEventHandler
 * for the life of the view. The binding is stored in viewDataBinding, and its root is wrapped by
 * inflateInnerView; the tab title and close-style toolbar come from the overrides.
 */
package jp.fenroro.ui.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import jp.fenroro.R
import binding.LicenceWebviewBinding
import jp.fenroro.ui.web.WebType
import jp.fenroro.view.CommonToolbar
import app.menu.listener.LicenceEventHandler
import observer.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.TabInnerFragment
import app.web.event.Result
import webfactory.WebViewFactory
import app.web.action.ActionHandler
import webviewmodel.WebViewModel

/**
 * ライセンスWebViewフラグメント
 */
class LicenceWebViewFragment : TabInnerFragment() {
    override val viewModel: WebViewModel by viewModel()
    private lateinit var webView: WebView
    /** Type */
    private lateinit var type: WebType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val title = getString(R.string.mn07_0200_app_settings_licence)
        val success = Result.Success
        val licenceUrl = "file:///android_asset/licenses.html"
        // The asset URL and localized title become a Cms type with a Success result; this must be
        // set before the factory call below reads it.
        this.type = WebType.Cms(title, licenceUrl, cmsType = success)
        val binding = LicenceWebviewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        webView = WebViewFactory.create(requireContext(), type)
                .apply { visibility = View.GONE }
        // Webアクション管理
        val actionHandler = ActionHandler(webView, type).apply { loadUrl(null) }
        actionHandler.actions.observe(this.viewLifecycleOwner,
            EventObserver(LicenceEventHandler(this)))

        // Stored on the base class before inflateInnerView wraps the root for the tab host.
        viewDataBinding = binding
        binding.container.addView(webView)

        return inflateInnerView(inflater, container, binding.root)
    }

    override fun getTabTitle(): String = getString(R.string.mn07_0200_app_settings_licence)
    override fun getToolbarDisplay(): CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.CLOSE
}
