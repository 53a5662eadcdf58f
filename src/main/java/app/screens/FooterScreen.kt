package app.screens

import app.analytics.FanshipEvent

/** フッター画面の基底クラス */
abstract class FooterScreen(variant: String,
                   control: String,
                   actionEvent: FanshipEvent? = null,
                   targetEvent: FanshipEvent? = null):
    AppScreen("000000_フッター",
        "FT",
        variant,
        control,
        FanshipEvent("footer"),
        actionEvent,
        targetEvent){

    /** フッターボタンの基底クラス */
    abstract class FooterTapButton(control: String,
                                   targetEvent: FanshipEvent? = null) :
        FooterScreen(
        "タップ",
        control,
        FanshipEvent("tap"),
        targetEvent){

        /** 請求ボタンクラス */
        class FooterHomeButton(from:String) : FooterTapButton("${from}_フッター請求トップ",FanshipEvent("home"))

        /** ポイントボタンクラス */
        class FooterPointButton(from:String) : FooterTapButton("${from}_フッターポイント",FanshipEvent("point"))

        /** キャンペーンボタンクラス */
        class FooterCampaignButton(from:String) : FooterTapButton("${from}_フッターキャンペーン",FanshipEvent("campaign"))

        /** メニューボタンクラス */
        class FooterMenuButton(from:String) : FooterTapButton("${from}_フッターメニュー",FanshipEvent("menu"))
    }
}
