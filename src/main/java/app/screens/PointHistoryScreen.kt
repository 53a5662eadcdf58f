package app.screens

import app.analytics.FanshipEvent

sealed class PointHistoryScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    categoryName = "060200_ポイント_獲得履歴",
    eventCategory = when (AppModeHelper.currentMode) {
        /**
         * The category is read from the mode when each instance is built. This `when` has no else,
         * so a new mode needs a branch.
         */
        AppModeHelper.TS -> "TS"
        AppModeHelper.LX -> "LX"
    },
    eventAction = screenName,
    eventLabel = serviceName,
    event = FanshipEvent("totalpoint"),
    subEvent = subEvent,
    params = params
) {
    sealed class PointHistoryButton(buttonName: String, event: FanshipEvent? = null) : PointHistoryScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent(action = "tap"),
        params = event
    ) {
        /**
         * The "back" params event matches the back buttons on the other screens.
         */
        class PointHistoryBackButton : PointHistoryButton("戻るボタン", event = FanshipEvent(action = "back"))
        class SelectYearButton : PointHistoryButton("選択年ボタン")
    }
}
