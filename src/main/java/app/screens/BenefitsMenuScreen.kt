package app.screens

import app.analytics.FanshipEvent

/** 優待・特典 */
sealed class BenefitsMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    pageCode   = "040000_メニュー_優待_特典",
    shopCode   = when (AppMode.currentMode) {
        /**
         * Same mode mapping as the other menu screens. Without an else branch, a new Mode value
         * will not compile here.
         */
        AppMode.Mode.TEN_SUNDAY -> "MN"
        /**
         * For titled buttons, a null event string leaves nextEvent null, so only the "tap" event
         * is sent.
         */
        AppMode.Mode.LUX        -> "MNLX"
    },
    screenName = title,
    description = subtitle,
    comment    = FanshipEvent(title = "benefits"),
    event      = event,
    nextEvent  = nextEvent,
) {
    // ── タップボタンセットクラス ──────
    sealed class BenefitsTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : BenefitsMenuScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event = FanshipEvent(title = "tap"),
        nextEvent  = event,
    ) {
        // ────────── 戻るボタン ──────────
        class BenefitsBackButton : BenefitsTapButton(
            label      = "戻るボタン",
            event = FanshipEvent(title = "back")
        )

        // ── ボタンセットクラス（タイトルボタン）───────────────────
        class BenefitsTitledButton(
            title : String,
            event : String?,
        ) : BenefitsTapButton(
            label = title,
            event = event?.let { FanshipEvent(title = it) },
        )
    }
}
