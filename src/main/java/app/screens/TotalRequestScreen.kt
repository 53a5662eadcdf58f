package app.screens

import app.analytics.FanshipEvent

/** 合算請求画面の基底クラス */
abstract class TotalRequestScreen(variant: String,
                         control: String,
                         actionEvent: FanshipEvent? = null,
                         targetEvent: FanshipEvent? = null):
    AppScreen("090000_合算請求_トップ",
        "TS",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** 合算請求のボタンの基底クラス */
    abstract class TotalTapButton(control: String,
                                   targetEvent: FanshipEvent? = null):
        TotalRequestScreen("ボタン_タップ",
        control,
        FanshipEvent("tap"),
        targetEvent){

        /** 戻るボタン */
        class TotalBackButton : TotalTapButton("戻るボタン",FanshipEvent("back"))

        /** 前回ボタン */
        class CalendarPreviousButton : TotalTapButton("カレンダー_前回")

        /** 今回ボタン */
        class CalendarCurrentButton : TotalTapButton("カレンダー_今回")

        /** 次回ボタン */
        class CalendarNextButton : TotalTapButton("カレンダー_次回")

        /** リストボタン */
        class CalendarEntryButton(date: String, account: String, name: String) : TotalTapButton("${date}_${account}_${name}")
    }
}
