package jp.fenroro.ui.zennerex

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.m_2
import app.analytics.AnalyticsTracker
import jp.fenroro.databinding.FragmentZennerexTopMenuBinding
import jp.fenroro.model.entity.zennerex.Shop
import app.zennerex.ActionToShopStores
import app.zennerex.BackHandlingFragment
import app.zennerex.ZennerexViewModel
import app.zennerex.TopMenuAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZennerexTopMenuFragment : BackHandlingFragment(), TopMenuAdapter.OnShopClickListener {

  private val viewModel: ZennerexViewModel by viewModel()

  private var scrollY: Int = INITIAL_SCROLL_Y
  private var cachedHeight: Int = 0

  override fun onShopClick(item: Shop) {
    val action = ActionToShopStores(item.shopId, null)
    m_2.w(this).o(action)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    val newBinding =
        FragmentZennerexTopMenuBinding.inflate(inflater, null, false)
        .apply {
          fragment = this@ZennerexTopMenuFragment
          viewModel = this@ZennerexTopMenuFragment.getViewModel()
          lifecycleOwner = viewLifecycleOwner
          menuList.adapter = TopMenuAdapter(this@ZennerexTopMenuFragment)
          eyeCatchView.setLifecycleOwner(viewLifecycleOwner)
          // Height is derived from the visible window width once, then reused
          val currentCachedHeight = if (cachedHeight == 0) {
            // Runs only while cachedHeight is 0, so the height survives view recreation. A width
            // of 1080 gives (1080 * 1.11093).toInt() = 1199. With no activity the rect stays
            // empty, giving 0, so the next view computes it again.
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            (rect.width() * 1.11093f).toInt()
          }
          else {
            cachedHeight
          }
          eyeCatchView.layoutParams.height = currentCachedHeight
          cachedHeight = currentCachedHeight
          scrollContainer.scrollY = scrollY
        }
    dataBinding = newBinding
    AnalyticsTracker.trackFragment(this)

    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    getViewModel().repository.userTokenEntity.j(null)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    dataBinding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val currentToken = getViewModel().currentToken()
    when {
      currentToken.isNullOrEmpty() -> {
        // Posting defers the pop until after onViewCreated returns, so it does not run during view
        // setup.
        Handler(Looper.getMainLooper()).post { popToSupportTopFragment() }
      }
      else -> {
        // The shop request is sent only once entryEntity.d() is non-null.
        if (getViewModel().repository.entryEntity.d() != null) {
          getViewModel().requestO2oShop(currentToken)
        }
      }
    }
    binding.toolbar.setBackButtonListener {
      safePopBackStack()
    }
  }

  override fun onBridgeCall(call: String) {
    if (call == "ZENNEREX_TOKEN") {
      val currentToken = getViewModel().currentToken() ?: return
      getViewModel().requestO2oShop(currentToken)
    }
  }

  override fun getViewModel(): ZennerexViewModel {
    return viewModel
  }

  override fun onPause() {
    super.onPause()
    // Saved here because scrollY outlives the view and is restored in onCreateView.
    scrollY = binding.scrollContainer.scrollY
  }

  companion object {
    const val INITIAL_SCROLL_Y = 0
  }

  /**
   * Valid only between onCreateView and onDestroyView; the cast fails while dataBinding is null.
   */
  val binding: FragmentZennerexTopMenuBinding
    get() = dataBinding as FragmentZennerexTopMenuBinding
}
