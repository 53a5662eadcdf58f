/*
 * Describes the contract billing calendar switch coachmark for analytics, with no screen event.
 * Both the type code and the button variant depend on the brand read from AppModeHelper at
 * construction, so the same button class can produce different records in each mode.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

sealed class ContractBillingCalendarSwitchScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "000000_コーチマーク_契約請求_カレンダー切替",
    typeCode = when (AppModeHelper.currentMode()) {
        Brand.TS -> "CO"
        Brand.LEXUS -> "COLX"
    },
    variant = screenName,
    detail = serviceName,
    screenEvent = null,
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class ContractBillingSwitchButton(buttonName: String, event: FanshipEvent? = null) : ContractBillingCalendarSwitchScreen(
        screenName = when (AppModeHelper.currentMode()) {
            /**
             * The TS branch uses the same variant text as the other screens' buttons. The other
             * branch drops the underscore, so button records from the two brands do not share a
             * variant.
             */
            Brand.TS -> "ボタン_タップ"
            Brand.LEXUS -> "ボタンタップ"
        },
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        // Neither button passes a target event; only the label tells them apart.
        class ContractBillingNextButton : ContractBillingSwitchButton("契約請求カレンダー_タップ切替画面の次へボタン")
        class ContractBillingCloseButton : ContractBillingSwitchButton("契約請求カレンダー_タップ切替画面の閉じるボタン")
    }
}
