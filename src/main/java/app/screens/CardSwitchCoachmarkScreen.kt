package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/**
 * Describes the card switch coachmark for analytics, with no screen event. The type code depends
 * on the current brand, and its button family shares the tap action event.
 */
sealed class CardSwitchCoachmarkScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "030000_コーチマーク_契約請求_カード切替",
    typeCode = when (AppModeHelper.currentMode()) {
        /**
         * The brand is read from AppModeHelper whenever an instance is built, so the type code
         * follows the mode at construction time. The when has no else branch, so a new Brand case
         * stops this from compiling.
         */
        Brand.TS -> "CO"
        Brand.LEXUS -> "COLX"
    },
    variant = screenName,
    detail = serviceName,
    screenEvent = null,
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class CardSwitchButton(buttonName: String, event: FanshipEvent? = null) : CardSwitchCoachmarkScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        class CardSwitchCloseButton : CardSwitchButton("契約請求カード切替画面の閉じるボタン")
        /**
         * Passes the same label as CardSwitchCloseButton, so the two produce identical AppScreen
         * arguments and differ only by class.
         */
        class CardSwitchCloseButtonAlt : CardSwitchButton("契約請求カード切替画面の閉じるボタン")
    }
}
