/*
 * Describes the point top screen for analytics as a tap-button family plus banner and shop
 * classes, each building one record. The type code follows the brand, and every instance carries
 * the point screen event. Display classes pass only a variant and a detail, leaving the action and
 * target events null. Some tap classes add an event built from their own arguments.
 */
package app.screens

import app.analytics.FanshipEvent
import app.brand.Brand

sealed class PointTopScreen(
    screenName: String,
    serviceName: String,
    subEvent: FanshipEvent? = null,
    params: FanshipEvent? = null
) : AppScreen(
    screenTitle = "060000_ポイント_トップ",
    typeCode = when (AppModeHelper.currentMode()) {
        Brand.TS -> "TS"
        Brand.LEXUS -> "LX"
    },
    variant = screenName,
    detail = serviceName,
    screenEvent = FanshipEvent("point"),
    actionEvent = subEvent,
    targetEvent = params
) {
    sealed class PointTopButton(buttonName: String, event: FanshipEvent? = null) : PointTopScreen(
        screenName = "ボタン_タップ",
        serviceName = buttonName,
        subEvent = FanshipEvent("tap"),
        params = event
    ) {
        /**
         * Its target event has the same name as the screen event of the point history screen.
         */
        class PointDetailInquiryButton : PointTopButton("ポイント明細照会", event = FanshipEvent("totalpoint"))
        class ExpiredPointDetailButton : PointTopButton("失効ポイント明細")
        class UsePointButton : PointTopButton("ポイントを使うボタン", event = FanshipEvent("usepoint"))
        class PointUpMarketButton : PointTopButton("ポイントアップマーケット", event = FanshipEvent("pointupmarket"))
    }

    class RecommendBannerDisplay(bannerUrl: String) : PointTopScreen(
        screenName = "あなたへのおすすめバナー_表示",
        serviceName = bannerUrl
    )

    // Passes "category", urlType and bannerUrl into the target event, so the URL appears both
    // there and as the detail. No action event is set.
    class RecommendBannerTap(bannerUrl: String, urlType: String) : PointTopScreen(
        screenName = "あなたへのおすすめバナー_タップ",
        serviceName = bannerUrl,
        params = FanshipEvent("tap.recommend", "category", urlType, bannerUrl)
    )

    class GachaBannerDisplay : PointTopScreen(
        screenName = "ガラポンバナー_表示",
        serviceName = "ガラポン"
    )

    // Unlike the other banner taps, this one passes no action or target event, so its record
    // differs from the display record only in variant.
    class GachaBannerTap : PointTopScreen(
        screenName = "ガラポンバナー_タップ",
        serviceName = "ガラポン"
    )

    class FreeAreaBannerDisplay(name: String) : PointTopScreen(
        screenName = "フリーエリアバナー_表示",
        serviceName = name
    )

    class FreeAreaBannerIdDisplay(id: String) : PointTopScreen(
        screenName = "フリーエリアバナーID_表示",
        serviceName = id
    )

    // The id goes into the action event under the key "event", while the name becomes the detail.
    // This replaces the plain tap event the button classes use. FreeAreaBannerIdTap sends no event
    // at all.
    class FreeAreaBannerTap(id: String, name: String) : PointTopScreen(
        screenName = "フリーエリアバナー_タップ",
        serviceName = name,
        subEvent = FanshipEvent("tap.event", Pair("event", id))
    )

    class FreeAreaBannerIdTap(id: String) : PointTopScreen(
        screenName = "フリーエリアバナーID_タップ",
        serviceName = id
    )

    class RecommendShopDisplay(name: String) : PointTopScreen(
        screenName = "おすすめショップエリアバナー_表示",
        serviceName = name
    )

    class RecommendShopIdDisplay(id: String) : PointTopScreen(
        screenName = "おすすめショップエリアバナーID_表示",
        serviceName = id
    )

    // Built like FreeAreaBannerTap, with the id placed under the key "shop" instead.
    class RecommendShopTap(id: String, name: String) : PointTopScreen(
        screenName = "おすすめショップエリアバナー_タップ",
        serviceName = name,
        subEvent = FanshipEvent("tap.recommendedshop", Pair("shop", id))
    )

    // Reports only the id as detail, with no action or target event.
    class RecommendShopIdTap(id: String) : PointTopScreen(
        screenName = "おすすめショップバナーID_タップ",
        serviceName = id
    )
}
