/*
 * Turns API10 recommendations into point-screen items with the same checks contentsTarget makes,
 * in the other order: unknown urlType, then null or empty URL, then a None target.
 */
package app.menu.mapping

import app.externalurl.PointRecommendItem
import app.login.nav.createActionTarget
import app.ui.progress.ActionTarget
import app.ui.progress.UrlType
import jp.fenroro.model.entity.Contents10

/** The points screen's recommendations (API10); those whose link leads nowhere are left out. */
class PointRecommendMapper {
    fun map(recommends: List<Contents10.Recommend>): List<PointRecommendItem> =
        recommends.mapNotNull {
            // A missing or unknown urlType drops the item before its URL is looked at.
            val urlType = UrlType.fromValue(it.urlType) ?: return@mapNotNull null
            if (it.url.isNullOrEmpty()) return@mapNotNull null
            // Passes null and "0" just as contentsTarget does, so both paths open a link the same
            // way.
            val target = createActionTarget(urlType, it.url, null, "0")
            if (target == ActionTarget.None) null else PointRecommendItem(it.imageUrl, it.url, it.urlType, target)
        }
}
