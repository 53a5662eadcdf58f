/*
 * Describes the push notification detail screen for analytics, with a fixed type code and no
 * screen event. Its buttons share the tap action event and differ in their label and optional back
 * target event.
 */
package app.screens

import app.analytics.FanshipEvent

sealed class PushNotificationDetailScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "010000_プッシュ通知_詳細",
    typeCode = "PU",
    variant = screenName,
    detail = serviceName,
    screenEvent = null,
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class PushNotificationDetailButton(buttonName: String, event: FanshipEvent? = null) : PushNotificationDetailScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        class PushNotificationBackButton : PushNotificationDetailButton("戻るボタン", event = FanshipEvent("back"))
        /**
         * The tapped URL becomes the detail, and no target event is sent, unlike
         * PushNotificationBackButton, which sends back.
         */
        class PushNotificationUrlButton(url: String) : PushNotificationDetailButton(buttonName = url)
    }

}
