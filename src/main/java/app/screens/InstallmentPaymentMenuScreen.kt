package app.screens

import app.analytics.FanshipEvent

/** リボ/分割 */
sealed class InstallmentPaymentMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    pageCode   = "130000_メニュー_お支払い方法_リボ_分割",
    shopCode   = when (AppMode.currentMode) {
        /**
         * The mode mapping matches the other menu screens. With no else branch, a new Mode value
         * fails to compile until it is added.
         */
        AppMode.Mode.TEN_SUNDAY -> "MN"
        /**
         * The back button sends "back" as nextEvent. Titled buttons with a null event string send
         * only "tap".
         */
        AppMode.Mode.LUX        -> "MNLX"
    },
    screenName  = title,
    description = subtitle,
    event       = event,
    nextEvent   = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────
    sealed class InstallmentTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : InstallmentPaymentMenuScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent(title = "tap"),
        nextEvent  = event,
    ) {

        // 戻るボタン
        class InstallmentBackButton : InstallmentTapButton(
            label    = "戻るボタン",
            event    = FanshipEvent(title = "back"),
        )

        // ── ボタンセットクラス（タイトルボタン）───────────────────
        class InstallmentTitledButton(
            title   : String,
            event   : String?,
        ) : InstallmentTapButton(
            label   = title,
            event   = event?.let { FanshipEvent(title = it) },
        )
    }
}
