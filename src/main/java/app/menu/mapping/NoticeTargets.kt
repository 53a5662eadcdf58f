package app.menu.mapping

import app.externalurl.NoticeInfo
import app.ui.progress.ActionTarget
import app.ui.progress.UrlType
import app.web.event.MallType
import jp.fenroro.ui.web.WebType

/**
 * Where a notice, banner or recommendation from the contents APIs leads, by its urlType: a page
 * of the web site, a mall page or an app page in the app's web view, a link (the app's own site in
 * the web view, others in the browser), or the external browser. Null when it leads nowhere.
 */
internal fun contentsTarget(urlType: String?, url: String?): ActionTarget? {
    if (url.isNullOrEmpty()) return null
    return when (UrlType.fromValue(urlType)) {
        UrlType.Page -> ActionTarget.PageArgs(WebType.MallUrl(url))
        UrlType.Mall -> ActionTarget.WebViewArgsBuilder(WebType.Mall(url, null, null, MallType.Partner))
        UrlType.Internal -> ActionTarget.WebViewArgsBuilder(WebType.Cms(url = url))
        UrlType.Link ->
            if (android.net.Uri.parse(url).host?.endsWith(OWN_DOMAIN) == true) {
                ActionTarget.WebViewArgsBuilder(WebType.Cms(url = url))
            } else {
                ActionTarget.ExternalBrowser(url)
            }
        UrlType.External -> ActionTarget.ExternalBrowser(url)
        UrlType.None, null -> null
    }
}

/** A notice with no page of its own opens its text in the notice detail screen. */
internal fun noticeDetail(title: String, date: String, category: String?, card: String, text: String?, infoId: String?) =
    ActionTarget.NoticeDetail(WebType.News(NoticeInfo(title, date, category ?: "", card, text ?: ""), infoId))

private const val OWN_DOMAIN = "my.portal.example"
