/*
 * Describes the notice list screen for analytics. Because screenEvent is fixed in the base call,
 * every instance, button taps included, carries the notice screen event along with its own tap
 * action.
 */
package app.screens

import app.analytics.FanshipEvent

sealed class NoticeListScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "000000_お知らせ_一覧",
    typeCode = "IF",
    variant = screenName,
    detail = serviceName,
    screenEvent = FanshipEvent("notice"),
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class NoticeListButton(buttonName: String, event: FanshipEvent? = null) : NoticeListScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        class NoticeListBackButton : NoticeListButton("戻るボタン", event = FanshipEvent("back"))
        class PushNotificationButton : NoticeListButton("プッシュ通知ボタン")
        /**
         * The tapped URL itself becomes the detail, so each distinct link yields a different
         * detail value. No target event is sent.
         */
        class NoticeUrlButton(url: String) : NoticeListButton(buttonName = url)
    }
}
