/*
 * Analytics events for the billing top (home) screen, under the same screenTitle and typeCode as
 * HomeEvent. Each subclass fixes its variant and detail strings. The buttons add tap as the action
 * event, and some also add a target event.
 */
package app.screens

import app.analytics.FanshipEvent

/** 請求トップ（ホーム）画面の基底クラス */
abstract class HomeRequestScreen(variant: String,
                        control: String,
                        actionEvent: FanshipEvent? = null,
                        targetEvent: FanshipEvent? = null):
    AppScreen("000000_請求トップ",
        "TS",
        variant,
        control,
        null,
        actionEvent,
        targetEvent) {

    /** 請求トップのボタンの基底クラス */
    abstract class HomeScreenButton(control: String,
                                    targetEvent: FanshipEvent? = null):
        HomeRequestScreen("ボタン_タップ",
            control,
            FanshipEvent("tap"),
            targetEvent) {

        /**
         * The four calendar buttons differ only in the period suffix of the detail.
         */
        class PrevMonthCalendarButton : HomeScreenButton("カレンダー_前々回")
        class PrevCalendarButton : HomeScreenButton("カレンダー_前回")
        class CurrentCalendarButton : HomeScreenButton("カレンダー_今回")
        class NextCalendarButton : HomeScreenButton("カレンダー_次回")
        class RevolvingSplitSwitchButton : HomeScreenButton("リボ・分割変更")
        /**
         * amountVisible is appended after the period; for example, RequestAmountLastButton("表示")
         * logs the detail 請求額_前回_表示.
         */
        class RequestAmountTwoAgoButton(amountVisible: String) : HomeScreenButton("請求額_前々回_$amountVisible")
        class RequestAmountLastButton(amountVisible: String) : HomeScreenButton("請求額_前回_$amountVisible")
        class RequestAmountCurrentButton(amountVisible: String) : HomeScreenButton("請求額_今回_$amountVisible")
        class RequestAmountNextButton(amountVisible: String) : HomeScreenButton("請求額_次回_$amountVisible")
        class AvailableLimitButton : HomeScreenButton("ご利用可能額")
        /**
         * NoticeIconButton, DealerInfoButton, ContactButton, TotalRequestAmountButton and
         * CardSwitchButton are the only buttons here with a target event. Every other button
         * leaves it null.
         */
        class NoticeIconButton : HomeScreenButton("お知らせ", FanshipEvent("notice"))
        class DealerInfoButton : HomeScreenButton("販売店情報", FanshipEvent("shop"))
        class ContactButton : HomeScreenButton("お問い合わせ", FanshipEvent("contact"))
        class UsageDetailsButton : HomeScreenButton("使えるバック_利用明細")
        class EnjoyUsageDetailsButton : HomeScreenButton("使えるバック_エンジョイ")
        class LppDetailsButton : HomeScreenButton("使えるバック_LPP")
        class TotalRequestAmountButton : HomeScreenButton("合計請求額", FanshipEvent("total"))
        class CardSwitchButton : HomeScreenButton("カード切替", FanshipEvent("card_switch"))
        class ShowRequestAmountMarkButton : HomeScreenButton("請求額_表示")
        class HideRequestAmountMarkButton : HomeScreenButton("請求額_非表示")
    }

    /** お知らせ一覧へのタップ */
    class NewsListTap : HomeRequestScreen("ボタン_タップ", "お知らせ一覧", FanshipEvent("tap"))

    /** 緊急のお知らせの詳細へのタップ */
    class DetailTap(message: String) : HomeRequestScreen("ボタン_タップ", "緊急のお知らせ_$message", FanshipEvent("tap"))

    /** お知らせ・おすすめのタップ */
    class ItemTap(item: String) : HomeRequestScreen("ボタン_タップ", item, FanshipEvent("tap"))

    /** ポップアップお知らせ詳細を閉じた */
    class PopupDetailCloseScreen : HomeRequestScreen("ボタン_タップ", "ポップアップお知らせ_閉じる", FanshipEvent("tap"))

    /** フローティングバナーの表示とタップ */
    class FloatingBannerDisplayScreen(url: String) : HomeRequestScreen("バナー_表示", url, FanshipEvent("impression"))
    /**
     * The detail joins url and urlType with an underscore; for example, url "a" and urlType "1"
     * give a_1. The display event logs only the url.
     */
    class FloatingBannerTapScreen(url: String, urlType: String) : HomeRequestScreen("バナー_タップ", "${url}_$urlType", FanshipEvent("tap"))
}
