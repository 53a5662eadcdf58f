/*
 * Handles the close and next taps on a coach-mark page. The global clickLocked flag drops taps for
 * 500 ms after one is accepted. A Dismiss action sends the page's dismissEvent and dismisses the
 * tour; a Next action sends nextEvent and shows the following page, each only while
 * coachMark.listener exists.
 */
package coachmark;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.ui.animation.CoachMarkView;
import app.brand.ResetClickLock;
import app.brand.DisplayFormats;

public final class CoachMarkClickListener implements View.OnClickListener {
    public final CoachMarkAction action;
    public final CoachMark coachMark;

    public CoachMarkClickListener(CoachMarkAction coachMarkAction, CoachMark coachMark) {
        this.action = coachMarkAction;
        this.coachMark = coachMark;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view == null || DisplayFormats.clickLocked) {
            return;
        }
        // Ignore further clicks until the lock is released
        DisplayFormats.clickLocked = true;
        // The lock is set and ResetClickLock.INSTANCE is posted on the main looper even when no
        // tour is running, so such a tap still blocks others for 500 ms.
        new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500L);
        if (this.action instanceof CoachMarkAction.Dismiss) {
            AnalyticsTracker.INSTANCE.sendEvent(this.action.getPage().dismissEvent);
            CoachMarkView coachMarkView = this.coachMark.listener;
            if (coachMarkView != null) {
                coachMarkView.dismiss();
                return;
            }
            return;
        }
        if (this.action instanceof CoachMarkAction.Next) {
            AnalyticsTracker.INSTANCE.sendEvent(this.action.getPage().nextEvent);
            CoachMarkView coachMarkView2 = this.coachMark.listener;
            if (coachMarkView2 != null) {
                // The next index is currentPage + 1, with no upper check in this class.
                coachMarkView2.showPage(coachMarkView2.currentPage + 1);
            }
        }
    }
}
