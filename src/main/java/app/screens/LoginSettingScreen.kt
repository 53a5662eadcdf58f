package app.screens

import app.analytics.FanshipEvent

/** ログイン設定画面 */
sealed class LoginSettingScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "010000_ログイン_ログイン設定",
    typeCode = "LOG",
    variant = title,
    detail = subtitle,
    screenEvent = FanshipEvent("loginsetting"),
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────
    sealed class LoginTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : LoginSettingScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent("tap"),
        nextEvent  = event,
    ) {

        // 戻るボタン
        class LoginBackButton : LoginTapButton(
            label      = "戻るボタン",
            event      = FanshipEvent("back")
        )

        // 生体認証でログイン
        class BiometricLoginButton : LoginTapButton(
            label      = "生体認証でログイン",
            event      = FanshipEvent("biometrics")
        )

        // パスコードでログイン
        class PasscodeLoginButton : LoginTapButton(
            label      = "パスコードでログイン",
            event      = FanshipEvent("passcode")
        )

        // オートログイン
        class AutoLoginButton : LoginTapButton(
            label      = "オートログイン",
            event      = FanshipEvent("autologin")
        )

        // ID・パスワードでログイン
        class IdPassLoginButton : LoginTapButton(
            label      = "ID・パスワードでログイン",
            event      = FanshipEvent("idpass")
        )
    }
}
