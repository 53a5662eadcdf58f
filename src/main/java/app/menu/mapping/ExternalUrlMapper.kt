package app.menu.mapping

import app.externalurl.ExternalUrlModel.TransitionType
import app.ui.progress.ActionTarget
import app.web.event.MallType
import app.web.event.SecCertificationInfo
import jp.fenroro.model.entity.Contents21
import jp.fenroro.ui.web.WebType

/** Targets of the external URLs (API21) whose id names a page that opens in its own way. */
class ExternalUrlMapper {

    /**
     * The single-sign-on page opens as an SSO target; null for every other id, whose entries open
     * by their urlType.
     */
    fun urlId2ActionTarget(info: Contents21.Information): ActionTarget? =
        when (TransitionType.values().firstOrNull { it.urlId == info.urlId || it.altUrlId == info.urlId }) {
            TransitionType.PumSso -> ActionTarget.SsoTarget(
                WebType.Sso(info.url, SecCertificationInfo(info.secCertificationFlag, info.gamenId), info.contractSelectFlag, MallType.Partner)
            )
            else -> null
        }
}
