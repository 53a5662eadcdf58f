/*
 * Describes the amount-hiding dialog for analytics as seven fixed screen variants, each passing
 * its own title and subtitle pair to AppScreen under the billing top screen title. No subclass
 * supplies event or nextEvent, so actionEvent, targetEvent and screenEvent are null for every
 * instance, and only the strings and the brand-based type code vary.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

/**
 * 金額非表示
 */
sealed class AmountHiddenPrompt(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    screenTitle = "000000_請求_トップ",
    typeCode    = when (AppModeHelper.currentMode()) {
        /**
         * The mode is read each time an instance is built, so AmountShownPrompt() built in TS mode
         * passes typeCode "TS".
         */
        Brand.TS -> "TS"
        /**
         * This when has no else branch, so it compiles only while it covers every Brand case, and
         * a new brand needs a code here.
         */
        Brand.LEXUS -> "LX"
    },
    variant     = title,
    detail      = subtitle,
    screenEvent = null,
    actionEvent = event,
    targetEvent = nextEvent,
) {
    // 金額非表示_ダイアログ表示
    class AmountShownPrompt : AmountHiddenPrompt(
        title    = "金額非表示",
        subtitle = "ダイアログ表示",
    )

    // 金額非表示（隠す）_次回表示しない
    class AmountHiddenNoNextPrompt : AmountHiddenPrompt(
        title    = "金額非表示_隠す_次回無",
        subtitle = "隠す＋次回表示せず",
    )

    // 金額非表示（隠す）_次回表示する
    class AmountHiddenNextPrompt : AmountHiddenPrompt(
        title    = "金額非表示_隠す_次回有",
        subtitle = "隠す＋次回表示する",
    )

    // 金額非表示_CN_ボタン_次回無
    class AmountHiddenCnNoNextButtonPrompt : AmountHiddenPrompt(
        title    = "金額非表示_CN_ボタン_次回無",
        subtitle = "キャンセル_ボタン＋次回表示せず",
    )

    // 金額非表示_CN_ボタン_次回有
    class AmountHiddenCnNextButtonPrompt : AmountHiddenPrompt(
        title    = "金額非表示_CN_ボタン_次回有",
        subtitle = "キャンセル_ボタン＋次回表示する",
    )

    // 金額非表示_CN_右上
    class AmountHiddenCnTopPrompt : AmountHiddenPrompt(
        title    = "金額非表示_CN_右上",
        subtitle = "キャンセル_右上",
    )

    // 金額非表示_CN_エリア外
    class AmountHiddenCnOverseasPrompt : AmountHiddenPrompt(
        title    = "金額非表示_CN_エリア外",
        subtitle = "キャンセル_エリア外",
    )
}
