package app.screens

import app.analytics.FanshipEvent

/** 認証コード入力画面 */
sealed class AuthCodeInputScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "060000_認証コード入力画面",
    typeCode = "LOG",
    variant = title,
    detail = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────
    sealed class AuthTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : AuthCodeInputScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent("tap"),
        nextEvent  = event,
    ) {

        // メール受信設定方法について
        class MailReceiveSettingsButton : AuthTapButton(
            label     = "メール受信設定方法について",
            event     = null,
        )
        // 認証する
        class AuthenticateButton : AuthTapButton(
            label      = "認証する",
            event      = null,
        )
        // 認証コード非表示ボタン
        class AuthCodeHiddenButton : AuthTapButton(
            label      = "認証コード非表示ボタン",
            event      = null,
        )
        // 認証コード表示ボタン
        class AuthCodeShownButton : AuthTapButton(
            label      = "認証コード表示ボタン",
            event      = null,
        )
        // 戻るボタン
        class AuthBackButton : AuthTapButton(
            label     = "戻るボタン",
            event     = FanshipEvent("back")
        )
        // 戻るボタン_画面下
        class BackToBottomButton : AuthTapButton(
            label      = "戻るボタン_画面下",
            event      = null,
        )
        // 認証コードの再発行
        class AuthCodeResendButton : AuthTapButton(
            label      = "認証コードの再発行",
            event      = null,
        )
        // SMSで認証する
        class SmsAuthButton : AuthTapButton(
            label      = "SMSで認証する",
            event      = null,
        )
    }

}
