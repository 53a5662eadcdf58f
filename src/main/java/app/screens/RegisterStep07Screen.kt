package app.screens

import app.analytics.FanshipEvent

/** 新規利用登録07画面の基底クラス */
abstract class RegisterStep07Screen(variant: String,
                                    control: String,
                                    actionEvent: FanshipEvent? = null,
                                    targetEvent: FanshipEvent? = null):
    AppScreen("050800_新規利用登録07",
        "REG",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** ダイアログ表示クラス */
    class RegisterDisplayButton: RegisterStep07Screen("表示","ダイアログ表示")

    /** OKボタンクラス */
    class RegisterOkButton: RegisterStep07Screen("ボタン_タップOK","OKボタン")

    /** キャンセルボタンクラス */
    class RegisterCancelButton: RegisterStep07Screen("ボタン_タップCN","キャンセルボタン")
}
