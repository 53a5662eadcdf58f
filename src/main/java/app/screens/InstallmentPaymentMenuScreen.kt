/*
 * Describes taps on the revolving and installment payment menu. InstallmentTapButton sets the
 * title "ボタン_タップ" and a "tap" action event on every button. The back button targets "back", and
 * InstallmentTitledButton maps a nullable string to a target event, or to none when the string is
 * null.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** リボ/分割 */
sealed class InstallmentPaymentMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "130000_メニュー_お支払い方法_リボ_分割",
    typeCode   = when (AppModeHelper.currentMode()) {
        /**
         * Read when each instance is built; in TS mode InstallmentBackButton passes typeCode "MN"
         * with action "tap" and target "back".
         */
        Brand.TS -> "MN"
        /**
         * LEXUS mode gives "MNLX"; adding a Brand case breaks compilation until this when covers
         * it.
         */
        Brand.LEXUS -> "MNLX"
    },
    variant     = title,
    detail      = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────
    sealed class InstallmentTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : InstallmentPaymentMenuScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent(key = "tap"),
        nextEvent  = event,
    ) {

        // 戻るボタン
        class InstallmentBackButton : InstallmentTapButton(
            label    = "戻るボタン",
            event    = FanshipEvent(key = "back"),
        )

        // ── ボタンセットクラス（タイトルボタン）───────────────────
        class InstallmentTitledButton(
            title   : String,
            event   : String?,
        ) : InstallmentTapButton(
            label   = title,
            event   = event?.let { FanshipEvent(key = it) },
        )
    }
}
