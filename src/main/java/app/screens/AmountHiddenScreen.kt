/*
 * Builds the analytics descriptors for the amount-hidden coach mark. Each one has a fixed screen
 * title and a type code taken from the current app mode. The nested next and close buttons pass
 * only their control label. Their variant is always "ボタン_タップ", and there is no screen event, so
 * the event list is the "tap" event plus any target event.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** 金額非表示画面の基底クラス */
abstract class AmountHiddenScreen(variant: String,
                                  control: String,
                                  actionEvent: FanshipEvent? = null,
                                  targetEvent: FanshipEvent? = null) :
    AppScreen(
    "020000_コーチマーク_契約請求_金額非表示",
    when (AppModeHelper.currentMode()) {
        /**
         * The type code follows the mode at construction. For example, in LEXUS mode eventName()
         * gives "EV_COLX020000_コーチマーク_契約請求_金額非表示".
         */
        Brand.TS -> "CO"
        /**
         * Neither code here is "FT", so eventName always adds the "EV_" prefix.
         */
        Brand.LEXUS -> "COLX"
    },
    variant,
    control,
    null,
    actionEvent,
    targetEvent){

    /** 金額非表示画面のボタンの基底クラス */
    abstract class AmountHiddenTapButton(control: String,
                                         targetEvent: FanshipEvent? = null)
        :AmountHiddenScreen("ボタン_タップ",
        control,
        FanshipEvent("tap"),
        targetEvent){

        /** 次へボタンクラス */
        class AmountHiddenNextButton: AmountHiddenTapButton("契約請求金額非表示画面の次へボタン")

        /** 閉じるボタンクラス */
        class AmountHiddenCloseButton: AmountHiddenTapButton("契約請求金額非表示画面の閉じるボタン")
    }
}
