/*
 * Describes taps on the benefits menu. Unlike the other menu screens, every instance carries a
 * non-null screen event with key "benefits", alongside the "tap" action that BenefitsTapButton
 * fixes. BenefitsTitledButton turns a nullable event string into a FanshipEvent, or into null when
 * the string is null.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** 優待・特典 */
sealed class BenefitsMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "040000_メニュー_優待_特典",
    typeCode   = when (AppModeHelper.currentMode()) {
        /**
         * In TS mode a BenefitsBackButton passes typeCode "MN", screen "benefits", action "tap"
         * and target "back".
         */
        Brand.TS -> "MN"
        /**
         * In LEXUS mode the code becomes "MNLX"; without an else branch, every Brand case must
         * appear here.
         */
        Brand.LEXUS -> "MNLX"
    },
    variant    = title,
    detail     = subtitle,
    screenEvent = FanshipEvent(key = "benefits"),
    actionEvent = event,
    targetEvent = nextEvent,
) {
    // ── タップボタンセットクラス ──────
    sealed class BenefitsTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : BenefitsMenuScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event = FanshipEvent(key = "tap"),
        nextEvent  = event,
    ) {
        // ────────── 戻るボタン ──────────
        class BenefitsBackButton : BenefitsTapButton(
            label      = "戻るボタン",
            event = FanshipEvent(key = "back")
        )

        // ── ボタンセットクラス（タイトルボタン）───────────────────
        class BenefitsTitledButton(
            title : String,
            event : String?,
        ) : BenefitsTapButton(
            label = title,
            event = event?.let { FanshipEvent(key = it) },
        )
    }
}
