package app.screens

import app.analytics.FanshipEvent

/** ログイン設定 */
sealed class LoginSettingsMenuScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    pageCode   = "060100_メニュー_ログイン設定",
    shopCode   = when (AppMode.currentMode) {
        /**
         * The button events ("autologin", "biometrics", "passcode", "idpass", "back") repeat
         * LoginSettingScreen's. This screen tells them apart through its pageCode and its
         * mode-dependent shopCode, rather than "LOG".
         */
        AppMode.Mode.TEN_SUNDAY -> "MN"
        /**
         * Unlike LoginSettingScreen, no comment event is passed here. The mode is read when each
         * button is constructed.
         */
        AppMode.Mode.LUX        -> "MNLX"
    },
    screenName = title,
    description = subtitle,
    event      = event,
    nextEvent  = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────
    sealed class LoginMenuTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : LoginSettingsMenuScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent(title = "tap"),
        nextEvent  = event,
    ) {

        // 戻るボタン
        class LoginMenuBackButton : LoginMenuTapButton(
            label     = "戻るボタン",
            event     = FanshipEvent(title = "back")
        )

        // オートログイン
        class AutoLoginMenuButton : LoginMenuTapButton(
            label     = "オートログイン",
            event     = FanshipEvent(title = "autologin")
        )

        // 生体認証でログイン
        class BiometricMenuButton : LoginMenuTapButton(
            label     = "生体認証でログイン",
            event     = FanshipEvent(title = "biometrics")
        )

        // パスコードでログイン
        class PasscodeMenuButton: LoginMenuTapButton(
            label     = "パスコードでログイン",
            event     = FanshipEvent(title = "passcode")
        )

        // ID・パスワードでログイン
        class IdPassMenuButton : LoginMenuTapButton(
            label     = "ID・パスワードでログイン",
            event     = FanshipEvent(title = "idpass")
        )
    }

}
