/*
 * Defines analytics objects for the expiring-points detail screen, typed TS or LX by brand mode,
 * with every object passing the soonexpire event.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

// ポイント有効期限
sealed class PointExpiryScreen(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen(
        "060100_ポイント_失効予定ポイント明細", when (AppModeHelper.currentMode()) {
            Brand.TS -> "TS"
            Brand.LEXUS -> "LX"
        }, title, name, FanshipEvent("soonexpire"), firstEvent, secondEvent
    ) {

    sealed class PointExpiryTapButton(name: String, event: FanshipEvent? = null) :
        PointExpiryScreen("ボタン_タップ", name, FanshipEvent("tap"), event) {
        class PointExpiryBackButton : PointExpiryTapButton("戻るボタン", FanshipEvent("back"))
    }

    // Reports the load count as the name string and, not being a tap, carries no tap event.
    class DelayedLoadingScreen(loadCount: String) : PointExpiryScreen("画面_遅延読み込み", loadCount)
}
