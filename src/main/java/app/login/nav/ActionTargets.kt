package app.login.nav

import android.net.Uri
import app.ui.progress.ActionTarget
import app.ui.progress.UrlType
import app.web.event.MallType
import app.web.event.SecCertificationInfo
import jp.fenroro.ui.web.WebType

/**
 * Where a link of the given urlType leads: pages of the web site and the mall open in the app's
 * web view with their second-certification settings, app pages in the app's web view, links to
 * the app's own domain in the app's web view and other links in the browser.
 */
fun createActionTarget(
  urlType: UrlType,
  url: String?,
  certificationInfo: SecCertificationInfo?,
  contractSelectFlag: String
): ActionTarget {
  val target: ActionTarget = when (urlType) {
    is UrlType.Page -> ActionTarget.PageArgs(
      WebType.Anchor(url, certificationInfo, contractSelectFlag, MallType.Official)
    )
    is UrlType.Mall -> {
      // A Mall target cannot be built without a URL.
      if (url == null) {
        throw IllegalArgumentException("mallAnchor is empty")
      }
      ActionTarget.WebViewArgsBuilder(WebType.Mall(url, certificationInfo, contractSelectFlag, MallType.Premium))
    }
    is UrlType.Internal -> ActionTarget.WebViewArgsBuilder(WebType.Cms(url = url ?: ""))
    is UrlType.Link -> {
      val host = Uri.parse(url).host
      // 自社ドメインはアプリ内で開き、それ以外はブラウザで開く
      if (host != null && (host == "my.portal.example" || host.endsWith(".my.portal.example"))) {
        ActionTarget.WebViewArgsBuilder(WebType.Cms(url = url ?: ""))
      } else {
        // Browser and External targets fall back to an empty URL when url is null.
        ActionTarget.ExternalBrowser(url ?: "")
      }
    }
    is UrlType.External -> ActionTarget.ExternalBrowser(url ?: "")
    is UrlType.None -> ActionTarget.None
  }
  return target
}
