package app.screens

import app.analytics.FanshipEvent

/** 新規利用登録04画面の基底クラス */
abstract class RegisterStep04Screen(variant: String,
                                                     control: String,
                                                     actionEvent: FanshipEvent? = null,
                                                     targetEvent: FanshipEvent? = null):
    AppScreen("050400_新規利用登録04",
        "REG",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** ダイアログ表示クラス */
    class RegisterDisplayButton: RegisterStep04Screen("表示","ダイアログ表示")

    /** OKボタンクラス */
    class RegisterOkButton: RegisterStep04Screen("ボタン_タップOK","OKボタン")

    /** キャンセルボタンクラス */
    class RegisterCancelButton: RegisterStep04Screen("ボタン_タップCN","キャンセルボタン")
}
