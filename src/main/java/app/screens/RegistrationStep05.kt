/*
 * Defines analytics objects for this new-registration dialog step: OK and cancel taps and a
 * display event, each separated by its title, all under type code REG.
 */
package app.screens

import app.analytics.FanshipEvent

// 新規利用登録画面05（ダイアログ）
sealed class RegistrationStep05(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen("050500_新規利用登録05", typeCode = "REG", title, name, null, firstEvent, secondEvent) {

    class RegistrationStep05OkButton : RegistrationStep05("ボタン_タップOK", "OKボタン")
    class RegistrationStep05CancelButton : RegistrationStep05("ボタン_タップCN", "キャンセルボタン")
    class RegistrationStep05Display : RegistrationStep05("表示", "ダイアログ表示")
}
