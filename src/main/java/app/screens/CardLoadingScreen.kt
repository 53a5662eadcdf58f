/*
 * Describes the card-loading step of first login for analytics, and every instance carries the
 * camera screen event.
 */
package app.screens

import app.analytics.FanshipEvent

sealed class CardLoadingScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "030000_初回ログイン_カード読み込み",
    typeCode = "REG",
    variant = screenName,
    detail = serviceName,
    screenEvent = FanshipEvent("camera"),
    actionEvent = subEvent,
    targetEvent = params
) {
    /**
     * Passes the caller's time string unchanged as the detail, with no action or target event.
     */
    class DwellTimeScreen(time: String) : CardLoadingScreen(screenName = "画面_滞在時間", serviceName = time)
}
