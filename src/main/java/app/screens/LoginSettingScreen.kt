package app.screens

import app.analytics.FanshipEvent

/** ログイン設定画面 */
sealed class LoginSettingScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    pageCode   = "010000_ログイン_ログイン設定",
    shopCode   = "LOG",
    screenName = title,
    description = subtitle,
    comment    = FanshipEvent(title = "loginsetting"),
    event      = event,
    nextEvent  = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────
    sealed class LoginTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : LoginSettingScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent(title = "tap"),
        nextEvent  = event,
    ) {

        // 戻るボタン
        class LoginBackButton : LoginTapButton(
            label      = "戻るボタン",
            event      = FanshipEvent(title = "back")
        )

        // 生体認証でログイン
        class BiometricLoginButton : LoginTapButton(
            label      = "生体認証でログイン",
            event      = FanshipEvent(title = "biometrics")
        )

        // パスコードでログイン
        class PasscodeLoginButton : LoginTapButton(
            label      = "パスコードでログイン",
            event      = FanshipEvent(title = "passcode")
        )

        // オートログイン
        class AutoLoginButton : LoginTapButton(
            label      = "オートログイン",
            event      = FanshipEvent(title = "autologin")
        )

        // ID・パスワードでログイン
        class IdPassLoginButton : LoginTapButton(
            label      = "ID・パスワードでログイン",
            event      = FanshipEvent(title = "idpass")
        )
    }
}
