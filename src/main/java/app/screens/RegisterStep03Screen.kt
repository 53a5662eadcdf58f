package app.screens

import app.analytics.FanshipEvent

/** 新規利用登録03画面の基底クラス */
abstract class RegisterStep03Screen(variant: String,
                               control: String,
                               actionEvent: FanshipEvent? = null,
                               targetEvent: FanshipEvent? = null):
    AppScreen("050300_新規利用登録03",
        "REG",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** ダイアログ表示クラス */
    class RegisterDisplayButton: RegisterStep03Screen("表示","ダイアログ表示")

    /** OKボタンクラス */
    class RegisterOkButton: RegisterStep03Screen("ボタン_タップOK","OKボタン")

    /** キャンセルボタンクラス */
    class RegisterCancelButton: RegisterStep03Screen("ボタン_タップCN","キャンセルボタン")
}
