package app.screens

import app.analytics.FanshipEvent

/** 強制アップデートLP画面の基底クラス */
abstract class ForceUpdateLpScreen(variant: String,
                                   control: String,
                                   actionEvent: FanshipEvent? = null,
                                   targetEvent: FanshipEvent? = null):
    AppScreen(
        "010000_強制アップデートLP",
        "LP",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** 強制アップデートLP画面のボタンの基底クラス */
    abstract class ForceUpdateTapButton(control: String,
                                 targetEvent: FanshipEvent? = null):
        ForceUpdateLpScreen(
            "ボタン_タップ",
            control,
            FanshipEvent("tap"),
            targetEvent){

        /** アップデートボタン(上)クラス */
        class UpdateTopButton:ForceUpdateTapButton("アップデート_上側")

        /** アップデートボタン(下)クラス */
        class UpdateBottomButton:ForceUpdateTapButton("アップデート_下側")
    }
}
