/*
 * Describes taps on the app usage permission screen, using a fixed type code "PER" rather than the
 * brand-based code used by the menu screens. PermissionTapButton gives every button the title
 * "ボタン_タップ", its label as subtitle and a "tap" action event. Its five buttons all pass event =
 * null, so their target event is null.
 */
package app.screens

import app.analytics.FanshipEvent

/** アプリ使用情報許諾 */
sealed class AppUsagePermissionScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "010000_アプリ使用情報許諾",
    typeCode   = "PER",
    variant    = title,
    detail     = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // ── タップボタンセットクラス ────────────────
    sealed class PermissionTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : AppUsagePermissionScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent("tap"),
        nextEvent  = event,
    ) {

        // ── 許諾ダイアログフロー ───────────────────

        class PhoneLoginAllowButton : PermissionTapButton(
            label     = "電話番号許諾ダイアログ_許可",
            event     = null,
        )

        /**
         * Differs from PhoneLoginAllowButton only in its label.
         */
        class PhoneLoginDenyButton : PermissionTapButton(
            label     = "電話番号許諾ダイアログ_許可しない",
            event     = null,
        )

        /**
         * Carries no target event, unlike the back buttons on other screens.
         */
        class PermissionNextButton : PermissionTapButton(
            label     = "次へボタン",
            event     = null,
        )

        /**
         * Same "tap" action with a null target; only the label tells it apart from the phone
         * dialog buttons.
         */
        class BluetoothAllowButton : PermissionTapButton(
            label     = "Bluetooth許諾ダイアログ_許可",
            event     = null,
        )

        /**
         * Deny counterpart of BluetoothAllowButton, again with a null target event.
         */
        class BluetoothDenyButton : PermissionTapButton(
            label     = "Bluetooth許諾ダイアログ_許可しない",
            event     = null,
        )
    }
}
