/*
 * Handles taps on a banner card. A static lock flag in DisplayFormats swallows further taps until
 * it is cleared. An accepted tap sends two analytics events and passes the banner's link URL to
 * the adapter's onBannerClick callback.
 */
package app.point;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.brand.DisplayFormats;
import app.brand.ResetClickLock;
import app.screens.PointTopScreen;

import jp.fenroro.model.entity.laboon.BannerInfo;

/**
 * バナーのクリックリスナです。
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter bannerAdapter;
    public final BannerInfo banner;

    public BannerClickListener(
            BannerAdapter bannerAdapter,
            BannerInfo banner
    ) {
        this.bannerAdapter = bannerAdapter;
        this.banner = banner;
    }

    @Override
    public final void onClick(View v) {
        // A null view or a set lock ends the tap with no event; the flag is static, so a tap on
        // one banner also blocks the others.
        if (v != null && !DisplayFormats.clickLocked) {
            DisplayFormats.clickLocked = true;

            // 一定時間後にクリック禁止を解除するハンドラを登録
            new Handler(Looper.getMainLooper())
                    .postDelayed(ResetClickLock.INSTANCE, 500L);

            final String title = banner.getTitle();
            final String id = banner.getId();
            AnalyticsTracker.INSTANCE.sendEvent(new PointTopScreen.FreeAreaBannerTap(id, title));
            AnalyticsTracker.INSTANCE.sendEvent(new PointTopScreen.FreeAreaBannerIdTap(id));

            // Read at tap time rather than at construction, so a callback set on the adapter after
            // binding is still used.
            final var onBannerClick = bannerAdapter.onBannerClick;

            if (onBannerClick != null)
                onBannerClick.invoke(banner.getLinkUrl());
        }
    }
}
