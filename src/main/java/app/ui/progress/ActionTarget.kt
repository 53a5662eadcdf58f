package app.ui.progress

import java.io.Serializable
import jp.fenroro.ui.web.WebType

/**
 * Where a tap on a link, menu item, notice or banner leads. BaseFragment.navigate opens it.
 */
sealed class ActionTarget : Serializable {

    /** A web page in the app's web view. */
    data class WebViewArgsBuilder(val webType: WebType) : ActionTarget()

    /** A page in the external browser (menu links of type "4"). */
    data class TextContent(val url: String) : ActionTarget()

    /** A single-sign-on page in the app's web view. */
    data class SsoTarget(val webType: WebType.Sso) : ActionTarget()

    /** A notice shown in the notice detail screen. */
    data class NoticeDetail(val webType: WebType.News) : ActionTarget()

    /** Targets that keep their own address when a parameter is added to the link's URL. */
    sealed class PlainUrlTarget : ActionTarget()

    /** A page of the web site in the app's web view. */
    data class PageArgs(val webType: WebType) : PlainUrlTarget()

    /** A page in the external browser. */
    data class ExternalBrowser(val url: String) : PlainUrlTarget()

    /** Nothing to open. */
    object None : PlainUrlTarget()
}
