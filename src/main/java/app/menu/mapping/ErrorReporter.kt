package app.menu.mapping

import app.externalurl.FloatingBannerModel
import jp.fenroro.model.entity.Contents17

/** The floating banner (API17): null when its link leads nowhere, so no banner is shown. */
class ErrorReporter {
    fun createFloatingBannerModel(contents: Contents17): FloatingBannerModel? =
        contentsTarget(contents.urlType, contents.url)?.let { FloatingBannerModel(contents.urlType, contents.url, it) }
}
