/*
 * Describes taps on the customer information view and change menu, with no screen event.
 * CustomerInfoTapButton fixes the title "ボタン_タップ" and a "tap" action and forwards each button's
 * event as the target. CustomerInfoTitledButton builds that target from a nullable string, so
 * passing null yields no target event.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** お客さま情報の照会_変更 */
sealed class CustomerInfoViewChangeScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "010000_メニュー_お客さま情報の照会_変更",
    typeCode   = when (AppModeHelper.currentMode()) {
        /**
         * Read per instance: CustomerInfoTitledButton("X", "y") built in TS mode passes typeCode
         * "MN", subtitle "X" and target key "y".
         */
        Brand.TS -> "MN"
        /**
         * The LEXUS code is "MNLX"; the when must list every Brand case, since it has no else
         * branch.
         */
        Brand.LEXUS -> "MNLX"
    },
    variant    = title,
    detail     = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────────────────
    sealed class CustomerInfoTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : CustomerInfoViewChangeScreen(
        title     = "ボタン_タップ",
        subtitle  = label,
        event     = FanshipEvent(key = "tap"),
        nextEvent = event,
    ) {

        // 戻るボタン
        class CustomerInfoBackButton : CustomerInfoTapButton(
            label     = "戻るボタン",
            event     = FanshipEvent(key = "back")
        )

        // ── ボタンセットクラス（タイトルボタン）───────────────────
        class CustomerInfoTitledButton(
            title   : String,
            event   : String?,
        ) : CustomerInfoTapButton(
            label   = title,
            event   = event?.let { FanshipEvent(key = it) },
        )
    }
}
