/*
 * Analytics events for the menu top, built the same way as the card switch and terms menus. The
 * typeCode comes from the app mode when each event is created.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** メニュートップ */
sealed class MenuTopScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "000000_メニュー",
    typeCode    = when (AppModeHelper.currentMode()) {
        /**
         * Because the when has no else branch, any new Brand value must get a code here before
         * this compiles.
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
    sealed class MenuTopButton(
        label: String,
        event: FanshipEvent? = null,
    ) : MenuTopScreen(
        title     = "ボタン_タップ",
        subtitle  = label,
        event     = FanshipEvent(key = "tap"),
        nextEvent = event,
    ) {
        /**
         * title becomes the detail. A non-null event string, such as "x", becomes a target event
         * keyed x.
         */
        class MenuTopTitledButton(
            title: String,
            event: String?,
        ) : MenuTopButton(
            label = title,
            event = event?.let { FanshipEvent(key = it) },
        )
    }
}
