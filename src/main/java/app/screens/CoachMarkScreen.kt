/*
 * Builds the calendar-swipe coach mark descriptors, with the type code taken from the app mode.
 * Tap buttons add a "tap" action event. CoachMarkDisplay uses variant "表示" with the page as detail
 * and no action event. describe is overridden.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/** コーチマークの基底クラス */
abstract class CoachMarkScreen(variant: String,
                      control: String,
                      actionEvent: FanshipEvent? = null,
                      targetEvent: FanshipEvent? = null) :
    AppScreen(
        "010000_コーチマーク_契約請求_カレンダースワイプ",
        when (AppModeHelper.currentMode()) {
            /**
             * The mode is read once, at construction. With no else branch, every Brand must
             * be mapped here.
             */
            Brand.TS -> "CO"
            Brand.LEXUS -> "COLX"
        },
        variant,
        control,
        null,
        actionEvent,
        targetEvent){

    /** コーチマークのボタンの基底クラス */
    abstract class CoachMarkTapButton(control: String,
                                      targetEvent: FanshipEvent? = null):
        CoachMarkScreen("ボタン_タップ",
            control,
            FanshipEvent("tap"),
            targetEvent){

        /** 次へボタンクラス */
        class CoachMarkNextButton: CoachMarkTapButton("契約請求カレンダー_スワイプ切替画面の次へボタン")

        /** 閉じるボタンクラス */
        class CoachMarkCloseButton: CoachMarkTapButton("契約請求カレンダー_スワイプ切替画面の閉じるボタン")
    }

    /** ページの表示 */
    class CoachMarkDisplay(page: String): CoachMarkScreen("表示", page)

    // Builds its own string instead of calling eventName. It uses the title text "コーチ" and leaves
    // out detail. For example, a LEXUS next button gives
    // "EV_COLX010000_コーチ_契約請求_カレンダースワイプ_ボタン_タップ".
    override fun describe(): String {
        return "${"EV_"}${typeCode}010000_コーチ_契約請求_カレンダースワイプ_${variant}"
    }
}
