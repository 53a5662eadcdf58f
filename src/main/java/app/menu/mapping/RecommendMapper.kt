package app.menu.mapping

import app.externalurl.RecommendItemData
import jp.fenroro.model.entity.Contents18

/** The home's recommendation banners (API18); only those that lead somewhere are shown. */
class RecommendMapper {
    fun map(contents: Contents18): List<RecommendItemData> =
        contents.recommendList.orEmpty().mapNotNull {
            contentsTarget(it.urlType, it.url)?.let { target -> RecommendItemData(it.imageUrl, it.url, it.urlType, target) }
        }
}
