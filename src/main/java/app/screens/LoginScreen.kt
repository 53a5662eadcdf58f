/*
 * Defines analytics objects for the ID/password login screen; unlike the plain tap screens, its
 * parent always passes a login event as the fifth argument, and some buttons add their own second
 * event.
 */
package app.screens

import app.analytics.FanshipEvent

// ログイン(ID/PW入力)
sealed class LoginScreen(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen(
        "000000_ログイン_ID_PW入力", "LOG",
        title, name, FanshipEvent("login"), firstEvent, secondEvent
    ) {

    sealed class LoginTapButton(name: String, event: FanshipEvent? = null) :
        LoginScreen("ボタン_タップ", name, FanshipEvent("tap"), event) {
        class PasswordHiddenButton : LoginTapButton("パスワード非表示ボタン")
        class PasswordShownButton : LoginTapButton("パスワード表示ボタン")
        class SaveLoginIdOnButton : LoginTapButton("ログインIDを保存する_ON")
        class SaveLoginIdOffButton : LoginTapButton("ログインIDを保存する_OFF")
        /**
         * Carries login as its second event, next to the tap event that LoginTapButton supplies.
         */
        class LoginSubmitButton : LoginTapButton("ログインする", FanshipEvent("login"))
        class ForgotIdPasswordButton :
            LoginTapButton("ID・パスワード忘れの方はこちら", FanshipEvent("forgotpassid"))

        class RegisterButton : LoginTapButton("新規利用登録する", FanshipEvent("register"))
        class LostCardButton : LoginTapButton("カードの紛失・盗難", FanshipEvent("lostcard"))
        /**
         * Passes no second event, unlike the lost-card button above.
         */
        class LoginTroubleButton : LoginTapButton("ログインでお困りの方")
    }
}
