/*
 * Builds analytics screen objects for the information desk: every leaf is a tap event labelled by
 * its button name, while the parent fixes the screen ID and picks the type code from the current
 * brand mode.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

// インフォメーションデスク
sealed class InformationDeskScreen(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen(
        "030000_インフォメーションデスク", when (AppModeHelper.currentMode()) {
            /**
             * Read on each construction, so an object built after a mode switch gets the new code;
             * with no else branch, this compiles only while TS and LEXUS cover every Brand.
             */
            Brand.TS -> "IN"
            Brand.LEXUS -> "INLX"
        }, title, name, null, firstEvent, secondEvent
    ) {

    sealed class InformationDeskTapButton(name: String, event: FanshipEvent? = null) :
        InformationDeskScreen("ボタン_タップ", name, FanshipEvent("tap"), event) {
        class InformationDeskCloseButton : InformationDeskTapButton("閉じるボタン")
        class InformationDesk0800PhoneButton : InformationDeskTapButton("0800-000-0000電話ボタン")
        class InformationDeskFinanceButton : InformationDeskTapButton("EXAMPLE MOTOR CREDIT")
        /**
         * Shares its name with InformationDeskSupportButton, so only the class tells the two
         * apart.
         */
        class InformationDeskSupportButtonAlt : InformationDeskTapButton("お客さまサポート")
        class InformationDeskNagoyaPhoneButton : InformationDeskTapButton("名古屋052-000-0000電話ボタン")
        class InformationDeskTokyoPhoneButton : InformationDeskTapButton("東京03-0000-0000電話ボタン")
        class InformationDeskWebSiteButton : InformationDeskTapButton("SAMPLE CARD WEBサイト")
        class InformationDeskSupportButton : InformationDeskTapButton("お客さまサポート")
    }
}
