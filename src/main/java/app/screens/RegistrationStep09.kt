/*
 * Defines analytics objects for this new-registration dialog: one display event plus OK and cancel
 * taps, distinguished by title, all reported under type code REG.
 */
package app.screens

import app.analytics.FanshipEvent

// 新規利用登録画面08（ダイアログ）
sealed class RegistrationStep09(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen("050900_新規利用登録08", typeCode = "REG", title, name, null, firstEvent, secondEvent) {

    class RegistrationStep09Display : RegistrationStep09("表示", "ダイアログ表示")
    class RegistrationStep09OkButton : RegistrationStep09("ボタン_タップOK", "OKボタン")
    class RegistrationStep09CancelButton : RegistrationStep09("ボタン_タップCN", "キャンセルボタン")
}
