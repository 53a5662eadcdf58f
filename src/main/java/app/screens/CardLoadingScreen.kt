package app.screens

import app.analytics.FanshipEvent

sealed class CardLoadingScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    categoryName = "030000_初回ログイン_カード読み込み",
    eventCategory = "REG",
    eventAction = screenName,
    eventLabel = serviceName,
    event = FanshipEvent("camera"),
    subEvent = subEvent,
    params = params
) {
    /**
     * The time string becomes the event label as given, under the "camera" event.
     */
    class DwellTimeScreen(time: String) : CardLoadingScreen(screenName = "画面_滞在時間", serviceName = time)
}
