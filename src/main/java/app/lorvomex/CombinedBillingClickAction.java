/*
 * Click handler for the total billing amount row, run as a one-argument Kotlin function on a View.
 * While the arrow is visible, it records the first step of the total-record performance log. It
 * then asks the view model to select CombinedBillingRootFragment as the destination and sends an
 * analytics event. The same class is the key that NavigateOnTabSelected branches on to build the
 * combined billing navigation.
 */
package app.lorvomex;

import android.view.View;
import app.analytics.AnalyticsTracker;
import app.base.LogEntry;
import app.base.PerformanceLog;
import app.screens.HomeRequestScreen.HomeScreenButton;
import jp.fenroro.ui.home.combined_billing.fragment.CombinedBillingRootFragment;
import jp.fenroro.ui.home.fragment.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedBillingClickAction extends Lambda<kotlin.Unit> implements Function1<View, kotlin.Unit> {
    public final HomeFragment fragment;

    @Override
    public kotlin.Unit invoke(View it) {
        View view = it;
        Intrinsics.checkNotNullParameter(view, "it");
        // A hidden arrow makes the click a no-op: no log, no navigation request, no event.
        if (this.fragment.getBinding().totalBillingAmountArrow.getVisibility()
                == View.VISIBLE) {
            // The performance step is recorded before the destination request, so it marks the
            // start of the transition.
            PerformanceLog.INSTANCE.recordLog(LogEntry.TotalRecord.TotalStep1.INSTANCE);
            this.fragment.getViewModel().selectDestination(CombinedBillingRootFragment.class);
            AnalyticsTracker.INSTANCE.sendEvent(new HomeScreenButton.TotalRequestAmountButton());
        }
        return Unit.INSTANCE;
    }

    public CombinedBillingClickAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
