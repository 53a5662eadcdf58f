/*
 * Describes the kinds of web page that can be opened, with each variant carrying the data its page
 * needs. Instances are Serializable, so a whole variant can be stored or passed as one value.
 * withUrl copies a variant with a new address and keeps its other fields. hasMallType reports
 * which variants hold a mallType.
 */
package jp.fenroro.ui.web

import app.externalurl.NoticeInfo
import app.web.event.MallType
import app.web.event.Result
import app.web.event.SecCertificationInfo
import java.io.Serializable
import jp.fenroro.view.CommonToolbar

/**
 * Sealed, so each when below must cover all eight subclasses, and adding a variant breaks
 * compilation until both are updated.
 */
sealed class WebType : Serializable {
    /**モール*/
    data class Mall(
        val url: String?,
        val secCertification: SecCertificationInfo?,
        val contractSelectFlag: String?,
        val mallType: MallType,
        val backToLogin: Boolean = false
    ) : WebType()

    /**各種アンカー*/
    data class Anchor(
        val url: String?,
        val secCertification: SecCertificationInfo?,
        val contractSelectFlag: String?,
        val mallType: MallType,
        var isSkipScript: Boolean = false
    ) : WebType()

    /**モールのURL直接*/
    data class MallUrl(
        val url: String,
        val isPointGift: Boolean = false
    ) : WebType()

    /**CMSページ*/
    data class Cms(
        val title: String = "",
        val url: String,
        val toolbarType: CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.CLOSE,
        val cmsType : Result = Result.Failure
    ) : WebType()

    /**お知らせ*/
    data class News(
        val noticeDetailModel: NoticeInfo,
        val infoId: String?,
        val toolbarType: CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.CLOSE,
        val cmsType: Result = Result.Pending
    ) : WebType()

    /**キャンペーン*/
    data class Campaign(
        val url: String?,
        val secCertification: SecCertificationInfo?,
        val contractSelectFlag: String?,
        val mallType: MallType
    ) : WebType()

    /**SSO*/
    data class Sso(
        val url: String?,
        val secCertification: SecCertificationInfo?,
        val contractSelectFlag: String?,
        val mallType: MallType
    ) : WebType()

    /**
     * Holds only a non-null url, so withUrl rebuilds it from the new url alone.
     */
    data class Update(
        val url: String
    ) : WebType()

    /**
     * Rebuilds the same variant with url replaced, copying the current value of Anchor's mutable
     * isSkipScript. For example, Cms("t", "a").withUrl("b") gives Cms("t", "b", CLOSE, Failure).
     * News has no url property, so it returns itself unchanged.
     */
    fun withUrl(url: String) =
        when (this) {
            is Mall -> Mall(url, secCertification, contractSelectFlag, mallType, backToLogin)
            is Anchor -> Anchor(url, secCertification, contractSelectFlag, mallType, isSkipScript)
            is MallUrl -> MallUrl(url, isPointGift)
            is Cms -> Cms(title, url, toolbarType, cmsType)
            is News -> this
            is Campaign -> Campaign(url, secCertification, contractSelectFlag, mallType)
            is Sso -> Sso(url, secCertification, contractSelectFlag, mallType)
            is Update -> Update(url)
        }

    /**
     * True only for Mall, Anchor, Campaign and Sso, the four variants that declare mallType.
     */
    fun hasMallType() =
        when (this) {
            is Mall, is Anchor, is Campaign, is Sso -> true
            else -> false
        }
}
