/*
 * Defines the loading screen's analytics objects with a fixed type code, unlike the brand-switched
 * screens; its only leaf records a tap on the close button.
 */
package app.screens

import app.analytics.FanshipEvent

// ローディング
sealed class LoadingScreen(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen("000000_ローディング", typeCode = "LO", title, name, null, firstEvent, secondEvent) {

    sealed class LoadingTapButton(name: String, event: FanshipEvent? = null) :
        LoadingScreen("ボタン_タップ", name, FanshipEvent("tap"), event) {
        class LoadingCloseButton : LoadingTapButton("閉じるボタン")
    }
}
