/*
 * Shows the floating banner from contents17 as a tappable image with a close action. Tapping asks
 * ErrorReporter for a model, sends a tap event, navigates and pops this fragment; closing and the
 * back button only pop it. A display event is sent each time the view is created.
 */
package ui.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.analytics.AnalyticsTracker
import app.menu.mapping.ErrorReporter
import app.screens.HomeRequestScreen
import app.ui.progress.BaseFragment
import app.ui.progress.navigate
import app.viewmodel.AppViewModel
import app.binding.ImageActionBinding
import jp.fenroro.model.datastore.MallDataStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FloatingBannerFragment : BaseFragment() {
    override val viewModel: AppViewModel by viewModel()
    private val mallDataStore: MallDataStore by inject()
    private val contentsTracker: ErrorReporter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageActionBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this.viewLifecycleOwner

        // Read once per view, so the tap handler uses this snapshot rather than later changes; an
        // absent entry yields an empty image URL and a tap that does nothing.
        val contents = mallDataStore.contents17.value
        val imageUrl = contents?.imageUrl ?: ""
        binding.setData(object : BannerAction(imageUrl) {
            override fun onAction() {
                if (contents == null) return

                // URL種別が不明なバナーは遷移しない
                val model = contentsTracker.createFloatingBannerModel(contents) ?: return

                AnalyticsTracker.sendEvent(HomeRequestScreen.FloatingBannerTapScreen(model.url, model.urlTypeValue))
                navigate(model.transitionType)
                // バナーfragmentを消す
                parentFragmentManager.popBackStack()
            }

            override fun onClose() {
                // バナーfragmentを消す
                parentFragmentManager.popBackStack()
            }
        })
        AnalyticsTracker.sendEvent(HomeRequestScreen.FloatingBannerDisplayScreen(contents?.url ?: ""))

        this.viewDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again for each new view.
        dispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Always enabled, so while the view exists the back button just pops this fragment.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Holds the image URL and the two callbacks handed to the binding through setData.
     */
    abstract class BannerAction(val imageURl: String) {
        abstract fun onAction()
        abstract fun onClose()
    }
}
