/*
 * Shows a menu of shops under an eye-catch view whose height scales with the window width, and
 * opens a shop's stores when one is tapped. Once the view exists, it either asks for a user token
 * first or, if a token is already held, requests the O2O shops directly. The token call reports
 * back through onApiCallFinished under the "ZENNEREX_TOKEN" key, and that callback then makes the
 * shop request.
 */
package jp.fenroro.ui.zennerex

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.View.OnClickListener
import androidx.navigation.fragment.findNavController
import api.call.ApiType
import api.call.ZennerexCall
import app.analytics.AnalyticsTracker
import app.binding.ZennerexTopMenuFragmentBinding
import jp.fenroro.model.entity.zennerex.Shop
import app.zennerex.ActionToShopStores
import app.zennerex.BackHandlingFragment
import app.zennerex.ZennerexViewModel
import app.zennerex.TopMenuAdapter
import app.zennerex.fetchUserToken
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZennerexTopMenuFragment : BackHandlingFragment(), TopMenuAdapter.OnShopClickListener {

  override val viewModel: ZennerexViewModel by viewModel()

  /**
   * Saved in onPause and applied in onCreateView, so the scroll position survives view recreation
   * while this fragment instance lives.
   */
  private var scrollY: Int = INITIAL_SCROLL_Y
  /**
   * Zero means not yet computed.
   */
  private var cachedHeight: Int = 0

  override fun onShopClick(item: Shop) {
    findNavController().navigate(ActionToShopStores(item.shopId))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {

    val newBinding =
        ZennerexTopMenuFragmentBinding.inflate(inflater, null, false)
        .apply {
          setFragment(this@ZennerexTopMenuFragment)
          setViewModel(this@ZennerexTopMenuFragment.viewModel)
          lifecycleOwner = viewLifecycleOwner
          menuList.adapter = TopMenuAdapter(this@ZennerexTopMenuFragment)
          eyeCatchView.setLifecycleOwner(viewLifecycleOwner)
          // Height is derived from the visible window width once, then reused
          val currentCachedHeight = if (cachedHeight == 0) {
            // For a visible width of 1080, 1080 * 1.11093 is about 1199.8, and toInt truncates
            // that to 1199. With no activity the rect stays empty, the height is 0, and it is
            // recomputed next time.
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
    viewDataBinding = newBinding
    AnalyticsTracker.trackFragment(this)

    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    viewModel.dataStore.userTokenEntity.value = null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this the binding getter throws until onCreateView runs again.
    viewDataBinding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val currentToken = viewModel.currentToken()
    when {
      currentToken.isNullOrEmpty() -> {
        // Posting defers the token request until after onViewCreated returns. It is made only
        // when the card (Contents04) and its point member number (Contents07) are known.
        Handler(Looper.getMainLooper()).post { requestToken() }
      }
      else -> {
        // With no entry entity yet, no shop request is made here.
        if (viewModel.dataStore.entryEntity.value != null) {
          viewModel.requestO2oShop(currentToken)
        }
      }
    }
    binding.toolbar.backButtonListener = OnClickListener { popNestedBackStack() }
  }

  private fun requestToken() {
    // If either value is missing it returns silently, so neither the token nor the shops are
    // requested.
    viewModel.dataStore.contents04.value ?: return
    val kanriNo = viewModel.dataStore.contents07.value?.topsKanriNo ?: return
    viewModel.callApi(ZennerexCall(ApiType.GET_USER_TOKEN) { viewModel.fetchUserToken(kanriNo) }, "ZENNEREX_TOKEN")
  }

  override fun onApiCallFinished(call: String) {
    super.onApiCallFinished(call)
    if (call == "ZENNEREX_TOKEN") {
      // If the call yielded no token, the shops are not requested.
      val currentToken = viewModel.currentToken() ?: return
      viewModel.requestO2oShop(currentToken)
    }
  }

  override fun onPause() {
    super.onPause()
    scrollY = binding.scrollContainer.scrollY
  }

  companion object {
    const val INITIAL_SCROLL_Y = 0
  }

  /**
   * Valid only between onCreateView and onDestroyView; the cast fails while viewDataBinding is null.
   */
  val binding: ZennerexTopMenuFragmentBinding
    get() = viewDataBinding as ZennerexTopMenuFragmentBinding
}
