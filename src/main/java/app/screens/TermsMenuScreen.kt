/*
 * Analytics events for the terms menu. The typeCode is chosen from the current app mode, and each
 * tapped term is logged by its title.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** 規約 */
sealed class TermsMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "070000_メニュー_規約",
    typeCode    = when (AppModeHelper.currentMode()) {
        /**
         * The when must cover every Brand value, so a new brand needs its own code here.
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
    sealed class TermsMenuButton(
        label: String,
        event: FanshipEvent? = null,
    ) : TermsMenuScreen(
        title     = "ボタン_タップ",
        subtitle  = label,
        event     = FanshipEvent(key = "tap"),
        nextEvent = event,
    ) {
        /**
         * A null event leaves the target event empty; otherwise the string becomes that event's
         * key.
         */
        class TermsTitledButton(
            title: String,
            event: String?,
        ) : TermsMenuButton(
            label = title,
            event = event?.let { FanshipEvent(key = it) },
        )
    }
}
