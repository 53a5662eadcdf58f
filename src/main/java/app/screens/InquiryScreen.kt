/*
 * Builds analytics screen objects for the inquiry screen; each leaf is a tap on one button, sent
 * with a fixed tap event and no second event, under a brand-dependent type code.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

// お問い合わせ画面
sealed class InquiryScreen(
    title: String,
    name: String,
    firstEvent: FanshipEvent? = null,
    secondEvent: FanshipEvent? = null
) :
    AppScreen(
        "000000_お問い合わせ", when (AppModeHelper.currentMode()) {
            /**
             * No else branch, so this when compiles only while TS and LEXUS cover every Brand
             * value.
             */
            Brand.TS -> "IN"
            Brand.LEXUS -> "INLX"
        }, title, name, null, firstEvent, secondEvent
    ) {

    sealed class InquiryTapButton(name: String, event: FanshipEvent? = null) :
        InquiryScreen("ボタン_タップ", name, FanshipEvent("tap"), event) {
        class InquiryCloseButton : InquiryTapButton("閉じるボタン")
        class InquiryCardLossButton : InquiryTapButton("カードの紛失・盗難受付デスク")
        class InquiryWebSiteButton : InquiryTapButton("SAMPLE CARD WEBサイト")
        class InquirySupportButton : InquiryTapButton("お客さまサポート")
        class InquiryAutoVoiceButton : InquiryTapButton("自動音声応答サービス")
        class InquiryInformationDeskButton : InquiryTapButton("インフォメーションデスク")

        /**
         * Apart from the finance button, the classes from here repeat labels used above, so only
         * the class type separates each pair.
         */
        class InquiryFinanceButton : InquiryTapButton("EXAMPLE MOTOR CREDIT")
        class InquirySupportAltButton : InquiryTapButton("お客さまサポート")
        class InquiryAutoVoiceAltButton : InquiryTapButton("自動音声応答サービス")
        class InquiryCardLossAltButton : InquiryTapButton("カードの紛失・盗難受付デスク")
        class InquiryInformationDeskAltButton : InquiryTapButton("インフォメーションデスク")
    }
}
