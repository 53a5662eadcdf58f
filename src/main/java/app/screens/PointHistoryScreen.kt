/*
 * Describes the point history screen for analytics. The type code follows the brand, and every
 * instance carries the totalpoint screen event together with the tap action of its buttons.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

sealed class PointHistoryScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "060200_ポイント_獲得履歴",
    typeCode = when (AppModeHelper.currentMode()) {
        /**
         * Evaluated for each instance at construction, so records built before and after a mode
         * change can carry different type codes.
         */
        Brand.TS -> "TS"
        Brand.LEXUS -> "LX"
    },
    variant = screenName,
    detail = serviceName,
    screenEvent = FanshipEvent("totalpoint"),
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class PointHistoryButton(buttonName: String, event: FanshipEvent? = null) : PointHistoryScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        class PointHistoryBackButton : PointHistoryButton("戻るボタン", event = FanshipEvent("back"))
        /**
         * Year selection is reported only as a tap with a fixed label; the chosen year is not part
         * of the record.
         */
        class SelectYearButton : PointHistoryButton("選択年ボタン")
    }
}
