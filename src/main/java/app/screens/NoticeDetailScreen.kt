/*
 * Describes the notice detail screen for analytics, with a fixed type code and no screen event.
 * Its only button is a close button that sends the tap action and a back target event.
 */
package app.screens

import app.analytics.FanshipEvent

sealed class NoticeDetailScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "010000_お知らせ_詳細",
    typeCode = "IF",
    variant = screenName,
    detail = serviceName,
    screenEvent = null,
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class NoticeDetailButton(buttonName: String, event: FanshipEvent? = null) : NoticeDetailScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        /**
         * Although labelled as a close button, it sends the same back target event as the other
         * screens' back buttons.
         */
        class NoticeDetailCloseButton : NoticeDetailButton("閉じるボタン", event = FanshipEvent("back"))
    }
}
