package viewmodel

import jp.fenroro.model.entity.laboon.RecommendShops
import jp.fenroro.ui.point.viewmodel.Point00ViewModel

/**
 * Once every shop image has loaded (or failed), shows the recommended shops whose image loaded;
 * the shop area shows only when there is one.
 */
class ShopLoader(
    private val shops: List<RecommendShops>,
    private val viewModel: Point00ViewModel
) : (List<String>) -> Unit {
    override fun invoke(loaded: List<String>) {
        val shown = shops.filter { it.imageUrl in loaded }
        viewModel.recommendShops.value = shown
        viewModel.shopLoading.value = shown.isNotEmpty()
    }
}
