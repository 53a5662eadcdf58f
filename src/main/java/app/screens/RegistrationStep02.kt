/*
 * Defines analytics objects for the second new-registration dialog: a display event plus OK and
 * cancel taps, distinguished by title, all sharing type code REG.
 */
package app.screens

import app.analytics.FanshipEvent

// 新規利用登録画面02（ダイアログ）
sealed class RegistrationStep02(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen("050200_新規利用登録02", typeCode = "REG", title, name, null, firstEvent, secondEvent) {

    class RegistrationStep02Display : RegistrationStep02("表示", "ダイアログ表示")
    class RegistrationStep02OkButton : RegistrationStep02("ボタン_タップOK", "OKボタン")
    class RegistrationStep02CancelButton : RegistrationStep02("ボタン_タップCN", "キャンセルボタン")
}
