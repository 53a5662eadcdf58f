package app.screens

import app.analytics.FanshipEvent

/** 初回起動画面の基底クラス */
abstract class WelcomeScreen(variant: String,
                       control: String,
                       actionEvent: FanshipEvent? = null,
                       targetEvent: FanshipEvent? = null):
    AppScreen(
        "000000_初回起動",
        "WEL",
        variant,
        control,
        FanshipEvent("logincheck"),
        actionEvent,
        targetEvent) {

    /** 初回起動画面のボタンの基底クラス */
    abstract class WelcomeTapButton(control: String,
                                   targetEvent: FanshipEvent? = null) :
        WelcomeScreen(
            "ボタン_タップ",
            control,
            FanshipEvent("tap"),
            targetEvent)
    {
        /** ログインボタンクラス */
        class WelcomeLoginButton : WelcomeTapButton("ログインする",FanshipEvent("login"))

        /** 新規登録ボタンクラス */
        class WelcomeRegisterButton : WelcomeTapButton("新規利用登録する",FanshipEvent("register"))
    }
}
