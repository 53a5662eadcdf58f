package app.screens

import app.analytics.FanshipEvent

/** お客さま情報の照会_変更 */
sealed class CustomerInfoViewChangeScreen(
    title: String,
    subtitle: String,
    event: FanshipEvent? = null,
    nextEvent: FanshipEvent? = null,
) : AppScreen(
    pageCode   = "010000_メニュー_お客さま情報の照会_変更",
    shopCode   = when (AppMode.currentMode) {
        /**
         * shopCode is taken from the current mode at construction; a Mode value with no branch
         * here will not compile.
         */
        AppMode.Mode.TEN_SUNDAY -> "MN"
        /**
         * A titled button given a null event string sends only "tap", with the title as its
         * description.
         */
        AppMode.Mode.LUX        -> "MNLX"
    },
    screenName = title,
    description = subtitle,
    event      = event,
    nextEvent  = nextEvent,
) {

    // ── タップボタンセットクラス ──────────────────────────────
    sealed class CustomerInfoTapButton(
        label: String,
        event: FanshipEvent? = null,
    ) : CustomerInfoViewChangeScreen(
        title     = "ボタン_タップ",
        subtitle  = label,
        event     = FanshipEvent(title = "tap"),
        nextEvent = event,
    ) {

        // 戻るボタン
        class CustomerInfoBackButton : CustomerInfoTapButton(
            label     = "戻るボタン",
            event     = FanshipEvent(title = "back")
        )

        // ── ボタンセットクラス（タイトルボタン）───────────────────
        class CustomerInfoTitledButton(
            title   : String,
            event   : String?,
        ) : CustomerInfoTapButton(
            label   = title,
            event   = event?.let { FanshipEvent(title = it) },
        )
    }
}
