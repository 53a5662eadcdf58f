package jp.fenroro

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import start.AppDriver

/**
 * From the launcher to the home of member01 (stand-in data), as a first run goes: the start-up notice, the terms,
 * the first-use screen, ID and password, the login setting and the card ([card]: its last four digits).
 */
fun member01Home(card: String = "1234"): AppDriver =
    firstLoginSetting().tap("ID・パスワードログイン").tap("**** **** **** $card").tap("このカードでログイン")

/** From the launcher to a member's first login (member01's unless told), as a first run goes: it stops at the login setting. */
fun firstLoginSetting(loginId: String = "member01", password: String = "Passw0rd01"): AppDriver {
    val driver = AppDriver()
    shadowOf(driver.app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.BLUETOOTH_CONNECT)
    return driver.launch().tap("閉じる").tap("利用規約に同意する").tap("プライバシーポリシーに同意する").tap("同意して次へ")
        .tap("ログインする").type("ログインID", loginId).type("パスワード", password).tap("ログインする")
}

/** The web pages on the current screen (hidden ones too), in view order. */
fun AppDriver.webViews(root: View = activity.window.decorView): List<WebView> = when (root) {
    is WebView -> listOf(root)
    is ViewGroup -> (0 until root.childCount).flatMap { webViews(root.getChildAt(it)) }
    else -> emptyList()
}
