/*
 * Defines analytics objects for this new-registration dialog: a display event and OK and cancel
 * taps, told apart by title, with every object using type code REG.
 */
package app.screens

import app.analytics.FanshipEvent

// 新規利用登録画面06（ダイアログ）
sealed class RegistrationStep06(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen("050700_新規利用登録06", typeCode = "REG", title, name, null, firstEvent, secondEvent) {

    class RegistrationStep06Display : RegistrationStep06("表示", "ダイアログ表示")
    class RegistrationStep06OkButton : RegistrationStep06("ボタン_タップOK", "OKボタン")
    class RegistrationStep06CancelButton : RegistrationStep06("ボタン_タップCN", "キャンセルボタン")
}
