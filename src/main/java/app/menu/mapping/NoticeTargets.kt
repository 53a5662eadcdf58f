package app.menu.mapping

import app.externalurl.NoticeInfo
import app.login.nav.createActionTarget
import app.ui.progress.ActionTarget
import app.ui.progress.UrlType
import jp.fenroro.ui.web.WebType

/**
 * Where a notice, banner or recommendation from the contents APIs leads, by its urlType as
 * createActionTarget opens it. Null when it leads nowhere: no URL, or a urlType none or unknown.
 */
internal fun contentsTarget(urlType: String?, url: String?): ActionTarget? {
    if (url.isNullOrEmpty()) return null
    val type = UrlType.fromValue(urlType) ?: return null
    return createActionTarget(type, url, null, "0").takeIf { it != ActionTarget.None }
}

/**
 * A notice with no page of its own opens its text in the notice detail screen: the notice's title as the headline,
 * its date line (date, card, category) shown above it and its text as the page.
 */
internal fun noticeDetail(title: String, date: String, category: String?, card: String, text: String?, infoId: String?) =
    ActionTarget.NoticeDetail(WebType.News(NoticeInfo(date, title, category ?: "", card, text ?: "", false, true, true), infoId))
