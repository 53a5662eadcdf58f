/*
 * Analytics events for the billing top (home), all with typeCode TS and no screen or target event.
 * The buttons and the popup carry an action event; the login method events carry none.
 */
package app.screens

import app.analytics.FanshipEvent

/** 請求トップ（ホーム）の操作・状態のイベント */
abstract class HomeEvent(variant: String,
                         control: String,
                         actionEvent: FanshipEvent? = null):
    AppScreen("000000_請求トップ",
        "TS",
        variant,
        control,
        null,
        actionEvent,
        null) {

    /** ご利用案内・お問い合わせのボタン */
    abstract class Button(control: String) : HomeEvent("ボタン_タップ", control, FanshipEvent("tap")) {
        /**
         * All three buttons log tap with the guide or inquiry name as the detail.
         */
        class TotalAmountGuide : Button("合計のご利用案内")
        class UseBackGuide : Button("使えるバックのご利用案内")
        class Inquiry : Button("お問い合わせ")
    }

    /** ホームを開いたときのログイン方法の設定 */
    abstract class LoginMethod(control: String) : HomeEvent("ログイン方法", control) {
        /**
         * Each login method is logged under the variant ログイン方法 with the method as the detail.
         */
        class Biometric : LoginMethod("生体認証")
        class PassCode : LoginMethod("パスコード")
        class AutoLogin : LoginMethod("自動ログイン")
        class ManualLogin : LoginMethod("手動ログイン")
    }

    /** ポップアップお知らせの表示 */
    class PopupNotice(message: String) : HomeEvent("ポップアップ_表示", message, FanshipEvent("impression"))
}
