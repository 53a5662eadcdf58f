/*
 * Dispatches home toolbar icon taps by the ordinal of CommonToolbar.ToolbarIcon. Two ordinals pick
 * a destination in the view model and send an analytics event, one picks a destination with no
 * event, and one opens the inquiry URL with an event.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;

import jp.fenroro.ui.favorite.fragment.FavoriteFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;
import jp.fenroro.ui.news.fragment.NewsFragment;
import jp.fenroro.view.CommonToolbar;

import app.analytics.AnalyticsTracker;
import app.externalurl.ExternalUrlModel;
import logging.Logger;
import app.screens.HomeRequestScreen;

public final class HomeToolbarListener implements CommonToolbar.OnIconClickListener {

    public final HomeFragment fragment;

    public HomeToolbarListener(HomeFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onIconClick(CommonToolbar.ToolbarIcon toolbarIcon) {
        // Ordinals 0, 1 and any above 5 reach the default branch, which only logs. Reordering the
        // ToolbarIcon constants changes which case a tap reaches.
        switch ((toolbarIcon).ordinal()) {
            case 2:
                fragment.getViewModel().selectDestination(NewsFragment.class);
                AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.NoticeIconButton());
                return;
            // Ordinals 3 and 4 both select FavoriteFragment; only 3 sends DealerInfoButton.
            case 3:
                fragment.getViewModel().selectDestination(FavoriteFragment.class);
                AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.DealerInfoButton());
                return;
            case 4:
                fragment.getViewModel().selectDestination(FavoriteFragment.class);
                return;
            case 5:
                BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.InquiryScreen, null, false, null);
                AnalyticsTracker.INSTANCE.sendEvent(new HomeRequestScreen.HomeScreenButton.ContactButton());
                return;
            default:
                Logger.Companion.log("到達しない");
                return;
        }
    }
}
