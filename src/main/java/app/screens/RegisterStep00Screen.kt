package app.screens

import app.analytics.FanshipEvent

/** 新規利用登録00画面の基底クラス */
abstract class RegisterStep00Screen(variant: String,
                                    control: String,
                                    actionEvent: FanshipEvent? = null,
                                    targetEvent: FanshipEvent? = null):
    AppScreen("050000_新規利用登録00",
        "REG",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** ダイアログ表示クラス */
    class RegisterDisplayButton: RegisterStep00Screen("表示","ダイアログ表示")

    /** OKボタンクラス */
    class RegisterOkButton: RegisterStep00Screen("ボタン_タップOK","OKボタン")

    /** キャンセルボタンクラス */
    class RegisterCancelButton: RegisterStep00Screen("ボタン_タップCN","キャンセルボタン")
}
