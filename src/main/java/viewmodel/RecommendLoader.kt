package viewmodel

import jp.fenroro.model.entity.Contents10
import jp.fenroro.ui.point.viewmodel.Point00ViewModel

/**
 * Once every recommendation image has loaded (or failed), shows the recommendations whose image
 * loaded, in the order API10 gave them.
 */
class RecommendLoader(
    private val recommends: List<Contents10.Recommend>?,
    private val viewModel: Point00ViewModel
) : (List<String>) -> Unit {
    override fun invoke(loaded: List<String>) {
        val shown = recommends.orEmpty().filter { it.imageUrl in loaded }
        viewModel.pointList.value = viewModel.pointRecommendMapper.map(shown)
    }
}
