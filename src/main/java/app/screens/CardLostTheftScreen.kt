/*
 * Analytics events for the card loss and theft screen. The close button logs tap as its action and
 * has no second event.
 */
package app.screens

import app.analytics.FanshipEvent

// カードの紛失・盗難画面
sealed class CardLostTheftScreen(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen("000000_カードの紛失・盗難", typeCode = "IN05", title, name, null, firstEvent, secondEvent) {

    sealed class CardLostButton(name: String, event: FanshipEvent? = null) :
        CardLostTheftScreen("ボタン_タップ", name, FanshipEvent("tap"), event) {
        class CardLostCloseButton : CardLostButton("閉じるボタン")
    }
}
