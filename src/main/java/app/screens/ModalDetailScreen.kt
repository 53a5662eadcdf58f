package app.screens

import app.analytics.FanshipEvent

/** モーダル詳細画面の基底クラス */
abstract class ModalDetailScreen(variant: String,
                        control: String,
                        actionEvent: FanshipEvent? = null,
                        targetEvent: FanshipEvent? = null):
    AppScreen("020000_プッシュ通知_モーダル詳細",
        "PU",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** モーダル詳細画面のボタンの基底クラス */
    abstract class ModalTapButton(control: String,
                                   targetEvent: FanshipEvent? = null):
        ModalDetailScreen("ボタン_タップ",
        control,
        FanshipEvent("tap"),
        targetEvent){

        /** 閉じるボタン */
        class ModalCloseButton : ModalTapButton("閉じるボタン",FanshipEvent("back"))

        /** URLにもとづいたボタン */
        class ModalUrlButton(url: String):ModalTapButton("$url")
    }
}
