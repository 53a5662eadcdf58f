package listener

import android.view.View
import app.brand.DebouncedAction
import jp.fenroro.model.entity.laboon.RecommendShops
import jp.fenroro.ui.point.fragment.Point00Fragment

// The points top's taps: each holds its screen and hands the tap on to it, one tap per 500 ms.

/** The nearest expiring points → the expiring points screen. */
class PointDetailClick(fragment: Point00Fragment) : View.OnClickListener by DebouncedAction({ fragment.showExpiringPoints() })

/** The balance → the points history. */
class PointMenuClick(fragment: Point00Fragment) : View.OnClickListener by DebouncedAction({ fragment.showHistory() })

/** The use-points button → the exchange page. */
class PointCardClick(fragment: Point00Fragment) : View.OnClickListener by DebouncedAction({ fragment.usePoints() })

/** The point-up mall button. */
class PointSettingClick(fragment: Point00Fragment) : View.OnClickListener by DebouncedAction({ fragment.openPointUpMarket() })

/** The garapon banner. */
class PointTransferClick(fragment: Point00Fragment) : View.OnClickListener by DebouncedAction({ fragment.openGarapon() })

/** The garapon banner's close button. */
class PointHistoryClick(fragment: Point00Fragment) : View.OnClickListener by DebouncedAction({ fragment.closeGarapon() })

/** A free-area banner's link (the banner adapter applies the click lock). */
class PointBannerClick(private val fragment: Point00Fragment) : (String) -> Unit {
    override fun invoke(url: String) = fragment.openBanner(url)
}

/** A recommended shop (the shop adapter applies the click lock). */
class PointRecommendClick(private val fragment: Point00Fragment) : (RecommendShops) -> Unit {
    override fun invoke(shop: RecommendShops) = fragment.openShop(shop)
}
