/*
 * Describes taps on the login settings menu, with no screen event. LoginMenuTapButton gives each
 * button the title "ボタン_タップ", its label as subtitle and a "tap" action event. Each of the five
 * buttons also sets a non-null target event naming its choice: "back", "autologin", "biometrics",
 * "passcode" or "idpass". Unlike most other menus, there is no titled button built from runtime
 * strings, so this fixed set is the whole menu.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** ログイン設定 */
sealed class LoginSettingsMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "060100_メニュー_ログイン設定",
    typeCode   = when (AppModeHelper.currentMode()) {
        /**
         * Read per instance: in TS mode a PasscodeMenuButton passes typeCode "MN", subtitle
         * "パスコードでログイン", action "tap" and target "passcode".
         */
        Brand.TS -> "MN"
        /**
         * The same button built in LEXUS mode passes "MNLX". The when has no else, so it must name
         * every Brand case to compile.
         */
        Brand.LEXUS -> "MNLX"
    },
    variant    = title,
    detail     = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────
    sealed class LoginMenuTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : LoginSettingsMenuScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent(key = "tap"),
        nextEvent  = event,
    ) {

        // 戻るボタン
        class LoginMenuBackButton : LoginMenuTapButton(
            label     = "戻るボタン",
            event     = FanshipEvent(key = "back")
        )

        // オートログイン
        class AutoLoginMenuButton : LoginMenuTapButton(
            label     = "オートログイン",
            event     = FanshipEvent(key = "autologin")
        )

        // 生体認証でログイン
        class BiometricMenuButton : LoginMenuTapButton(
            label     = "生体認証でログイン",
            event     = FanshipEvent(key = "biometrics")
        )

        // パスコードでログイン
        class PasscodeMenuButton: LoginMenuTapButton(
            label     = "パスコードでログイン",
            event     = FanshipEvent(key = "passcode")
        )

        // ID・パスワードでログイン
        class IdPassMenuButton : LoginMenuTapButton(
            label     = "ID・パスワードでログイン",
            event     = FanshipEvent(key = "idpass")
        )
    }

}
