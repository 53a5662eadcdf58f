/*
 * Click handler for the home screen's back-product area, run as a Kotlin one-argument function on
 * a View. It acts only while the use-back arrow is visible. It reads the Contents05 value from the
 * view model's data store and picks the month at the selected tab position. It then switches on
 * that month's back-product kind: "1", "2" and "3" each open an external URL of their own
 * transition type and send their own analytics button event. Any other kind, a null value at any
 * step, or a hidden arrow leaves the screen unchanged. Every path returns Unit.
 */
package app.lorvomex;

import app.ui.progress.BaseFragmentKt;
import android.view.View;
import app.analytics.AnalyticsTracker;
import app.externalurl.ExternalUrlModel.TransitionType;
import app.screens.HomeRequestScreen.HomeScreenButton;
import jp.fenroro.model.entity.Contents05;
import jp.fenroro.ui.home.fragment.HomeFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class BackProductKindClickAction extends Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {
    public final HomeFragment fragment;

    @Override
    public kotlin.Unit invoke(View it) {
        View view = it;
        // Throws if the view is null, enforcing the non-null parameter contract of the Kotlin
        // function type.
        Intrinsics.checkNotNullParameter(view, "it");
        // Clicks are handled only while the use-back arrow is visible (the past page hides it).
        if (this.fragment.getBinding().useBackArrow.getVisibility() == View.VISIBLE) {
            TransitionType type;

            Contents05 content = this.fragment.getViewModel().getDataStore().getContents05().getValue();

            if (content != null) {
                Contents05.Month month = null;
                List<Contents05.Month> months = content.getList();
                if (months != null) {
                    // No tab selected yet (null) falls back to position 0, the first month.
                    Integer index = this.fragment.getViewModel().getSelectedTabLive().getValue();
                    if (index == null) {
                        index = 0;
                    }
                    Intrinsics.checkNotNullExpressionValue(index, "viewModel.curMonthIndex.value ?: 0");
                    // There is no bounds check, so an index at or beyond the list size throws
                    // IndexOutOfBoundsException out of the click handler.
                    month = months.get(index.intValue());
                }

                String kind = null;
                if (month != null) {
                    kind = month.getUseBackProductKinds();
                }

                if (kind != null) {
                    AnalyticsTracker tracker;
                    HomeScreenButton screen;
                    // The switch compares strings with equals, so a kind such as "4" or "" reaches
                    // default and does nothing.
                    switch (kind) {
                        case "1":
                            // Each case follows the same order: log, open the external URL for its
                            // transition type, then send the analytics event matching that button.
                            Logger.instance.log("使バ：サクラ");
                            type = TransitionType.BackUsingToyota;
                            BaseFragmentKt.openExternalUrl(this.fragment, type, null, false, null);
                            tracker = AnalyticsTracker.INSTANCE;
                            screen = new HomeScreenButton.UsageDetailsButton();
                            tracker.sendEvent(screen);
                            break;

                        case "2":
                            Logger.instance.log("使バ：ダイハツ");
                            type = TransitionType.BackUsingDaihatsuPoint;
                            BaseFragmentKt.openExternalUrl(this.fragment, type, null, false, null);
                            tracker = AnalyticsTracker.INSTANCE;
                            screen = new HomeScreenButton.EnjoyUsageDetailsButton();
                            tracker.sendEvent(screen);
                            break;

                        case "3":
                            Logger.instance.log("使バ：レクサス");
                            type = TransitionType.BackUsingLexusPoint;
                            BaseFragmentKt.openExternalUrl(this.fragment, type, null, false, null);
                            tracker = AnalyticsTracker.INSTANCE;
                            screen = new HomeScreenButton.LppDetailsButton();
                            tracker.sendEvent(screen);
                            break;

                        default:
                            break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public BackProductKindClickAction(HomeFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.fragment = fragment;
    }
}
