/*
 * Analytics events for the SMS code entry screen, all under typeCode LOG with no screen event.
 * Every event defined here is a button tap.
 */
package app.screens

import app.analytics.FanshipEvent

/** SMS認証コード入力画面 (its events, like AuthCodeInputScreen's for the e-mail code) */
sealed class SmsAuthScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "180000_SMS認証コード入力画面",
    typeCode = "LOG",
    variant = title,
    detail = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {

    /**
     * Each button logs tap as its action and its label as the detail. Only BackButton adds a
     * second event, back, so the two back buttons differ in both detail and target event.
     */
    sealed class AuthButton(
        label: String,
        event: FanshipEvent? = null,
    ) : SmsAuthScreen(
        title = "ボタン_タップ",
        subtitle = label,
        event = FanshipEvent("tap"),
        nextEvent = event,
    ) {
        // 戻るボタン
        class BackButton : AuthButton("戻るボタン", FanshipEvent("back"))
        // 戻るボタン_画面下
        class BackBelowButton : AuthButton("戻るボタン_画面下")
        // 認証する
        class AuthenticateButton : AuthButton("認証する")
        // 認証コード非表示ボタン
        class HideAuthCodeButton : AuthButton("認証コード非表示ボタン")
        // 認証コード表示ボタン
        class ShowAuthCodeButton : AuthButton("認証コード表示ボタン")
        // 認証コードが届かない場合
        class CodeNotReceivedButton : AuthButton("認証コードが届かない場合")
        // 認証コードの再発行
        class ResendAuthCodeButton : AuthButton("認証コードの再発行")
    }
}
