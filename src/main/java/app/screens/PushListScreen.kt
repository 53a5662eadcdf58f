package app.screens

import app.analytics.FanshipEvent

/** プッシュ画面の基底クラス */
abstract class PushListScreen(variant: String,
                     control: String,
                     actionEvent: FanshipEvent? = null,
                     targetEvent: FanshipEvent? = null):
    AppScreen(
        "030000_プッシュ",
        "PU",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** プッシュ画面のボタンの基底クラス */
    abstract class PushTapButton(control: String,
                                 targetEvent: FanshipEvent? = null):
        PushListScreen(
            "ボタン_タップ",
        control,
        FanshipEvent("tap"),
        targetEvent)
    {

        /** タイトルについてのボタン */
        class PushTitledButton(title: String) : PushTapButton("$title")
    }

}
