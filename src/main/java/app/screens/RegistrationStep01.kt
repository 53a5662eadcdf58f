/*
 * Defines analytics objects for the first new-registration dialog: one display event and OK and
 * cancel taps, told apart by their titles, all under type code REG.
 */
package app.screens

import app.analytics.FanshipEvent

// 新規利用登録画面01（ダイアログ）
sealed class RegistrationStep01(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen("050100_新規利用登録01", typeCode = "REG", title, name, null, firstEvent, secondEvent) {

    class RegistrationStep01Display : RegistrationStep01("表示", "ダイアログ表示")
    class RegistrationStep01OkButton : RegistrationStep01("ボタン_タップOK", "OKボタン")
    class RegistrationStep01CancelButton : RegistrationStep01("ボタン_タップCN", "キャンセルボタン")
}
