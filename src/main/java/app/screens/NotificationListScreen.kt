package app.screens

import app.analytics.FanshipEvent

/** プッシュ通知一覧画面の基底クラス */
abstract class NotificationListScreen(variant: String,
                             control: String,
                             actionEvent: FanshipEvent? = null,
                             targetEvent: FanshipEvent? = null):
    AppScreen("000000_プッシュ通知_一覧",
        "PU",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** プッシュ通知一覧画面のボタンの基底クラス */
    abstract class NotificationTapButton(control: String,
                                         targetEvent: FanshipEvent? = null):
        NotificationListScreen(
            "ボタン_タップ",
            control,
            FanshipEvent("tap"),
            targetEvent){

        /** タイトルにもとづいたボタン */
        class NotificationTitledButton(title: String):NotificationTapButton("$title")

        /** 戻るボタン */
        class NotificationBackButton: NotificationTapButton("戻るボタン",FanshipEvent("back"))

        /** お知らせボタン */
        class NoticeButton : NotificationTapButton("お知らせボタン")
    }
}
