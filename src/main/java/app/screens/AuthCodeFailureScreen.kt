/*
 * Describes taps on the authentication code failure screen with the fixed type code "LOG" and no
 * screen event. Both buttons share the "tap" action event through FailureTapButton.
 */
package app.screens

import app.analytics.FanshipEvent

/** 認証コード入力失敗画面 */
sealed class AuthCodeFailureScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "070000_認証コード入力失敗画面",
    typeCode = "LOG",
    variant = title,
    detail = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {
    /**
     * Only FailureBackButton sets a target event ("back"); ResetMailAddressButton passes null, so
     * its target is null.
     */
    sealed class FailureTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : AuthCodeFailureScreen(
        title      = "ボタン_タップ",
        subtitle   = label,
        event      = FanshipEvent("tap"),
        nextEvent  = event,
    ) {
        // 戻るボタン
        class FailureBackButton : FailureTapButton(
            label     = "戻るボタン",
            event     = FanshipEvent("back")
        )

        // メールアドレス再設定
        class ResetMailAddressButton : FailureTapButton(
            label     = "メールアドレス再設定",
            event     = null,
        )
    }

}
