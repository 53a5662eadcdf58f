/*
 * Describes the combined billing calendar coachmark for analytics, with a fixed type code and no
 * screen event. Its single button family sends the tap action event.
 */
package app.screens

import app.analytics.FanshipEvent

sealed class CombinedBillingCalendarScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "000000_コーチマーク_合算請求_カレンダー",
    typeCode = "CT",
    variant = screenName,
    detail = serviceName,
    screenEvent = null,
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class CombinedBillingButton(buttonName: String, event: FanshipEvent? = null) : CombinedBillingCalendarScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        /**
         * The only button here. It passes no target event, so the base receives null for it.
         */
        class CombinedBillingCloseButton : CombinedBillingButton("合算請求カレンダー画面の閉じるボタン")
    }
}
