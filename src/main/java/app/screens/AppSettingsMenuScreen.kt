/*
 * Builds analytics descriptors for taps on the app settings menu. Each button goes through
 * MenuTapButton, which sets the title to "ボタン_タップ", puts the button label in the subtitle, sends a
 * "tap" action event and passes the button's own event on as the target event. MenuTitledButton
 * lets callers build the same shape from runtime strings.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** アプリの設定 */
sealed class AppSettingsMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "060000_メニュー_アプリの設定",
    typeCode   = when (AppModeHelper.currentMode()) {
        /**
         * The mode is read when each instance is built; in TS mode a MenuBackButton gets typeCode
         * "MN", subtitle "戻るボタン", action "tap" and target "back".
         */
        Brand.TS -> "MN"
        /**
         * The same MenuBackButton built in LEXUS mode differs only in typeCode "MNLX"; this when
         * has no else, so every Brand case must be listed.
         */
        Brand.LEXUS -> "MNLX"
    },
    variant    = title,
    detail     = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // ── タップボタンセットクラス ──────────
    sealed class MenuTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : AppSettingsMenuScreen(
        title     = "ボタン_タップ",
        subtitle  = label,
        event     = FanshipEvent(key = "tap"),
        nextEvent = event,
    ) {

        // 戻るボタン
        class MenuBackButton : MenuTapButton(
            label     = "戻るボタン",
            event     = FanshipEvent(key = "back")
        )

        // ログアウト
        class LogoutButton : MenuTapButton(label = "ログアウト")

        // 通知設定_OFF／Android
        class NotificationOffButton : MenuTapButton(label = "通知設定_OFF／Android")

        // 通知設定_ON／Android
        class NotificationOnButton : MenuTapButton(label = "通知設定_ON／Android")

        // ── ボタンセットクラス（タイトルボタン）───────────────────
        class MenuTitledButton(
            title : String,
            event : String?,
        ) : MenuTapButton(
            label = title,
            event = event?.let { FanshipEvent(key = it) },
        )
    }
}
