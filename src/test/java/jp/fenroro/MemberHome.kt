package jp.fenroro

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.web.event.WebViewController
import org.robolectric.Shadows.shadowOf
import start.AppDriver

/**
 * From the launcher to the home of member01 (stand-in data), as a first run goes: the start-up notice, the terms,
 * the first-use screen, ID and password, the login setting and the card ([card]: its last four digits).
 */
fun member01Home(card: String = "1234"): AppDriver =
    firstLoginSetting().tap("ID・パスワードログイン").tap("**** **** **** $card").tap("このカードでログイン")

/** The home as a member goes on from it: past the first visit's coach mark, the card's popup notices and the floating banner. */
fun AppDriver.pastTheNotices(): AppDriver {
    if (find("closeText") != null) tap("closeText")
    while (activity is ModalActivity) tap("icon")
    repeat(10) { if (find("floatingBannerClose") != null) return tap("floatingBannerClose") else settle() }
    return this
}

/** From the launcher to a member's first login (member01's unless told), as a first run goes: it stops at the login setting. */
fun firstLoginSetting(loginId: String = "member01", password: String = "Passw0rd01"): AppDriver =
    pastTheTerms().tap("ログインする").type("ログインID", loginId).type("パスワード", password).tap("ログインする")

/** From the launcher past the start-up notice and the terms, as a first run goes: it stops at the first-use screen. */
fun pastTheTerms(driver: AppDriver = AppDriver()): AppDriver =
    launched(driver).tap("利用規約に同意する").tap("プライバシーポリシーに同意する").tap("同意して次へ")

/** The launcher with the permission check's permissions granted, past the start-up notice: it stops at the terms. */
fun launched(driver: AppDriver = AppDriver()): AppDriver {
    shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.BLUETOOTH_CONNECT)
    return driver.launch().tap("閉じる")
}

/** The views of the activity's window (or below [root]), in view order. */
fun AppDriver.views(root: View = activity.window.decorView): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The web pages on the current screen (hidden ones too), in view order. */
fun AppDriver.webViews(root: View = activity.window.decorView): List<WebView> = views(root).filterIsInstance<WebView>()

/** Taps the card of the card switch's list whose number ends in [last4]. */
fun AppDriver.pickCard(last4: String): AppDriver {
    val list = views().last { it is RecyclerView && it.isShown }
    var card = views(list).first { (it as? TextView)?.text == "**** **** **** $last4" }
    while (!card.isClickable) card = card.parent as View
    card.performClick()
    return settle()
}

/** The page of the web screen (its container's first child). */
fun AppDriver.page() = activity.findViewById<ViewGroup>(R.id.container).getChildAt(0) as WebView

/** The app's bridge the page's script calls. */
fun WebView.bridge() = shadowOf(this).getJavascriptInterface("android") as WebViewController
