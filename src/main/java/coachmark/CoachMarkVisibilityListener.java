/*
 * Copies the overlay's show and hide into coachMark.isShown, which isShowing reports, then
 * forwards the same call to the owner's callback.
 */
package coachmark;

import app.ui.animation.CoachMarkCallbacks;

public final class CoachMarkVisibilityListener implements CoachMarkCallbacks {
    public final CoachMark coachMark;

    public CoachMarkVisibilityListener(CoachMark coachMark) {
        this.coachMark = coachMark;
    }

    @Override // app.ui.animation.CoachMarkCallbacks
    public void onHide() {
        this.coachMark.isShown = false;
        this.coachMark.callBack.onHide();
    }

    @Override // app.ui.animation.CoachMarkCallbacks
    public void onShow() {
        // Set before the owner is told, so the flag already reads true inside its onShow.
        this.coachMark.isShown = true;
        this.coachMark.callBack.onShow();
    }
}
