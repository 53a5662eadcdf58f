/*
 * Analytics events for the card switch application menu. Each tapped item logs its title as the
 * detail and tap as its action, with an optional second event.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** カード切替申込 */
sealed class CardSwitchMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "140000_メニュー_カード切替申込",
    typeCode    = when (AppModeHelper.currentMode()) {
        /**
         * This when has no else branch, so adding a Brand value stops compilation here until it
         * gets a type code.
         */
        Brand.TS -> "MN"
        Brand.LEXUS -> "MNLX"
    },
    variant     = title,
    detail      = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // タップボタン: the item's name, and its service code as the second event
    sealed class MenuButton(
        label: String,
        event: FanshipEvent? = null,
    ) : CardSwitchMenuScreen(
        title     = "ボタン_タップ",
        subtitle  = label,
        event     = FanshipEvent(key = "tap"),
        nextEvent = event,
    ) {
        /**
         * A null event string leaves the target event null. Any other string becomes a
         * FanshipEvent with that key.
         */
        class TitledMenuButton(
            title: String,
            event: String?,
        ) : MenuButton(
            label = title,
            event = event?.let { FanshipEvent(key = it) },
        )
    }
}
